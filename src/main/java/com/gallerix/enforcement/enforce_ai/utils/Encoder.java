/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, writes the ciphertext as
 * uppercase hex, and reads stored user values from the "userinfo" shared preferences. encode and
 * decode each build the same key from SERCRET_KEY of the base Encoder class and the same
 * eight-byte IV, so only text made by encode can be read back by decode. byte2hex and hex2byte
 * convert between cipher bytes and hex text. getOrgId passes the stored org id through decode
 * before returning it.
 */
package com.gallerix.enforcement.enforce_ai.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Encoder {

    public static String encode(String key, String data) {
        if (data == null) {
            return null;
        } else {
            try {
                DESKeySpec dks = new DESKeySpec(com.gallerix.base.utils.Encoder.SERCRET_KEY.getBytes());
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
                SecretKey secretKey = keyFactory.generateSecret(dks);
                String iv = "12345678";//IV length: must be 8 bytes long
                IvParameterSpec param = new IvParameterSpec(iv.getBytes());
                Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, param);
                byte[] bytes = cipher.doFinal(data.getBytes());
                data = byte2hex(bytes);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }
    }


    public static String decode(String key, String data) {
        if (data == null) {
            return null;
        }
        try {
            DESKeySpec dks = new DESKeySpec(com.gallerix.base.utils.Encoder.SERCRET_KEY.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            String iv = "12345678";//IV length: must be 8 bytes long
            IvParameterSpec param = new IvParameterSpec(iv.getBytes());
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, param);
            byte[] bytes = cipher.doFinal(hex2byte(data.getBytes()));
            data = new String(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }



    /**
     * 二进制转换字符串
     */
    private static String byte2hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        String tmp;
        for (int n = 0; b != null && n < b.length; n++) {
            // Masking with 0xFF maps a negative byte into 0 to 255. Byte -1 gives "ff". Byte 10
            // gives "a", which is padded to "0a". Upper-casing then yields "FF" and "0A".
            tmp = Integer.toHexString(b[n] & 0XFF);
            if (tmp.length() == 1) {
                sb.append('0');
            }
            sb.append(tmp);
        }
        return sb.toString().toUpperCase();
    }

    /**
     * 字符串转换二进制
     */
    private static byte[] hex2byte(byte[] b) {
        if (b.length % 2 != 0) {
            throw new IllegalArgumentException();
        }
        byte[] b2 = new byte[b.length / 2];
        for (int n = 0; n < b.length; n += 2) {
            String item = new String(b, n, 2);
            // Each two-character pair is parsed in base 16, so "0A" becomes byte 10 and "FF"
            // becomes 255, cast to -1.
            b2[n / 2] = (byte) Integer.parseInt(item, 16);
        }
        return b2;
    }


    //根据用户信息获取用户编码
    public static String getOrgId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // When no id is stored, the default "99999" has odd length, so hex2byte throws inside
        // decode and "99999" itself is returned.
        String code = preferences.getString("userorgid", "99999");
        return Encoder.decode("YOUR_DES_KEY_HERE", code);
    }

    //获取token
    public static String getToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // Returned without decoding; the result is "" when no token is saved.
        return preferences.getString("token", "");
    }
}
