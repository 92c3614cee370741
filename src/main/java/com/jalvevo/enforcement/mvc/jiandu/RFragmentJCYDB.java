/*
 * Shows a read-only checklist form passed in as a FatherrootBean: an outer vertical list of parent
 * sections, each holding a nested list of child items whose radio buttons and remark fields are
 * disabled and pre-filled from each child's result and marks. initTab picks the header text from
 * the type argument (and from tzsbtype when type is "5"). The header rows appear only on the first
 * section, and a footer on the last section posts a MessageDoubleEvent to move on. Through
 * EventBus, a FormEvent addressed to "fragment1" flattens every child's result and marks onto the
 * incoming bean and reposts it to "fragment2". A MessageDoubleEvent addressed to "activity"
 * scrolls the list. Registration in onCreateView is paired with unregistration in onDestroyView.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.FormEvent;
import com.jalvevo.enforcement.mvc.MessageDoubleEvent;
import com.jalvevo.enforcement.mvc.bean.FatherrootBean;
import com.jalvevo.enforcement.mvc.bean.FormChildBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class RFragmentJCYDB extends Fragment {

    /**
     * Read from the arguments in initTab; the adapter renders these same child beans and
     * iteratorResult walks them, so what is shown and what is submitted come from one object
     * graph.
     */
    private FatherrootBean formBean;
    /**
     * Backs the outer adapter; its size decides which row shows the footer.
     */
    private List<FatherrootBean.FormFatherBean> mListTab = new ArrayList<>();
    private CommonAdapter<FatherrootBean.FormFatherBean> adapter;
    private CommonAdapter<FormChildBean> mChildAdapter;
    Unbinder unbinder;
    /**
     * Header texts are chosen by the type switch in initTab; a type that matches no case leaves
     * both unassigned, and types "5" and "6" assign only headText1.
     */
    private String headText1;
    private String headText2;
    private String type;
    /**
     * Rebuilt by iteratorResult on each FormEvent, then stripped of its trailing comma in talk
     * before being stored on the outgoing bean.
     */
    private String reviewResult = "";
    /**
     * Holds one entry per child, in the same order as the codes in reviewResult; iteratorResult
     * replaces it with a new list rather than clearing it, so a list already handed to a bean is
     * not changed afterwards.
     */
    private List<String> remarks = new ArrayList<>();
    private String tzsbtype;
    @BindView(R.id.tab_recycler_view)
    RecyclerView tabRecyclerView;

    /**
     * Packs the arguments into a Bundle under keys that initTab reads back; going through
     * setArguments keeps them available when the fragment is recreated. The bean must be
     * Serializable to fit putSerializable.
     */
    public static Fragment getInstance(String type, FatherrootBean bean, String tzsbtype) {
        RFragmentJCYDB fragment = new RFragmentJCYDB();
        Bundle bundle = new Bundle();
        bundle.putSerializable("formBean", bean);
        bundle.putString("type", type);
        bundle.putString("tzsbtype", tzsbtype);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.daly_sc_form22,
                container, false);
        // Binding must come before initTab, because initTab uses tabRecyclerView; registering here
        // is undone in onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);
        EventBus.getDefault().register(this);
        initTab();
        // A fresh tally object is created for each new view.
        jcxgBean = new Jcxg();
        return contentView;
    }

    /**
     * Reads the arguments, sets the header texts, then builds the outer adapter. It requires
     * formBean to be present in the arguments, because getFormFather is called on it without a
     * null check.
     */
    private void initTab() {
        if (getArguments() != null) {
            formBean = (FatherrootBean) getArguments().getSerializable("formBean");
            type = getArguments().getString("type");
            tzsbtype = getArguments().getString("tzsbtype");
        }
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));


        // A null type skips the switch entirely, and the header views then receive whatever the
        // header fields already hold.
        if (type != null) {
            switch (type) {
                case "1":
                    Log.e("ddsfec", "initTab: 1");
                    headText1 = "\u98df\u54c1\u751f\u4ea7\u65e5\u5e38\u76d1\u7763\u68c0\u67e5\u8981\u70b9\u8868";
                    headText2 = "\u98df\u54c1\u901a\u7528\u68c0\u67e5\u9879\u76ee\uff1a\u91cd\u70b9\u9879\uff08*\uff0921\u9879\uff0c\u4e00\u822c\u987930\u9879\uff0c\u517151\u9879\u3002\n\u98df\u54c1\u6dfb\u52a0\u5242\u901a\u7528\u68c0\u67e5\u9879\u76ee\uff1a\u91cd\u70b9\u9879\uff08*\uff0919\u9879\uff0c\u4e00\u822c\u987931\u9879\uff0c\u517150\u9879\u3002";
                    break;
                case "2":
                    Log.e("ddsfec", "initTab: 2");
                    headText1 = "\u98df\u54c1\u9500\u552e\u65e5\u5e38\u76d1\u7763\u68c0\u67e5\u8981\u70b9\u8868";
                    headText2 = "\u98df\u54c1\u901a\u7528\u68c0\u67e5\u9879\u76ee\uff1a\u91cd\u70b9\u9879\uff08*\uff0912\u9879\uff0c\u4e00\u822c\u987922\u9879\uff0c\u517134\u9879\u3002\n\u7279\u6b8a\u573a\u6240\u548c\u7279\u6b8a\u98df\u54c1\u68c0\u67e5\u9879\u76ee\uff1a\u517119\u9879\u3002";
                    break;
                case "3":
                    Log.e("ddsfec", "initTab: 3");
                    headText1 = "\u9910\u996e\u670d\u52a1\u65e5\u5e38\u76d1\u7763\u68c0\u67e5\u8981\u70b9\u8868";
                    headText2 = "\u91cd\u70b9\u9879(*) 7\u9879,\u4e00\u822c\u987923\u9879,\u517130\u9879\n";
                    break;
                case "4":
                    Log.e("ddsfec", "initTab: 4");
                    headText1 = "\u4fdd\u5065\u98df\u54c1\u751f\u4ea7\u65e5\u5e38\u76d1\u7763\u68c0\u67e5\u8981\u70b9\u8868";
                    headText2 = "\u91cd\u70b9\u9879(*) 34\u9879,\u4e00\u822c\u987955\u9879,\u517189\u9879";
                    break;
                case "5":
                    // Delegates to getTzsbTypeInfo, which sets headText1 from tzsbtype; headText2
                    // is not assigned on this path.
                    getTzsbTypeInfo();
                    break;
                case "6":
                    headText1 = "\u7279\u79cd\u8bbe\u5907\u751f\u4ea7\u5355\u4f4d\u73b0\u573a\u5b89\u5168\u76d1\u7763\u68c0\u67e5\u9879\u76ee\u8868";
                    break;

            }
        }
        // Clearing before addAll keeps sections from being duplicated when the view is rebuilt and
        // initTab runs again on the same fragment.
        mListTab.clear();
        mListTab.addAll(formBean.getFormFather());
        adapter = new CommonAdapter<FatherrootBean.FormFatherBean>(getActivity(), R.layout.item_dalyformfather, mListTab) {
            // The id check below wraps each id in commas so that, for example, id 1 does not match
            // inside ",11,"; the string starts as a lone comma.
            String editIndexs = ",";

            @Override
            protected void convert(ViewHolder holder, FatherrootBean.FormFatherBean formFatherBean, final int position) {
                holder.setText(R.id.item_dalytab_tv, formFatherBean.getId() + "." + StringUtils.valueOf(formFatherBean.getFathername()));
                RecyclerView recyclerView = holder.getView(R.id.recyclerview);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                // A new child adapter is built on every bind, so a recycled row always shows the
                // children of the section now at its position.
                recyclerView.setAdapter(new CommonAdapter<FormChildBean>(getActivity(), R.layout.item_dalyformchild, formFatherBean.getFormChild()) {
                    @Override
                    protected void convert(ViewHolder holder, final FormChildBean formChildBean, int i) {
                        holder.setText(R.id.item_dalytab_tv, StringUtils.valueOf(formChildBean.getContent()));
                        holder.setText(R.id.item_dalyformchild_imp_tv, StringUtils.valueOf(formChildBean.getImporttype()));
                        holder.setText(R.id.item_dalyformchild_index_tv, StringUtils.valueOf(formChildBean.getIndex()));
                        EditText editText = holder.getView(R.id.item_dalyformchild_edit_tv);
                        RadioGroup radioGroup = holder.getView(R.id.dalyformchild_group);
                        RadioButton rbtn1 = holder.getView(R.id.dalyformchild1_rbtn);
                        // Every input is disabled, so this screen can only display the stored
                        // answers and never edit them.
                        rbtn1.setEnabled(false);
                        RadioButton rbtn2 = holder.getView(R.id.dalyformchild2_rbtn);
                        rbtn2.setEnabled(false);
                        RadioButton na = holder.getView(R.id.dalyformchild0_rbtn);
                        na.setEnabled(false);
                        editText.setEnabled(false);
                        if (editIndexs.contains("," + formChildBean.getId() + ",")) {
                            editText.setVisibility(View.VISIBLE);
                        } else {
                            editText.setVisibility(View.GONE);
                        }
                        // Maps the stored result "0", "1" or "2" to the matching radio button; any
                        // other value clears the group. The result must not be null, because a
                        // switch on a null String throws.
                        switch (formChildBean.getResult()) {
                            case "0":
                                radioGroup.check(R.id.dalyformchild0_rbtn);
                                break;
                            case "1":
                                radioGroup.check(R.id.dalyformchild1_rbtn);
                                break;
                            case "2":
                                radioGroup.check(R.id.dalyformchild2_rbtn);
                                break;
                            default:
                                radioGroup.clearCheck();
                                break;

                        }
                        Log.e("ddsfec", "convert: " + editIndexs);
                        // Runs after the id check, so the marks decide the final visibility: only
                        // exactly "" hides the field, while null counts as non-empty and leaves it
                        // visible.
                        if ("".equals(formChildBean.getMarks())) {
                            editText.setVisibility(View.GONE);
                        } else {
                            editText.setVisibility(View.VISIBLE);
                        }
                        editText.setText(formChildBean.getMarks());


                    }
                });
                TextView textView = holder.getView(R.id.footview_tv);
                // The footer shows only on the last section; with 3 sections, only position 2 gets
                // it.
                if (position + 1 == mListTab.size()) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
                //下一步
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 前往第2个fragment
                        EventBus.getDefault().post(new MessageDoubleEvent("fragment2", ""));
                    }
                });
                TextView headView1 = holder.getView(R.id.dalyheadview1);
                TextView headView2 = holder.getView(R.id.dalyheadview2);
                TextView headView3 = holder.getView(R.id.dalyheadview3);
                // Headers show only above the first section; the text is still set on every row
                // but stays hidden on the others.
                if (position == 0) {
                    headView1.setVisibility(View.VISIBLE);
                    headView2.setVisibility(View.VISIBLE);
                    headView3.setVisibility(View.VISIBLE);
                } else {
                    headView1.setVisibility(View.GONE);
                    headView2.setVisibility(View.GONE);
                    headView3.setVisibility(View.GONE);
                }
                headView1.setText(headText1);
                headView2.setText(headText2);
            }
        };

        tabRecyclerView.setAdapter(adapter);

    }

    /**
     * Maps tzsbtype "1" to "9" to a header text and a JSON file name. Any other value leaves
     * headText1 untouched and returns null. tzsbtype must be non-null, because the switch throws
     * on null.
     */
    private String getTzsbTypeInfo() {
        String fileName = null;
        switch (tzsbtype) {
            case "1":
                headText1 = "\u7279\u79cd\u8bbe\u5907\u4f7f\u7528\u5355\u4f4d\u73b0\u573a\u5b89\u5168\u76d1\u7763\u68c0\u67e5\u9879\u76ee\u8868";
                fileName = "tzsb_guolu.json";
                break;
            case "2":
                headText1 = "\u7279\u79cd\u8bbe\u5907\u4f7f\u7528\u5355\u4f4d\u73b0\u573a\u5b89\u5168\u76d1\u7763\u68c0\u67e5\u9879\u76ee\u8868";
                fileName = "tzsb_yalirongqi.json";
                break;
            case "3":
                headText1 = "\u7279\u79cd\u8bbe\u5907\u4f7f\u7528\u5355\u4f4d\u73b0\u573a\u5b89\u5168\u76d1\u7763\u68c0\u67e5\u9879\u76ee\u8868";
                fileName = "tzsb_yaliguandao.json";
                break;
            case "4":
                headText1 = "\u7279\u79cd\u8bbe\u5907\u4f7f\u7528\u5355\u4f4d\u73b0\u573a\u5b89\u5168\u76d1\u7763\u68c0\u67e5\u9879\u76ee\u8868";
                fileName = "tzsb_dianti.json";
                break;
            case "5":
                headText1 = "\u7279\u79cd\u8bbe\u5907\u4f7f\u7528\u5355\u4f4d\u73b0\u573a\u5b89\u5168\u76d1\u7763\u68c0\u67e5\u9879\u76ee\u8868";
                fileName = "tzsb_qzjx.json";
                break;
            case "6":
                headText1 = "\u7279\u79cd\u8bbe\u5907\u4f7f\u7528\u5355\u4f4d\u73b0\u573a\u5b89\u5168\u76d1\u7763\u68c0\u67e5\u9879\u76ee\u8868";
                fileName = "tzsb_cnjdcl.json";
                break;
            case "7":
                headText1 = "\u7279\u79cd\u8bbe\u5907\u4f7f\u7528\u5355\u4f4d\u73b0\u573a\u5b89\u5168\u76d1\u7763\u68c0\u67e5\u9879\u76ee\u8868";
                fileName = "tzsb_dxylss.json";
                break;
            case "8":
                headText1 = "\u7279\u79cd\u8bbe\u5907\u4f7f\u7528\u5355\u4f4d\u73b0\u573a\u5b89\u5168\u76d1\u7763\u68c0\u67e5\u9879\u76ee\u8868";
                fileName = "tzsb_kysd.json";
                break;
            case "9":
                headText1 = "\u6c14\u74f6\uff08\u79fb\u52a8\u5f0f\u538b\u529b\u5bb9\u5668\uff09\u5145\u88c5\u60c5\u51b5\u73b0\u573a\u5b89\u5168\u76d1\u7763\u68c0\u67e5\u9879\u76ee\u8868";
                fileName = "tzsb_qiping.json";
                break;

        }
        return fileName;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls tabRecyclerView, so unregistering here stops walk from calling
        // scrollToPosition on a cleared field after the view is gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Reacts only to events whose data is "fragment1", and handles just two type strings; others
     * are ignored. Both branches recompute the results, trim the trailing comma and repost with
     * data "fragment2" and the same type. For example, "L0,G1," becomes "L0,G1", while a form with
     * no children leaves "" untouched because it has no comma. event.type must be non-null for
     * equals to be called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(FormEvent event) {
        switch (event.data) {
            case "fragment1":
                if (event.type.equals("\u63d0\u4ea4")) {
                    RCJDBean rcjdb = event.bean;
                    iteratorResult();
                    if (reviewResult.contains(",")) {
                        reviewResult = reviewResult.substring(0, reviewResult.length() - 1);
                        Log.e("ddsfec", "talk: " + reviewResult);
                    }
                    rcjdb.setReviewresult(reviewResult);
                    rcjdb.setRemarks(remarks);
                    // The submit path fills the first bean slot and leaves the print slot null;
                    // the print branch below does the reverse.
                    EventBus.getDefault().post(new FormEvent(rcjdb, null, "fragment2", event.type));
                } else if (event.type.equals("\u6253\u5370")) {
                    PrintBean printBean = event.printBean;
                    iteratorResult();
                    if (reviewResult.contains(",")) {
                        reviewResult = reviewResult.substring(0, reviewResult.length() - 1);
                        Log.e("ddsfec", "talk: " + reviewResult);
                    }
                    printBean.setReviewresult(reviewResult);
                    printBean.setRemarks(remarks);
                    EventBus.getDefault().post(new FormEvent(null, printBean, "fragment2", event.type));
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walk(MessageDoubleEvent event) {
        // Only "activity" is handled; value must parse as an int, otherwise Integer.valueOf throws
        // a NumberFormatException.
        switch (event.data) {
            case "activity":
                Log.e("ddsfec", "walk:move " + event.value);
                tabRecyclerView.scrollToPosition(Integer.valueOf(event.value));
                break;
        }
    }


    /**
     * Both results are reset first, so repeated submits do not pile up. Each child adds a code to
     * reviewResult: "L" when importtype is "", otherwise "G", followed by its result and a comma.
     * It also adds its marks to remarks at the same index. For example, children ("", "0") and ("*",
     * "1") give "L0,G1,".
     */
    private void iteratorResult() {
        reviewResult = "";
        remarks = new ArrayList<>();
        for (FatherrootBean.FormFatherBean fb : formBean.getFormFather()
                ) {
            for (FormChildBean fc : fb.getFormChild()
                    ) {
                // importtype must be non-null here, because equals is called on it directly.
                if (fc.getImporttype().equals("")) {
                    reviewResult = reviewResult + "L";
                } else {
                    reviewResult = reviewResult + "G";
                }
                reviewResult = reviewResult + fc.getResult() + ",";
                remarks.add(fc.getMarks());

            }
        }
    }

    //重点项xx项，一般项xx项，重点项不通过xx项，一般不通过xx项
    private Jcxg jcxgBean;

    /**
     * Keeps tallies of item numbers as comma-terminated strings with a count beside each: all key
     * items, all general items, failing key items and failing general items. checkgods, checkdis
     * and checksoso move one item between these lists. getResult grades the failures: no failures
     * give "1"; 1 to 7 general failures give "2" whatever the key count, so diszdx 1 with disybx 3
     * gives "2". diszdx 2 with disybx 0 gives "3", as does disybx 9. It returns null only when
     * both counts are below 1 but not both zero.
     */
    public static class Jcxg {
        int zdx = 0;//重点项、
        String zdxs = "";
        int ybx = 0;//一般项
        String ybxs = "";
        int disybx = 0;//不符合一般项
        String disybxs = "";
        int diszdx = 0;//不符合重点项
        String diszdxs = "";
        int syx = 0;//暂时不用
        /**
         * With istssh false, the check methods remove the first match of an item from this list
         * but keep its comma; removing "7.1" leaves ",7.2,8.1,...".
         */
        String tsxs = "7.1,7.2,8.1,8.2,9.1,9.2,9.3,10.1,10.2,11.1,11.2,11.3,11.4,11.5,11.6,11.7,11.8,11.9,11.10,";


        public String getTsxs() {
            return tsxs;
        }

        /**
         * Marks an item as passing: it leaves the failing list of its kind, with that count
         * reduced, and joins the all-items list of its kind unless it is already there. For
         * example, with diszdxs "3.1," and zdxs "3.1,", checkgods("3.1", true, true) empties
         * diszdxs, lowers diszdx by 1 and leaves zdxs unchanged.
         */
        private void checkgods(String item, boolean isdisp, boolean istssh) {
            if (!istssh) {//判断是否是特殊商户,并去除特殊项号码
                if (tsxs.contains(item)) {
                    tsxs = tsxs.replaceFirst(item, "");
                }
            }
            if (isdisp) {
                if (diszdxs.contains(item)) {
                    diszdxs = diszdxs.replace(item + ",", "");
                    diszdx = diszdx - 1;
                }
                if (zdxs.contains(item)) {
                    return;
                }
                zdxs = zdxs + item + ",";
                zdx = zdx + 1;
            } else {
                if (disybxs.contains(item)) {
                    disybxs = disybxs.replace(item + ",", "");
                    disybx = disybx - 1;
                }
                if (ybxs.contains(item)) {
                    return;
                }
                ybxs = ybxs + item + ",";
                ybx = ybx + 1;
            }
        }

        /**
         * Marks an item as failing. An item already in the failing list returns early, so repeated
         * calls do not inflate the counts. The first call for "2.3" with isdisp true gives diszdxs
         * "2.3," and zdxs "2.3," with both counts at 1.
         */
        private void checkdis(String item, boolean isdisp, boolean istssh) {
            if (!istssh) {//判断是否是特殊商户,并去除特殊项号码
                if (tsxs.contains(item)) {
                    tsxs = tsxs.replaceFirst(item, "");
                }
            }
            if (isdisp) {
                if (diszdxs.contains(item)) {
                    return;
                }
                diszdxs = diszdxs + item + ",";
                diszdx = diszdx + 1;

                if (zdxs.contains(item)) {
                    return;
                }
                zdxs = zdxs + item + ",";
                zdx = zdx + 1;
            } else {
                if (disybxs.contains(item)) {
                    return;
                }
                disybxs = disybxs + item + ",";
                disybx = disybx + 1;
                if (ybxs.contains(item)) {
                    return;
                }
                ybxs = ybxs + item + ",";
                ybx = ybx + 1;
            }
        }

        /**
         * Removes an item from both failing lists but leaves the all-items lists and their counts
         * alone.
         */
        private void checksoso(String item) {
            if (diszdxs.contains(item)) {
                diszdxs = diszdxs.replace(item + ",", "");
                diszdx = diszdx - 1;
            }
            if (disybxs.contains(item)) {
                disybxs = disybxs.replace(item + ",", "");
                disybx = disybx - 1;
            }
        }

        public int countall() {
            return zdx + ybx;
        }

        public String getResult() {
            if (diszdx == 0 && disybx == 0) {
                return "1";
            } else if (disybx > 0 && disybx < 8) {
                return "2";
            } else if (diszdx < 1 && disybx < 8) {
                return null;
            } else {
                return "3";
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
