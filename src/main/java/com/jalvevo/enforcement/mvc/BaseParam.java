/*
 * Builds signed request parameters: build() replaces the shared static map with a fresh one
 * holding a new timestamp and nonce, signs those two entries with secret_key via
 * HttpPostUtil.getSignature, then adds the signature to the same map.
 */
package com.jalvevo.enforcement.mvc;

import com.jalvevo.enforcement.utils.HttpPostUtil;

import java.util.HashMap;

public class BaseParam {
    static HashMap<String, String> map;
    public static final String secret_key = "YOUR_SIGNATURE_SECRET";
    static String timestamp = HttpPostUtil.getUnixtime();
    static String nonce = HttpPostUtil.getRandomStr();

    public static HashMap build() {
        map = new HashMap<String, String>();
        timestamp = HttpPostUtil.getUnixtime();
        nonce = HttpPostUtil.getRandomStr();
        map.put("timestamp", timestamp);
        map.put("nonce", nonce);
        String strToSign = HttpPostUtil.getSignature(map, secret_key);
        map.put("signature", strToSign);
        return map;
    }
}
