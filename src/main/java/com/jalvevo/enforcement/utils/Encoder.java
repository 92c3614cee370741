package com.jalvevo.enforcement.utils;

/**
 * DES field encoding (encode/decode with a key string). The shared implementation lives in
 * com.gallerix.base.utils.Encoder; this name is the one the enforcement screens import.
 */
public class Encoder extends com.gallerix.base.utils.Encoder {
}
