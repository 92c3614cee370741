/*
 * Holds shared sample data in public static fields: a roster of people, a list of exam records and
 * a twelve-question exam. The static initializer fills all three the first time the class is used,
 * reading names from studentNames. Any code may read or replace them through the fields or the
 * accessors, and every caller sees the same instances.
 */
package com.gallerix.exam;

import com.gallerix.exam.bean.HistoryBean;
import com.gallerix.exam.bean.PersonBean;

import java.util.ArrayList;
import java.util.List;

public class Data {
    /**
     * Created with the field so that the static block below can fill its list.
     */
    public static PersonBean bean = new PersonBean();
    public static HistoryBean historyBean;
    public static List<HistoryBean.ItemExamInfo.Qusetion> exam1;
    /**
     * Declared above the static block because static initializers run in textual order and the
     * block indexes this array; moving it below would leave it null there.
     */
    public static String[] studentNames = {
            "昝兰蕙",
            "公西琳瑜",
            "崔含文",
            "潘谷翠",
            "韦虹颖",
            "郁悦怡",
            "阙昊",
            "昊溥静",
            "恬北迎",
            "荷闾丘",
            "恬美",
            "隽诗兰",};

    public static HistoryBean getHistoryBean() {
        return historyBean;
    }

    /**
     * Replaces the shared reference for every later reader, storing the given object itself.
     */
    public static void setHistoryBean(HistoryBean historyBean1) {
        historyBean = historyBean1;
    }

    public static List<HistoryBean.ItemExamInfo.Qusetion> getExam1() {
        return exam1;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getExam1.
     */
    public static void setExam1(List<HistoryBean.ItemExamInfo.Qusetion> exams) {
        exam1 = exams;
    }

    static {
        List<PersonBean.Person> list = new ArrayList<PersonBean.Person>();
        // The bound of 10 must stay within studentNames, which has 12 entries, or the lookup
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 10; i++) {
            // Each person's id equals its index, so person 3 carries studentNames[3].
            PersonBean.Person person = new PersonBean.Person(i, studentNames[i]);
            list.add(person);
        }
        bean.setList(list);
        // A new HistoryBean replaces the null the field starts with.
        historyBean = new HistoryBean();

        List<HistoryBean.ItemExamInfo> objList = new ArrayList<>();
        // Builds one exam record per person with the same id and name index, so record i belongs
        // to person i; every record gets the same exam name and a result of 100.
        for (int i = 0; i < 10; i++) {
            HistoryBean.ItemExamInfo obj = new HistoryBean.ItemExamInfo();
            obj.setId(i);
            obj.seteName("<<食品安全法>>");
            obj.setStudentName(studentNames[i]);
            obj.setResult(100);
            objList.add(obj);
        }
        historyBean.setList(objList);

        // Questions are numbered 1 to 12 through setNum, in the order they are added.
        exam1 = new ArrayList<>();
        // The local question is reused, so each one needs a new instance before its setters. Otherwise it
        // would overwrite the object already added to the list.
        HistoryBean.ItemExamInfo.Qusetion question = new HistoryBean.ItemExamInfo.Qusetion();
        // The first four questions set four options and give the answer as the full text of one
        // option, here matching tab3.
        question.setType("单选题");
        question.setNum(1);
        question.setTab1("A.形成阶段");
        question.setTab2("B.发展阶段");
        question.setTab3("C.全面参与阶段");
        question.setTab4("D.后奥运新阶段");
        question.setTitle("、重大活动餐饮服务食品安全监督发展阶段历程第三阶段是（　）");
        question.setReslut("C.全面参与阶段");
        exam1.add(question);

        question = new HistoryBean.ItemExamInfo.Qusetion();
        question.setType("单选题");
        question.setNum(2);
        question.setTab1("A.电泳法");
        question.setTab2("B.薄层层析");
        question.setTab3("C.液相色谱法");
        question.setTab4("D.免疫扩散法");
        question.setTitle("、肉制品掺植物蛋白检测方法是（  ）");
        question.setReslut("A.电泳法");
        exam1.add(question);

        question = new HistoryBean.ItemExamInfo.Qusetion();
        question.setType("单选题");
        question.setNum(3);
        question.setTab1("A．10%以上");
        question.setTab2("B．15%以上");
        question.setTab3("C．20%以上");
        question.setTab4("D．25%以上");
        question.setTitle("、乙醇含量(   )的饮料酒、食醋、食用盐、固态食糖类，可以免除标注保质期");
        question.setReslut("A．10%以上");
        exam1.add(question);

        question = new HistoryBean.ItemExamInfo.Qusetion();
        question.setType("单选题");
        question.setNum(4);
        question.setTab1("A．普通食品");
        question.setTab2("B．无公害食品");
        question.setTab3("C．绿色食品");
        question.setTab4("D．有机食品");
        question.setTitle("、食品等级金字塔最顶端的是(  )");
        question.setReslut("D．有机食品");
        exam1.add(question);

        question = new HistoryBean.ItemExamInfo.Qusetion();
        // For questions 5 to 9 only tab1 and tab2 are set, leaving tab3 and tab4 at whatever the
        // bean defaults to.
        question.setType("判断题");
        question.setNum(5);
        question.setTab1("A.对");
        question.setTab2("B.错");
        question.setTitle("、食品经营许可证发证日期为许可决定作出的日期，有效期为3年");
        question.setReslut("B.错");
        exam1.add(question);

        question = new HistoryBean.ItemExamInfo.Qusetion();
        question.setType("判断题");
        question.setNum(6);
        question.setTab1("A.对");
        question.setTab2("B.错");
        question.setTitle("、食品污染是影响食品加工安全的主要问题");
        question.setReslut("A.对");
        exam1.add(question);

        question = new HistoryBean.ItemExamInfo.Qusetion();
        question.setType("判断题");
        question.setNum(7);
        question.setTab1("A.对");
        question.setTab2("B.错");
        question.setTitle("、食品经营者在召回通知或者公告中应当特别注明系因其自身的原因导致食品出现不安全问题");
        question.setReslut("A.对");
        exam1.add(question);
        question = new HistoryBean.ItemExamInfo.Qusetion();
        question.setType("判断题");
        question.setNum(8);
        question.setTab1("A.对");
        question.setTab2("B.错");
        question.setTitle("、被包装材料、容器、运输工具等污染不严重的食用农产品可以销售");
        question.setReslut("B.错");
        exam1.add(question);

        question = new HistoryBean.ItemExamInfo.Qusetion();
        question.setType("判断题");
        question.setNum(9);
        question.setTab1("A.对");
        question.setTab2("B.错");
        question.setTitle("、食品安全管理规定是食品安全的基石，开展全民食品安全教育是构建我国食品安全体系的重要保障。");
        question.setReslut("B.错");
        exam1.add(question);

        question = new HistoryBean.ItemExamInfo.Qusetion();
        // Questions 10 to 12 record the answer as option letters, so ABCD means all four options
        // and BC the second and third, unlike the full-text answers above.
        question.setType("多选题");
        question.setNum(10);
        question.setTab1("A.食品安全事故分级");
        question.setTab2("B.事故处置组织指挥体系与职责");
        question.setTab3("C.预防预警机制");
        question.setTab4("D.处置程序");
        question.setTitle("、食品安全事故应急预案应当对(  )应急保障措施等作出规定");
        question.setReslut("ABCD");
        exam1.add(question);

        question = new HistoryBean.ItemExamInfo.Qusetion();
        question.setType("多选题");
        question.setNum(11);
        question.setTab1("A. 审查认证");
        question.setTab2("B. 实名登记");
        question.setTab3("C. 审查许可证");
        question.setTab4("D. 登记信息");
        question.setTitle("、对未对入网食品经营者进行（  ），未履行报告、停止提供网络交易平台服务等违法情形进行处罚");
        question.setReslut("BC");
        exam1.add(question);

        question = new HistoryBean.ItemExamInfo.Qusetion();
        question.setType("多选题");
        question.setNum(12);
        question.setTab1("A. 科学客观");
        question.setTab2("B. 公开透明");
        question.setTab3("C. 及时有效");
        question.setTab4("D. 多方参与");
        question.setTitle("、开展食品安全交流必须遵循（  ）的原则？");
        question.setReslut("ABCD");
        exam1.add(question);
    }
}
