/*
 * Mirrors a page reply read-only. total is stored separately from rows, so nothing ties it to
 * rows.size(), and a missing rows key leaves null rather than an empty list.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;
import java.util.List;

/** Special equipment of an enterprise: {total, rows[]}. */
public class TezhongshebeiBean implements Serializable {
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Each row holds five strings with no parsing or validation; any of them may be null.
     */
    public static class RowsBean implements Serializable {
        private String equipname;
        private String equipmodel;
        private String equclacode;
        private String equlogcode;
        private String prono;

        public String getEquipname() {
            return equipname;
        }

        public String getEquipmodel() {
            return equipmodel;
        }

        public String getEquclacode() {
            return equclacode;
        }

        public String getEqulogcode() {
            return equlogcode;
        }

        public String getProno() {
            return prono;
        }
    }
}
