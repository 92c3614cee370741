/*
 * Maps a quarterly statistics response through fastjson annotations. listObject holds one
 * ListObjectEntity per quarter, each carrying the quarter label as a String and its task and
 * enterprise counts as boxed Integers.
 */
package com.jalvevo.enforcement.mvc.bean.control;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class ControlQuarterBean implements Serializable {

    /**
     * errMessage :
     * terminalExistFlag : true
     * listObject : [{"quarter":"1","tasknum":5527,"entnum":3661},{"quarter":"2","tasknum":5527,"entnum":3661},{"quarter":"3","tasknum":5527,"entnum":3661},{"quarter":"4","tasknum":5527,"entnum":3661}]
     */

    @JSONField(name = "errMessage")
    public String errMessage;
    @JSONField(name = "terminalExistFlag")
    public Boolean terminalExistFlag;
    @JSONField(name = "listObject")
    public List<ListObjectEntity> listObject;

    public static class ListObjectEntity implements Serializable {
        /**
         * quarter : 1
         * tasknum : 5527
         * entnum : 3661
         */

        @JSONField(name = "quarter")
        public String quarter;
        /**
         * This is a boxed Integer, so a count that is missing from the JSON stays null and must be
         * checked before it is unboxed for arithmetic.
         */
        @JSONField(name = "tasknum")
        public Integer tasknum;
        @JSONField(name = "entnum")
        public Integer entnum;
    }
}
