/*
 * Parsed list of a shop's staff, each entry holding a name and the path of a health certificate
 * picture.
 */
package com.jalvevo.enforcement.mvc.video_ys.newbeans;

import java.io.Serializable;
import java.util.List;

/** A shop's staff with their health certificates: {data[]}. */
public class NewShopSafe implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Getters only; a missing field in the reply leaves null.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String healthpic;

        public String getName() {
            return name;
        }

        public String getHealthpic() {
            return healthpic;
        }
    }
}
