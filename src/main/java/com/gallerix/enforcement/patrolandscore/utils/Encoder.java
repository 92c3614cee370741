/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as uppercase hex. encode encrypts the input's bytes and passes the result through byte2hex;
 * decode runs hex2byte first and then decrypts. Both build the key from SERCRET_KEY in
 * com.gallerix.base.utils.Encoder and use the same fixed IV, so text encoded here decodes here
 * only while both stay unchanged. Both use the platform default charset when converting strings to
 * and from bytes.
 */
package com.gallerix.enforcement.patrolandscore.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 加密解密工具类.
 */
public class Encoder {

    /**
     * 给定字符串采用 DES 算法加密.
     *
     * @param key   - 密钥.
     * @param input - 待加密的字符串.
     * @return 加密后转换为十六进制字符串.
     */
    public static String encode(String key, String input) {
        // Null input gives null output.
        if (input == null) {
            return null;
        }
        String output = null;

        try {
            DESKeySpec dks = new DESKeySpec(com.gallerix.base.utils.Encoder.SERCRET_KEY.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // key的长度不能够小于8位字节
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            byte[] bytes = cipher.doFinal(input.getBytes());

            output = byte2hex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the input is returned unchanged rather than null.
            return input;
        }

        return output;
    }

    /**
     * 给定十六进制字符串采用 DES 算法解密.
     *
     * @param key   - 密钥.
     * @param input - 待解密的十六进制字符串.
     * @return 解密后的字符串.
     */
    public static String decode(String key, String input) {
        if (input == null) {
            return null;
        }
        String output = null;

        try {
            DESKeySpec dks = new DESKeySpec(com.gallerix.base.utils.Encoder.SERCRET_KEY.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // key的长度不能够小于8位字节
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());

            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            byte[] bytes = cipher.doFinal(hex2byte(input.getBytes()));

            output = new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            // An odd-length hex string makes hex2byte throw, so decode then returns that input
            // unchanged.
            return input;
        }

        return output;
    }

    private static String byte2hex(byte[] b) {
        String hs = "";
        String stmp = "";

        for (int n = 0; b != null && n < b.length; n++) {
            // Masking with 0xFF makes the byte unsigned: byte -1 gives "ff", and byte 10 gives
            // "a", which is padded to "0a".
            stmp = Integer.toHexString(b[n] & 0XFF);

            if (stmp.length() == 1) {
                hs += ("0" + stmp);
            } else {
                hs += stmp;
            }
        }

        return hs.toUpperCase();
    }

    private static byte[] hex2byte(byte[] b) {
        // Each byte needs two hex characters, so odd lengths are rejected.
        if ((b.length % 2) != 0) {
            throw new IllegalArgumentException();
        }

        byte[] c = new byte[b.length / 2];

        for (int n = 0; n < b.length; n += 2) {
            String item = new String(b, n, 2);

            // Each character pair is parsed as base 16, e.g. "0A" gives 10 and "FF" gives 255,
            // which the cast stores as -1.
            c[n / 2] = (byte) Integer.parseInt(item, 16);
        }

        return c;
    }
}
