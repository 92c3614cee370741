/*
 * Holds static in-memory sample data for an exam screen: a list of person records, an exam history
 * list and one question set. All of it is built in two static initializer blocks when the class is
 * first used. It is exposed through public static fields plus getters and setters that hand out
 * and replace the same shared objects. The blocks run in source order, and the exam1 declaration
 * between them has no initializer, so it does not overwrite the list the second block assigns.
 */
package com.gallerix.y_19_exam_control;

import com.gallerix.y_19_exam_control.bean.HistoryBean;
import com.gallerix.y_19_exam_control.bean.PersonBean;

import java.util.ArrayList;
import java.util.List;

public class Data {
    /**
     * Twelve names, but both loops below read only indexes 0 to 9, so the last two are not used
     * there. Raising a loop bound past 12 would throw ArrayIndexOutOfBoundsException during class
     * initialization.
     */
    public static String[] names = {"昝兰蕙", "公西琳瑜", "崔含文", "潘谷翠"
            , "韦虹颖", "郁悦怡", "阙昊", "昊溥静", "恬北迎", "荷闾丘", "恬美", "隽诗兰"};

    public static PersonBean bean = new PersonBean();

    public static HistoryBean historyBean;

    /**
     * Returns the shared instance itself, so any change a caller makes is seen by every other
     * reader.
     */
    public static HistoryBean getHistoryBean() {
        return historyBean;
    }

    public static void setHistoryBean(HistoryBean historyBean) {
        Data.historyBean = historyBean;
    }

    static {
        // Builds ten persons whose id equals their index in names; for example, id 3 pairs with
        // names[3].
        List<PersonBean.Person> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new PersonBean.Person(i, names[i]));
        }
        bean.setList(list);

        historyBean = new HistoryBean();
        // Ten history entries with ids 0 to 9, all for the same exam title and all with result
        // 100. Each student name is taken from names at the same index as the entry's id.
        List<HistoryBean.ItemExamInfo> examList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            HistoryBean.ItemExamInfo info = new HistoryBean.ItemExamInfo();
            info.setId(i);
            info.seteName("<<食品安全法>>");
            info.setStudentName(names[i]);
            info.setResult(100);
            examList.add(info);
        }
        historyBean.setList(examList);
    }

    /**
     * Returns the field itself, so every caller shares one list. setExam1 replaces that list for
     * all readers.
     */
    public static List<HistoryBean.ItemExamInfo.Qusetion> getExam1() {
        return exam1;
    }

    public static void setExam1(List<HistoryBean.ItemExamInfo.Qusetion> exam1) {
        Data.exam1 = exam1;
    }

    public static List<HistoryBean.ItemExamInfo.Qusetion> exam1;

    static {
        // Twelve questions numbered 1 to 12: four single-choice, five true/false and three
        // multiple-choice. The titles begin with a list separator and carry no number of their
        // own; the number is stored separately through setNum.
        exam1=new ArrayList<>();

        HistoryBean.ItemExamInfo.Qusetion qusetion11 = new HistoryBean.ItemExamInfo.Qusetion();
        qusetion11.setType("单选题");
        qusetion11.setNum(1);
        qusetion11.setTab1("A.形成阶段");
        qusetion11.setTab2("B.发展阶段");
        qusetion11.setTab3("C.全面参与阶段");
        qusetion11.setTab4("D.后奥运新阶段");
        qusetion11.setTitle("、重大活动餐饮服务食品安全监督发展阶段历程第三阶段是（\u3000）");
        // Single-choice answers store the full option text, matching the option character for
        // character. Questions 3 and 4 use a full-width dot in both the options and the answer, so
        // any comparison must use exactly these strings.
        qusetion11.setReslut("C.全面参与阶段");
        exam1.add(qusetion11);

        HistoryBean.ItemExamInfo.Qusetion qusetion12 = new HistoryBean.ItemExamInfo.Qusetion();
        qusetion12.setType("单选题");
        qusetion12.setNum(2);
        qusetion12.setTab1("A.电泳法");
        qusetion12.setTab2("B.薄层层析");
        qusetion12.setTab3("C.液相色谱法");
        qusetion12.setTab4("D.免疫扩散法");
        qusetion12.setTitle("、肉制品掺植物蛋白检测方法是（  ）");
        qusetion12.setReslut("A.电泳法");
        exam1.add(qusetion12);

        HistoryBean.ItemExamInfo.Qusetion qusetion13 = new HistoryBean.ItemExamInfo.Qusetion();
        qusetion13.setType("单选题");
        qusetion13.setNum(3);
        qusetion13.setTab1("A．10%以上");
        qusetion13.setTab2("B．15%以上");
        qusetion13.setTab3("C．20%以上");
        qusetion13.setTab4("D．25%以上");
        qusetion13.setTitle("、乙醇含量(   )的饮料酒、食醋、食用盐、固态食糖类，可以免除标注保质期");
        qusetion13.setReslut("A．10%以上");
        exam1.add(qusetion13);

        HistoryBean.ItemExamInfo.Qusetion qusetion14 = new HistoryBean.ItemExamInfo.Qusetion();
        qusetion14.setType("单选题");
        qusetion14.setNum(4);
        qusetion14.setTab1("A．普通食品");
        qusetion14.setTab2("B．无公害食品");
        qusetion14.setTab3("C．绿色食品");
        qusetion14.setTab4("D．有机食品");
        qusetion14.setTitle("、食品等级金字塔最顶端的是(  )");
        qusetion14.setReslut("D．有机食品");
        exam1.add(qusetion14);


        HistoryBean.ItemExamInfo.Qusetion qusetion15 = new HistoryBean.ItemExamInfo.Qusetion();
        // True/false questions set only tab1 and tab2, leaving tab3 and tab4 at whatever the bean
        // holds by default.
        qusetion15.setType("判断题");
        qusetion15.setNum(5);
        qusetion15.setTab1("A.对");
        qusetion15.setTab2("B.错");
        qusetion15.setTitle("、食品经营许可证发证日期为许可决定作出的日期，有效期为3年");
        qusetion15.setReslut("B.错");
        exam1.add(qusetion15);

        HistoryBean.ItemExamInfo.Qusetion qusetion16 = new HistoryBean.ItemExamInfo.Qusetion();
        qusetion16.setType("判断题");
        qusetion16.setNum(6);
        qusetion16.setTab1("A.对");
        qusetion16.setTab2("B.错");
        qusetion16.setTitle("、食品污染是影响食品加工安全的主要问题");
        qusetion16.setReslut("A.对");
        exam1.add(qusetion16);


        HistoryBean.ItemExamInfo.Qusetion qusetion17 = new HistoryBean.ItemExamInfo.Qusetion();
        qusetion17.setType("判断题");
        qusetion17.setNum(7);
        qusetion17.setTab1("A.对");
        qusetion17.setTab2("B.错");
        qusetion17.setTitle("、食品经营者在召回通知或者公告中应当特别注明系因其自身的原因导致食品出现不安全问题");
        qusetion17.setReslut("A.对");
        exam1.add(qusetion17);

        HistoryBean.ItemExamInfo.Qusetion qusetion18 = new HistoryBean.ItemExamInfo.Qusetion();
        qusetion18.setType("判断题");
        qusetion18.setNum(8);
        qusetion18.setTab1("A.对");
        qusetion18.setTab2("B.错");
        qusetion18.setTitle("、被包装材料、容器、运输工具等污染不严重的食用农产品可以销售");
        qusetion18.setReslut("B.错");
        exam1.add(qusetion18);

        HistoryBean.ItemExamInfo.Qusetion qusetion19 = new HistoryBean.ItemExamInfo.Qusetion();
        qusetion19.setType("判断题");
        qusetion19.setNum(9);
        qusetion19.setTab1("A.对");
        qusetion19.setTab2("B.错");
        qusetion19.setTitle("、食品安全管理规定是食品安全的基石，开展全民食品安全教育是构建我国食品安全体系的重要保障。");
        qusetion19.setReslut("B.错");
        exam1.add(qusetion19);

        HistoryBean.ItemExamInfo.Qusetion qusetion20 = new HistoryBean.ItemExamInfo.Qusetion();
        // Multiple-choice answers store only the option letters, such as "ABCD" for all four
        // options or "BC" for options B and C. The other question types store the full option text
        // instead.
        qusetion20.setType("多选题");
        qusetion20.setNum(10);
        qusetion20.setTab1("A.食品安全事故分级");
        qusetion20.setTab2("B.事故处置组织指挥体系与职责");
        qusetion20.setTab3("C.预防预警机制");
        qusetion20.setTab4("D.处置程序");
        qusetion20.setTitle("、食品安全事故应急预案应当对(  )应急保障措施等作出规定");
        qusetion20.setReslut("ABCD");
        exam1.add(qusetion20);

        HistoryBean.ItemExamInfo.Qusetion qusetion21 = new HistoryBean.ItemExamInfo.Qusetion();
        qusetion21.setType("多选题");
        qusetion21.setNum(11);
        qusetion21.setTab1("A. 审查认证");
        qusetion21.setTab2("B. 实名登记");
        qusetion21.setTab3("C. 审查许可证");
        qusetion21.setTab4("D. 登记信息");
        qusetion21.setTitle("、对未对入网食品经营者进行（  ），未履行报告、停止提供网络交易平台服务等违法情形进行处罚");
        qusetion21.setReslut("BC");
        exam1.add(qusetion21);

        HistoryBean.ItemExamInfo.Qusetion qusetion22 = new HistoryBean.ItemExamInfo.Qusetion();
        qusetion22.setType("多选题");
        qusetion22.setNum(12);
        qusetion22.setTab1("A. 科学客观");
        qusetion22.setTab2("B. 公开透明");
        qusetion22.setTab3("C. 及时有效");
        qusetion22.setTab4("D. 多方参与");
        qusetion22.setTitle("、开展食品安全交流必须遵循（  ）的原则？");
        qusetion22.setReslut("ABCD");
        exam1.add(qusetion22);
    }
}
