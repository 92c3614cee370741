package com.gallerix.exam.bean;

import java.util.List;

/**
 * Staff that can be put up for an exam.
 */
public class PersonBean {
    private List<Person> list;

    public List<Person> getList() {
        return list;
    }

    public void setList(List<Person> list) {
        this.list = list;
    }

    public static class Person {
        private int id;
        private String name;
        /** Enterprise the person works for. */
        private String entname;

        public Person(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setEntname(String entname) {
            this.entname = entname;
        }
    }
}
