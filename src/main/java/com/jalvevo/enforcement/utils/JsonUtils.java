package com.jalvevo.enforcement.utils;

/**
 * Gson serialize/deserialize helpers; the implementation is shared with the patrol module.
 */
public class JsonUtils extends com.gallerix.enforcement.patrolandscore.utils.JsonUtils {
}
