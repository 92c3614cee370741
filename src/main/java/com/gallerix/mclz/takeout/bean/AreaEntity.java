package com.gallerix.mclz.takeout.bean;

import java.util.List;

/**
 * Supervised areas as a tree: province, city, district (areaLiIntf.do).
 */
public class AreaEntity {
    private List<AreasBean> area;

    public List<AreasBean> getArea() {
        return area;
    }

    public static class AreasBean {
        private Long areaId;
        private String areaName;
        /** 1 province, 2 city, 3 district. */
        private int level;
        private List<AreasBean> children;
        /** Depth in the tree, set by the app after loading. */
        private int jibie;

        public Long getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getLevel() {
            return level;
        }

        public List<AreasBean> getChildren() {
            return children;
        }

        public void setJibie(int jibie) {
            this.jibie = jibie;
        }
    }
}
