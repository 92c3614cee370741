package com.gallerix.enforcement.patrolandscore.bean;

/**
 * Goods reply of a patrolled shop, the type FoodCompanyContract.Model emits. The screen reads the
 * goods through GoodsInfoResult; no member of this type is read.
 */
public class Goods {
}
