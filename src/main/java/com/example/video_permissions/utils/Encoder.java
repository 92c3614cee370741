/*
 * Encrypts and decrypts strings with DES/CBC/PKCS5Padding, using the shared key from the base
 * Encoder class and a fixed IV, and carries ciphertext as uppercase hex. encode encrypts and then
 * runs byte2hex, and decode runs hex2byte and then decrypts. Both return null for null input. On
 * any exception they print the stack trace and return their input unchanged.
 */
package com.example.video_permissions.utils;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Encoder {
	/**
	 * 获取编码后的值
	 */
	public static String encode(String key, String plainText) {
		if (plainText == null) {
            return null;
        }
		try {
			DESKeySpec desKeySpec = new DESKeySpec(com.gallerix.base.utils.Encoder.SERCRET_KEY.getBytes());
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());
			cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
			byte[] encryptData = cipher.doFinal(plainText.getBytes());
			return byte2hex(encryptData);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return plainText;
	}
	
	/**
	 * 获取解码后的值
	 */
	public static String decode(String key, String encryptText) {
		if (encryptText == null) {
            return null;
        }
		try {
			DESKeySpec desKeySpec = new DESKeySpec(com.gallerix.base.utils.Encoder.SERCRET_KEY.getBytes());
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			IvParameterSpec iv = new IvParameterSpec("12345678".getBytes());
			cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
			byte[] decryptData = cipher.doFinal(hex2byte(encryptText.getBytes()));
			return new String(decryptData);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptText;
	}
	
	/**
	 * 2进制转换为16进制字符串.
	 */
	private static String byte2hex(byte[] b) {
		String hs = "";
		String stmp = "";
		for(int n=0; b!=null && n<b.length; n++) {
			// Masking with 0xFF turns a negative byte into the range 0 to 255, so -1 gives "ff"
			// rather than "ffffffff". A single digit such as "5" is padded to "05".
			stmp = Integer.toHexString(b[n] & 0xFF);
			if(stmp.length() == 1) {
                hs += '0';
			}
			hs += stmp;
		}
		return hs.toUpperCase();
	}
	
	/**
	 * 16进制字符串转换为2进制.
	 */
	private static byte[] hex2byte(byte[] b) {
		// An odd-length string cannot be split into byte pairs. decode catches this exception and
		// returns its input.
		if((b.length % 2) != 0) {
			throw new IllegalArgumentException();
		}
		byte[] b2 = new byte[b.length / 2];
		for (int n = 0; n < b.length; n+=2) {
			String item = new String(b, n, 2);
			// Each two-character pair is parsed as base 16, so "FF" gives 255, which the cast
			// stores as -1.
			b2[n/2] = (byte) Integer.parseInt(item, 16);
		}
		return b2;
	}
}
