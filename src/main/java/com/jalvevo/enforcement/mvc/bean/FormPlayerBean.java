/*
 * Wraps the player list, which has a getter only and so comes from reflection-based parsing.
 * PlayerBean also has a constructor for building entries in code. Its fields have no setters, so
 * once set by that constructor or by a parser they are only read.
 */
package com.jalvevo.enforcement.mvc.bean;

import java.io.Serializable;
import java.util.List;

/** Checkers listed on the on-site check form (asset onsiteplayer.json). */
public class FormPlayerBean implements Serializable {
    private List<PlayerBean> player;

    public List<PlayerBean> getPlayer() {
        return player;
    }

    public static class PlayerBean implements Serializable {
        private String name;
        private String empno;
        private String company;

        public PlayerBean(String name, String empno, String company) {
            this.name = name;
            this.empno = empno;
            this.company = company;
        }

        public String getName() {
            return name;
        }

        public String getEmpno() {
            return empno;
        }

        public String getCompany() {
            return company;
        }
    }
}
