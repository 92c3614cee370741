/*
 * Holds an exam history as a list of taken exams. Each exam entry is write-only: it has setters
 * and no getters. Questions have their own nested type with a number, a type text, up to four
 * choices and the right answer. Only the question type is Serializable, so a question can be
 * passed on by itself while the history and exam entries cannot.
 */
package com.gallerix.exam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Exam history of the practice screens: exams taken, each with its questions.
 */
public class HistoryBean {
    /**
     * The list is stored as given; setList keeps the caller's own list, not a copy.
     */
    private List<ItemExamInfo> list;

    public List<ItemExamInfo> getList() {
        return list;
    }

    public void setList(List<ItemExamInfo> list) {
        this.list = list;
    }

    /**
     * Its fields can only be set, since no getters are declared.
     */
    public static class ItemExamInfo {
        private int id;
        /** Exam name. */
        private String eName;
        private String studentName;
        /** Points scored. */
        private int result;

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Named after the field eName with its lower-case first letter, so the method is seteName
         * and not setEName.
         */
        public void seteName(String eName) {
            this.eName = eName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public void setResult(int result) {
            this.result = result;
        }

        /** One question: its number, type ("单选题", "多选题", "判断题"), the choices and the answer. */
        public static class Qusetion implements Serializable {
            /**
             * Question number; a plain int, so an unset value reads as 0.
             */
            private int num;
            /**
             * Compared as text against "单选题", "多选题" or "判断题"; any other text matches none of the
             * three kinds.
             */
            private String type;
            private String title;
            /**
             * First choice; tab1 to tab4 hold the texts of choices A to D in order.
             */
            private String tab1;
            private String tab2;
            /** Choices 3 and 4 stay null for true/false questions. */
            private String tab3;
            private String tab4;
            /** Text of the right choice; for "多选题" the letters of the right choices, e.g. "BC". */
            private String reslut;

            public int getNum() {
                return num;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getTab1() {
                return tab1;
            }

            public String getTab2() {
                return tab2;
            }

            public String getTab3() {
                return tab3;
            }

            public String getTab4() {
                return tab4;
            }

            /**
             * For a single-choice or true/false question the result is the text of a choice, so it
             * compares against tab1 to tab4, not against a letter.
             */
            public String getReslut() {
                return reslut;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTab1(String tab1) {
                this.tab1 = tab1;
            }

            public void setTab2(String tab2) {
                this.tab2 = tab2;
            }

            public void setTab3(String tab3) {
                this.tab3 = tab3;
            }

            public void setTab4(String tab4) {
                this.tab4 = tab4;
            }

            public void setReslut(String reslut) {
                this.reslut = reslut;
            }
        }
    }
}
