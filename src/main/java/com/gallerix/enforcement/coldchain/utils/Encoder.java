/*
 * Encrypts strings with DES in CBC mode with PKCS5 padding and writes the cipher bytes as
 * uppercase hex, and decode reverses that path. Both directions build the key from the shared
 * constant in the base Encoder class and use the same fixed IV, so decode only recovers text made
 * that way. Any failure in either direction is printed and the input string comes back unchanged.
 * Two helpers read the private userinfo preferences: the org id is decoded, the token is returned
 * raw.
 */
package com.gallerix.enforcement.coldchain.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Encoder {
    /**
     * Returns null for null input; otherwise returns hex text twice as long as the padded cipher
     * output, two characters per cipher byte.
     */
    public static String encode(String encodeRules, String jsonData)
    {
        if(jsonData == null)
            return null;
        try
        {
            DESKeySpec dks = new DESKeySpec(com.gallerix.base.utils.Encoder.SERCRET_KEY.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // key的长度不能够小于8位字节
            Key secretKey = keyFactory.generateSecret(dks);

            //加密
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());
            AlgorithmParameterSpec paramSpec = iv;
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, paramSpec);
            // getBytes here and new String in decode use the platform default charset, so
            // non-ASCII text only round-trips when both sides share it.
            byte[] bytes = cipher.doFinal(jsonData.getBytes());
            return byte2hex(bytes);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return jsonData;
        }
    }

    public static String decode(String encodeRules, String hex16Data)
    {
        if(hex16Data == null)
            return null;
        try
        {
            DESKeySpec dks = new DESKeySpec(com.gallerix.base.utils.Encoder.SERCRET_KEY.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // key的长度不能够小于8位字节
            Key secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());
            AlgorithmParameterSpec paramSpec = iv;
            cipher.init(Cipher.DECRYPT_MODE, secretKey, paramSpec);
            // Odd-length or non-hex text makes hex2byte throw, and the catch below then returns
            // the input as it is.
            byte[] bytes = cipher.doFinal( hex2byte(hex16Data.getBytes()));
            return new String(bytes);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return hex16Data;
        }
    }

    private static String byte2hex(byte[] buffer){
        String h = "";

        for(int i = 0; i < (buffer != null ? buffer.length : 0); ++i) {
            // Masking with 255 keeps negative bytes from sign-extending, so -1 becomes ff; single
            // digits get a leading zero, e.g. {10, -1} gives 0AFF.
            String temp = Integer.toHexString(buffer[i] & 255);
            if(temp.length() == 1) {
                temp = "0" + temp;
            }

            h = h + temp;
        }

        return h.toUpperCase();
    }

    private static byte[] hex2byte(byte[] b) {
        if(b.length % 2 != 0) {
            throw new IllegalArgumentException();
        } else {
            byte[] b2 = new byte[b.length / 2];

            for(int n = 0; n < b.length; n += 2) {
                String item = new String(b, n, 2);
                b2[n / 2] = (byte)Integer.parseInt(item, 16);
            }

            return b2;
        }
    }

    public static String getOrgId(Context ctx)
    {
        SharedPreferences sp = ctx.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // With nothing stored, the default 99999 has odd length, so decoding fails and 99999
        // itself is returned.
        String sign = sp.getString("userorgid","99999");
        return decode("2016petecc2017$%2018@#2019",sign);
    }

    public static String getToken(Context ctx)
    {
        SharedPreferences sp = ctx.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String token = sp.getString("token","");
        return token;
    }

}
