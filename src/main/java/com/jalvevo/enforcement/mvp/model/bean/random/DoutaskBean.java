/*
 * Wraps the task list found under doutaskList. The task is read from data, which the reply shapes
 * as a one-item list, so data can still be null or empty when no task came back.
 */
package com.jalvevo.enforcement.mvp.model.bean.random;

import java.io.Serializable;
import java.util.List;

/**
 * The random-check task itself, under the key doutaskList of a task detail: {data:[task]}.
 */
public class DoutaskBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so that a task can be put into an Intent or Bundle as a whole. All its fields
     * are String or int, so that works. Any field added later must be Serializable too, or writing
     * the task fails at runtime.
     */
    public static class DataBean implements Serializable {

        /**
         * Numeric task id. It is 0 when the reply leaves it out, so 0 cannot tell "no id" apart
         * from a real id of zero.
         */
        private int id;
        private String taskcode;
        private String taskname;
        private String plan;
        private String planname;
        /**
         * tasksetdate, receivedate, begindate and enddate stay as the server's text. Nothing here
         * parses them or enforces a format, so comparing them as dates is left to whoever reads
         * them.
         */
        private String tasksetdate;
        private String tasksetusername;
        private String receivedate;
        private String begindate;
        private String enddate;
        private String enttypeName;
        private String chktypeName;
        private String devicetypeName;
        private String matterName;
        private String taskrequirement;

        public int getId() {
            return id;
        }

        public String getTaskcode() {
            return taskcode;
        }

        public String getTaskname() {
            return taskname;
        }

        public String getPlan() {
            return plan;
        }

        public String getPlanname() {
            return planname;
        }

        public String getTasksetdate() {
            return tasksetdate;
        }

        public String getTasksetusername() {
            return tasksetusername;
        }

        public String getReceivedate() {
            return receivedate;
        }

        public String getBegindate() {
            return begindate;
        }

        public String getEnddate() {
            return enddate;
        }

        public String getEnttypeName() {
            return enttypeName;
        }

        public String getChktypeName() {
            return chktypeName;
        }

        public String getDevicetypeName() {
            return devicetypeName;
        }

        public String getMatterName() {
            return matterName;
        }

        public String getTaskrequirement() {
            return taskrequirement;
        }
    }
}
