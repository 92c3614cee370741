/*
 * Holds a list of parent food safety forms under formFather.
 */
package com.jalvevo.enforcement.mvc.bean.safety;

import java.util.List;

public class FoodSafetyResultEntity {

    public List<FoodSafetyEntity> formFather;


}
