/*
 * Encrypts strings with DES in CBC mode with PKCS5 padding and a fixed IV, returning uppercase
 * hex, and reverses that for values stored in the "userinfo" preferences. encode and both decode
 * overloads build the same key from SERCRET_KEY and ignore any key argument, so either decode
 * reads what encode wrote. All three return the input unchanged on any exception, so a plain
 * stored value passes through decode as itself.
 */
package com.gallerix.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Encoder {
    /**
     * The app's one DES key. Callers pass it under several names (the literal, ENCODER_KEY_PLACEHOLDER,
     * YOUR_ENCODER_KEY, ...); every Encoder uses this key so that what one screen stores another reads.
     */
    public static final String SERCRET_KEY = "2016petecc2017$%2018@#2019";

    public static String encode(String key, String data) {
        if (data == null)
            return null;
        try {
            // DESKeySpec uses only the first 8 bytes of the array. getBytes() here,
            // data.getBytes() and new String(bytes) all use the platform default charset, so
            // encoding and decoding must run under the same charset.
            DESKeySpec dks = new DESKeySpec(SERCRET_KEY.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

            // decode uses the same IV, which CBC needs to recover the first block.
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());

            cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
            byte[] bytes = cipher.doFinal(data.getBytes());
            return byte2hex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }

    public static String decode(String data) {
        if (data == null)
            return null;
        try {
            DESKeySpec dks = new DESKeySpec(SERCRET_KEY.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());

            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            byte[] data1 = hex2byte(data.getBytes());
            byte[] bytes = cipher.doFinal(data1);
            String result = new String(bytes);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }

    public static String decode(String key, String data) {
        if (data == null)
            return null;
        try {
            DESKeySpec dks = new DESKeySpec(SERCRET_KEY.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());

            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
            byte[] data1 = hex2byte(data.getBytes());
            byte[] bytes = cipher.doFinal(data1);
            String result = new String(bytes);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return data;
        }
    }

    /**
     * Masking with 0xFF stops negative bytes from sign-extending, and single digits get a leading
     * zero: -1 becomes "ff" and 10 becomes "0a", so the result reads "FF0A".
     */
    private static String byte2hex(byte[] b) {
        StringBuilder sbDES = new StringBuilder();
        String stmp;
        for (int n = 0; b != null && n < b.length; n++) {
            stmp = Integer.toHexString(b[n] & 0xFF);
            sbDES.append((stmp.length() == 1) ? "0" + stmp : stmp);
        }
        return sbDES.toString().toUpperCase();
    }

    /**
     * Reads two characters per byte in radix 16, so "FF" gives 255, cast to -1. An odd length
     * throws IllegalArgumentException, which every caller catches.
     */
    private static byte[] hex2byte(byte[] b) {

        if ((b.length % 2) != 0)
            throw new IllegalArgumentException();
        byte[] b2 = new byte[b.length / 2];
        for (int n = 0; n < b.length; n += 2) {
            String item = new String(b, n, 2);
            b2[n / 2] = (byte) Integer.parseInt(item, 16);
        }
        return b2;
    }

    /**
     * The default "99999" has odd length, so hex2byte throws and decode returns "99999" unchanged.
     */
    public static String getOrgId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        return decode(SERCRET_KEY, sp.getString("userorgid", "99999"));
    }

    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        return decode(SERCRET_KEY, sp.getString("token", ""));
    }

}
