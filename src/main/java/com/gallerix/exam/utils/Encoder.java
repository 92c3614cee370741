/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding. The key comes from the
 * SERCRET_KEY constant in com.gallerix.base.utils.Encoder, and the IV is a constant. encode
 * returns the ciphertext as uppercase hex; decode turns such hex back into bytes and decrypts
 * them. Both use the platform default charset for string bytes. On any failure each logs the
 * exception and returns its input unchanged.
 */
package com.gallerix.exam.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Encoder {

    /**
     * digit encode with key
     *
     * @param key
     * @param clearText
     * @return encoded text
     */
    public static String encode(String key, String clearText) {
        if (null == clearText) {
            return null;
        }
        try {
            // DESKeySpec reads the first 8 bytes of the key and throws if there are fewer; that
            // exception is caught below like any other.
            DESKeySpec dks = new DESKeySpec(com.gallerix.base.utils.Encoder.SERCRET_KEY.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            byte[] encrytedBytes = cipher.doFinal(clearText.getBytes());
            return byte2hex(encrytedBytes);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the clear text itself is returned, so callers cannot tell from the result
            // whether encryption happened.
            return clearText;
        }
    }

    /**
     * digit decode with key
     *
     * @param key
     * @param codeText
     * @return decoded clear text
     */
    public static String decode(String key, String codeText) {
        if (null == codeText) {
            return null;
        }
        try {
            DESKeySpec dks = new DESKeySpec(com.gallerix.base.utils.Encoder.SERCRET_KEY.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            // The hex is converted from the string's bytes, and hex2byte's
            // IllegalArgumentException on odd length is caught below, making decode return
            // codeText unchanged.
            byte clearBytes[] = cipher.doFinal(hex2byte(codeText.getBytes()));
            return new String(clearBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return codeText;
        }
    }

    private static String byte2hex(byte[] b) {
        StringBuilder builder = new StringBuilder();
        String tmp;
        for (int i = 0; b != null && i < b.length; i++) {
            // Masking with 0xFF turns a negative byte into 0-255, so -1 becomes "ff" instead of a
            // sign-extended "ffffffff".
            tmp = Integer.toHexString(b[i] & 0xFF);
            // Pads single-digit values, so 10 becomes "0a"; every byte yields exactly two
            // characters, which hex2byte depends on.
            if (tmp.length() == 1) {
                builder.append('0');
            }
            builder.append(tmp);
        }
        String retStr = builder.toString();
        return retStr.toUpperCase();
    }

    private static byte[] hex2byte(byte[] b) {
        if ((b.length % 2) != 0) {
            throw new IllegalArgumentException();
        }
        byte b2[] = new byte[b.length / 2];
        for (int n = 0; n < b.length; n += 2) {
            String item = new String(b, n, 2);
            // Each pair of hex characters becomes one byte. "FF" parses to 255, and the cast wraps
            // it to -1; a non-hex pair throws NumberFormatException.
            b2[n / 2] = (byte) Integer.parseInt(item, 16);
        }
        return b2;
    }
}
