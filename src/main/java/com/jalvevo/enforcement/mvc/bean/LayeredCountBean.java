/*
 * Public-field holder: listObject groups nine Strings, and terminalExistFlag is a boxed Boolean
 * that can be null as well as true or false.
 */
package com.jalvevo.enforcement.mvc.bean;

public class LayeredCountBean {

    public ListObjectDTO listObject;
    private String errMessage;
    public Boolean terminalExistFlag;

    public static class ListObjectDTO {

        public String A;
        public String B;
        public String C;
        public String D;
        public String F;
        public String a;
        public String b;
        public String c;
        public String d;
    }
}
