/*
 * Builds four fixed checklists of food-safety supervision duties as lists of SupervisionHelpBean,
 * one list per static method, with no state shared between them. Each method adds its entries in
 * display order, passing a section heading and an item text to the bean constructor. It then
 * numbers each bean's position field by its index in the list. The four lists share the same five
 * section headings but differ in length and wording, holding 27, 24, 24 and 19 items. Callers need
 * no setup and may call the methods in any order.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import com.jalvevo.enforcement.mvc.bean.SupervisionHelpBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static factory methods and no fields, so nothing is cached between calls.
 */
public class SupervisionHelp {
    /**
     * Returns the 27-item list whose first item names city-level cadres and A-level subjects. Each
     * call allocates a new ArrayList and new beans, so a caller that changes the result does not
     * affect later calls.
     */
    public static List<SupervisionHelpBean> supervisionData1() {
        List<SupervisionHelpBean> beanList = new ArrayList<>();
        // The first constructor argument is a section heading and is nonempty only on the first
        // item of each of the five sections. The second argument is the item text, which carries
        // its own leading number.
        beanList.add(new SupervisionHelpBean("一、完成责任清单", "1.落实市级包保干部包保A级主体的责任要求。"));
        beanList.add(new SupervisionHelpBean("二、完善安全管理体系", "2.督促建立健全食品安全责任制，配备食品安全总监和食品安全员。"));
        // Items after the first in a section pass an empty heading instead of repeating it.
        beanList.add(new SupervisionHelpBean("", "3.督促建立健全进货查验、生产经营过程控制、出厂检验等制度。"));
        beanList.add(new SupervisionHelpBean("", "4.督促建立健全《食品安全总监职责》和《食品安全员守则》。"));
        beanList.add(new SupervisionHelpBean("", "5.督促建立健全“日管控、周排查、月调度”工作机制。"));
        beanList.add(new SupervisionHelpBean("", "6.督促建立健全食品安全追溯体系。"));
        beanList.add(new SupervisionHelpBean("", "7.督促建立健全从业人员健康管理制度。"));
        beanList.add(new SupervisionHelpBean("", "8.督促特殊食品生产企业建立健全生产质量管理体系。"));
        beanList.add(new SupervisionHelpBean("三、抓好常态化防控", "9.抽查“日管控、周排查、月调度”记录台账。"));
        beanList.add(new SupervisionHelpBean("", "10.抽查进货查验、过程控制、出厂检验等信息记录情况。"));
        beanList.add(new SupervisionHelpBean("", "11.督促保持生产经营场所环境整洁和人员卫生。"));
        beanList.add(new SupervisionHelpBean("", "12.督促严格执行保质期标识等规定，及时清理变质或超过保质期的食品。"));
        beanList.add(new SupervisionHelpBean("", "13.督促不得对生产经营的食品虚假宣传。"));
        beanList.add(new SupervisionHelpBean("", "14.督促婴幼儿配方食品生产企业落实从原料进厂到成品出厂的全过程质量控制。"));
        beanList.add(new SupervisionHelpBean("", "15.督促学校、幼儿园实行食品安全校长（园长）负责制；督促中小学、幼儿园落实集中用餐陪餐制度。"));
        beanList.add(new SupervisionHelpBean("", "16.督促学校、幼儿园建立大宗食品公开招标、集中定点采购制度，加快“明厨亮灶”建设。"));
        beanList.add(new SupervisionHelpBean("", "17.督促餐饮服务单位按要求对餐具、饮具进行清洗消毒。"));
        beanList.add(new SupervisionHelpBean("", "18.督促及时整改监管部门指出的食品安全问题隐患。"));
        beanList.add(new SupervisionHelpBean("", "19.督促及时处理食品质量安全投诉、举报。"));
        beanList.add(new SupervisionHelpBean("", "20.督促落实问题食品下架召回制度。"));
        beanList.add(new SupervisionHelpBean("四、强化应急处置", "21.督促制定食品安全事故处置方案。"));
        beanList.add(new SupervisionHelpBean("", "22.督促及时向市场监管部门报告食品安全事故潜在风险。"));
        beanList.add(new SupervisionHelpBean("", "23.督促配合监管部门做好事故调查处理工作。"));
        beanList.add(new SupervisionHelpBean("五、加强宣传和培训", "24.督促对从业人员进行食品安全法律、法规、标准、知识培训。"));
        beanList.add(new SupervisionHelpBean("", "25.督促对食品安全总监和食品安全员开展考核。"));
        beanList.add(new SupervisionHelpBean("", "26.督促主动开展食品安全知识普及。"));
        beanList.add(new SupervisionHelpBean("", "27.督促学校、幼儿园开展食品安全与营养健康科学知识普及和宣传教育活动，将相关知识纳入教学内容。"));
        // This runs only after every add, so each bean's position equals its zero-based list
        // index. For example, item 9, the first of the third section, gets position 8. Inserting
        // or reordering add calls above shifts every later position, and a bean added after this
        // loop would not be numbered here.
        for (int i = 0; i < beanList.size(); i++) {
            // The field is written directly from another package, so SupervisionHelpBean must
            // expose position as a public field.
            beanList.get(i).position = i;
        }
        return beanList;
    }

    /**
     * Returns the 24-item list for county-level cadres and B-level subjects. It follows the first
     * list but drops three of its items: 8 on special food producers, 14 on infant formula
     * producers and 16 on school bulk purchasing. The remaining items are renumbered.
     */
    public static List<SupervisionHelpBean> supervisionData2() {
        List<SupervisionHelpBean> beanList = new ArrayList<>();
        beanList.add(new SupervisionHelpBean("一、完成责任清单", "1.落实县级包保干部包保B级主体的责任要求。"));
        beanList.add(new SupervisionHelpBean("二、完善安全管理体系", "2.督促建立健全食品安全责任制，配备食品安全总监或食品安全员。"));
        beanList.add(new SupervisionHelpBean("", "3.督促建立健全进货查验、生产经营过程控制、出厂检验等制度。"));
        beanList.add(new SupervisionHelpBean("", "4.督促建立健全《食品安全总监职责》和《食品安全员守则》。"));
        beanList.add(new SupervisionHelpBean("", "5.督促建立健全“日管控、周排查、月调度”工作机制。"));
        beanList.add(new SupervisionHelpBean("", "6.督促建立健全食品安全追溯体系。"));
        beanList.add(new SupervisionHelpBean("", "7.督促建立健全从业人员健康管理制度。"));
        beanList.add(new SupervisionHelpBean("三、抓好常态化防控", "8.抽查“日管控、周排查、月调度”记录台账。"));
        beanList.add(new SupervisionHelpBean("", "9.抽查进货查验、过程控制、出厂检验等信息记录情况。"));
        beanList.add(new SupervisionHelpBean("", "10.督促保持生产经营场所环境整洁和人员卫生。"));
        beanList.add(new SupervisionHelpBean("", "11.督督促严格执行保质期标识等规定，及时清理变质或超过保质期的食品。"));
        beanList.add(new SupervisionHelpBean("", "12.督促不得对生产经营的食品虚假宣传。"));
        beanList.add(new SupervisionHelpBean("", "13.督促学校、幼儿园实行食品安全校长（园长）负责制；督促中小学、幼儿园落实集中用餐陪餐制度。"));
        beanList.add(new SupervisionHelpBean("", "14.督促餐饮服务单位按要求对餐具、饮具进行清洗消毒。"));
        beanList.add(new SupervisionHelpBean("", "15.督促及时整改监管部门指出的食品安全问题隐患。"));
        beanList.add(new SupervisionHelpBean("", "16.督促及时处理食品质量安全投诉、举报。"));
        beanList.add(new SupervisionHelpBean("", "17.督促落实问题食品下架召回制度。"));
        beanList.add(new SupervisionHelpBean("四、强化应急处置", "18.督促制定食品安全事故处置方案。"));
        beanList.add(new SupervisionHelpBean("", "19.督促及时向市场监管部门报告食品安全事故潜在风险。"));
        beanList.add(new SupervisionHelpBean("", "20.督促配合监管部门做好事故调查处理工作。"));
        beanList.add(new SupervisionHelpBean("五、加强宣传和培训", "21.督促对从业人员进行食品安全法律、法规、标准、知识培训。"));
        beanList.add(new SupervisionHelpBean("", "22.督促对食品安全总监和食品安全员开展考核。"));
        beanList.add(new SupervisionHelpBean("", "23.督促主动开展食品安全知识普及。"));
        beanList.add(new SupervisionHelpBean("", "24.督促学校、幼儿园开展食品安全与营养健康科学知识普及和宣传教育活动，将相关知识纳入教学内容。"));
        // Follows the same numbering rule as the first list: item 18, which opens the fourth
        // section, gets position 17.
        for (int i = 0; i < beanList.size(); i++) {
            beanList.get(i).position = i;
        }
        return beanList;
    }

    /**
     * Returns the 24-item list for township-level cadres and C-level subjects. It keeps the second
     * list's item count and order but words its duties with a different verb. Where the higher
     * lists also name a safety director, it mentions only the safety officer.
     */
    public static List<SupervisionHelpBean> supervisionData3() {
        List<SupervisionHelpBean> beanList = new ArrayList<>();
        beanList.add(new SupervisionHelpBean("一、完成责任清单", "1.落实乡级包保干部包保C级主体的责任要求。"));
        beanList.add(new SupervisionHelpBean("二、完善安全管理体系", "2.推动建立健全食品安全责任制，配备食品安全员。"));
        beanList.add(new SupervisionHelpBean("", "3.推动建立健全进货查验、生产经营过程控制、出厂检验等制度。"));
        beanList.add(new SupervisionHelpBean("", "4.推动建立健全《食品安全员守则》。"));
        beanList.add(new SupervisionHelpBean("", "5.推动建立健全“日管控、周排查、月调度”工作机制。"));
        beanList.add(new SupervisionHelpBean("", "6.推动建立健全食品安全追溯体系。"));
        beanList.add(new SupervisionHelpBean("", "7.推动建立健全从业人员健康管理制度。"));
        beanList.add(new SupervisionHelpBean("三、抓好常态化防控", "8.抽查“日管控、周排查、月调度”记录台账。"));
        beanList.add(new SupervisionHelpBean("", "9.抽查进货查验、过程控制、出厂检验等信息记录情况。"));
        beanList.add(new SupervisionHelpBean("", "10.推动保持生产经营场所环境整洁和人员卫生。"));
        beanList.add(new SupervisionHelpBean("", "11.推动严格执行保质期标识等规定，及时清理变质或超过保质期的食品。"));
        beanList.add(new SupervisionHelpBean("", "12.推动不得对生产经营的食品虚假宣传。"));
        beanList.add(new SupervisionHelpBean("", "13.推动学校、幼儿园实行食品安全校长（园长）负责制；推动中小学、幼儿园建立集中用餐陪餐制度。"));
        beanList.add(new SupervisionHelpBean("", "14.推动餐饮服务单位按照要求对餐具、饮具进行清洗消毒。"));
        beanList.add(new SupervisionHelpBean("", "15.推动及时整改监管部门指出的食品安全问题隐患。"));
        beanList.add(new SupervisionHelpBean("", "16.推动及时处理食品质量安全投诉、举报。"));
        beanList.add(new SupervisionHelpBean("", "17.推动建立落实问题食品下架召回制度。"));
        beanList.add(new SupervisionHelpBean("四、强化应急处置", "18.推动制定食品安全事故处置方案或处置措施。"));
        beanList.add(new SupervisionHelpBean("", "19.推动及时向市场监管部门报告食品安全事故潜在风险。"));
        beanList.add(new SupervisionHelpBean("", "20.推动配合监管部门做好事故调查处理工作。"));
        beanList.add(new SupervisionHelpBean("五、加强宣传和培训", "21.推动对从业人员进行食品安全法律、法规、标准、知识培训。"));
        beanList.add(new SupervisionHelpBean("", "22.推动对食品安全员开展考核。"));
        beanList.add(new SupervisionHelpBean("", "23.推动主动开展食品安全知识普及。"));
        beanList.add(new SupervisionHelpBean("", "24.推动学校、幼儿园开展食品安全与营养健康科学知识普及和宣传教育活动，将相关知识纳入教学内容。"));
        // Positions here run from 0 to 23, one below each item's printed number.
        for (int i = 0; i < beanList.size(); i++) {
            beanList.get(i).position = i;
        }
        return beanList;
    }

    /**
     * Returns the shortest list, with 19 items, for village-level cadres and D-level subjects. Its
     * second section has only two items, so the third section starts at item 4, position 3.
     */
    public static List<SupervisionHelpBean> supervisionData4() {
        List<SupervisionHelpBean> beanList = new ArrayList<>();
        beanList.add(new SupervisionHelpBean("一、完成责任清单", "1.落实村级包保干部包保D级主体的责任要求。"));
        // In this list the second section covers only naming a safety officer and health
        // certificates, not the management systems listed in the other three.
        beanList.add(new SupervisionHelpBean("二、完善安全管理体系", "2.推动配备或明确食品安全员。"));
        beanList.add(new SupervisionHelpBean("", "3.推动从业人员及时取得健康证。"));
        beanList.add(new SupervisionHelpBean("三、抓好常态化防控", "4.推动开展食品安全自查。"));
        beanList.add(new SupervisionHelpBean("", "5.抽查进货查验、过程控制等信息记录情况。"));
        beanList.add(new SupervisionHelpBean("", "6.推动保持场所环境整洁和人员卫生。"));
        beanList.add(new SupervisionHelpBean("", "7.推动及时清理变质或超过保质期的食品。"));
        beanList.add(new SupervisionHelpBean("", "8.推动不得对生产经营的食品虚假宣传。"));
        beanList.add(new SupervisionHelpBean("", "9.推动学校、幼儿园实行食品安全校长（园长）负责制；推动中小学、幼儿园建立集中用餐陪餐制度。"));
        beanList.add(new SupervisionHelpBean("", "10.推动餐饮服务单位按照要求对餐具、饮具进行清洗消毒。。"));
        beanList.add(new SupervisionHelpBean("", "11.推动及时整改监管部门指出的食品安全问题隐患。"));
        beanList.add(new SupervisionHelpBean("", "12.推动及时处理食品质量安全投诉、举报，依法下架并召回问题食品。"));
        beanList.add(new SupervisionHelpBean("四、强化应急处置", "13.推动完善食品安全事故处置措施。"));
        beanList.add(new SupervisionHelpBean("", "14.推动及时向市场监管部门报告食品安全事故潜在风险。"));
        beanList.add(new SupervisionHelpBean("", "15.推动配合监管部门做好事故调查处理工作。"));
        beanList.add(new SupervisionHelpBean("五、加强宣传和培训", "16.推动对从业人员进行食品安全法律、法规、标准、知识培训。"));
        beanList.add(new SupervisionHelpBean("", "17.推动对食品安全员开展考核。"));
        beanList.add(new SupervisionHelpBean("", "18.推动主动开展食品安全知识普及。"));
        beanList.add(new SupervisionHelpBean("", "19.推动学校、幼儿园开展食品安全与营养健康科学知识普及和宣传教育活动，将相关知识纳入教学内容。"));
        // The last bean, item 19, gets position 18. The loop bound reads the list's size, so it
        // still numbers every bean if items are added or removed above.
        for (int i = 0; i < beanList.size(); i++) {
            beanList.get(i).position = i;
        }
        return beanList;
    }
}
