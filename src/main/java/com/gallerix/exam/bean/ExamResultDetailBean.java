/*
 * Holds an envelope with one DataBean describing a graded exam: header fields, overall counts and
 * score, then per-kind counts and three question lists. Each kind has a total, a right count and a
 * percentage kept as text, matching its list of question beans: single, multiple and judge. The
 * three nested question classes share the same fields, with the multiple and judge forms adding
 * counterA to counterD.
 */
package com.gallerix.exam.bean;

import java.util.List;

public class ExamResultDetailBean {

    public int flag;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String entname;
        public String examtype;
        public String examername;
        public String examiners;
        public String ispass;
        public String starttime;
        public String endtime;
        /**
         * Counts are ints while the percentages beside them are Strings, so nothing here derives a
         * percentage; a rate such as 8 of 10 has to arrive already formatted.
         */
        public int totalcout;
        public int rightcout;
        public String rightpercent;
        public double score;
        public int singlecout;
        public int singlerightcout;
        public String singlerightpercent;
        public int multnumcout;
        public int multnumrightcout;
        public String multnumrightpercent;
        public int judgecout;
        public int judgerightcout;
        public String judgerightpercent;
        public List<SinglenumslistBean> singlenumslist;
        public List<MultnumlistlistBean> multnumlistlist;
        public List<JudgenumslistBean> judgenumslist;

        /**
         * Has no counterA to counterD fields, so any such values in the source are not kept for
         * single-kind questions.
         */
        public static class SinglenumslistBean {

            public int questionid;
            public String numberquestions;
            public int questionno;
            public String grade;
            public String questiontype;
            public String questionstem;
            public String rightanswer;
            public String useranswer;
            public int point;
            public int attr1;
            public int examid;
            public String answerKeys;
        }

        public static class MultnumlistlistBean {

            public int questionid;
            public String numberquestions;
            public int questionno;
            public String grade;
            public String questiontype;
            public String questionstem;
            public String rightanswer;
            public String useranswer;
            public String counterA;
            public String counterB;
            public String counterC;
            public String counterD;
            public int point;
            public int attr1;
            public int examid;
            public String answerKeys;
        }

        /**
         * Field for field the same as MultnumlistlistBean, but a distinct type, so a list of one
         * cannot be assigned to the other.
         */
        public static class JudgenumslistBean {

            public int questionid;
            public String numberquestions;
            public int questionno;
            public String grade;
            public String questiontype;
            public String questionstem;
            public String rightanswer;
            public String useranswer;
            public String counterA;
            public String counterB;
            public String counterC;
            public String counterD;
            public int point;
            public int attr1;
            public int examid;
            public String answerKeys;
        }
    }
}
