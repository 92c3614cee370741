/*
 * One food safety check form, with header fields and a list of child items. The child getters
 * return "" in place of empty question and measures text.
 */
package com.jalvevo.enforcement.mvc.bean.safety;

import com.jalvevo.enforcement.utils.StringUtils;

import java.util.List;

public class FoodSafetyEntity {

    public String checkSpace;
    public String foodSecurity;
    public String id;
    public String checkTime;
    public String fatherName;


    public List<FoodSafetyEntity.FormChildEntity> formChild;


    /**
     * Defaults false. The child class has its own separate flag with the same name.
     */
    public boolean isFather = false;


    public static class FormChildEntity {
        public String id;
        public boolean isFather = false;

        public String index;
        public String question;
        public String measures;
        public String content;
        public String result;

        public boolean missingItems = false;

        public boolean isShowLine = false;

        /**
         * Returns "" whenever StringUtils.isEmpty reports the value as empty, so callers never get
         * null here.
         */
        public String getQuestion() {
            if (StringUtils.isEmpty(question)) {
                return "";
            }
            return question;
        }

        /**
         * Same rule as getQuestion: empty measures text comes back as "".
         */
        public String getMeasures() {
            if (StringUtils.isEmpty(measures)) {
                return "";
            }
            return measures;
        }
    }
}
