/*
 * Shows one inspection checklist as groups of items, each item answered with a radio group and an
 * optional remark; the "type" and "tzsbtype" arguments pick the JSON asset it is loaded from.
 * Answers and remarks are written back into the deserialized bean. Each answer also updates the
 * running tallies in a Jcxg, which are posted as a StatisticsEvent after every change. When a
 * FormEvent with data "fragment1" arrives, the answers become a comma-separated result string and
 * a remark list, which are attached to the carried bean and posted back with data "fragment2". The
 * EventBus registration lasts from onCreateView to onDestroyView, so both subscribers only act
 * while the view exists.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.qqtheme.framework.util.ConvertUtils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.FormEvent;
import com.jalvevo.enforcement.mvc.MessageDoubleEvent;
import com.jalvevo.enforcement.mvc.StatisticsEvent;
import com.jalvevo.enforcement.mvc.bean.FatherrootBean;
import com.jalvevo.enforcement.mvc.bean.FormChildBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Create it through getInstance so the "type" argument is present; initTab switches on that
 * string, and a switch on a null String throws NullPointerException.
 */
public class Fragment22 extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.tab_recycler_view)
    RecyclerView tabRecyclerView;
    /**
     * Rows of the outer adapter, filled with the same group objects that bean holds, so an edit
     * made through either reaches the other.
     */
    private List<FatherrootBean.FormFatherBean> mListTab = new ArrayList<>();
    private CommonAdapter<FatherrootBean.FormFatherBean> adapter;
    private CommonAdapter<FormChildBean> mChildAdapter;
    private String type;
    /**
     * Replaced in initTab when the asset is read; iteratorResult walks it, and the child rows
     * write their answers back into it.
     */
    private FatherrootBean bean = new FatherrootBean();
    /**
     * Shown only on the first group row; cases "5", "6" and "9" assign headText1 only.
     */
    private String headText1;
    private String headText2;
    /**
     * Built by iteratorResult and trimmed of its last comma in talk.
     */
    private String reviewResult = "";
    /**
     * One remark per item, in the same order as the entries of reviewResult.
     */
    private List<String> remarks = new ArrayList<>();
    /**
     * The listeners read this field when an answer changes, so whatever instance it holds at that
     * moment gets the tallies.
     */
    private Jcxg jcxgBean = new Jcxg();
    /**
     * Only consulted when type is "5", through getTzsbTypeInfo.
     */
    private String tzsbtype = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.daly_sc_form22, container, false);
        // Binding must come before initTab, which sets a layout manager and an adapter on the
        // bound tabRecyclerView.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initTab();
        // Replaced after initTab; the listeners reach jcxgBean through the field, so they update
        // this fresh instance and each created view starts its tallies from zero.
        jcxgBean = new Jcxg();
        return view;
    }


    private void initTab() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
            tzsbtype = getArguments().getString("tzsbtype");
        }
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Stays null when the asset can't be opened, which skips deserialization and leaves the
        // list as it was.
        String json = null;
        String fileName = "";
        // No default case: for any other type fileName stays "" and the header fields keep their
        // earlier values.
        switch (type) {
            case "1":
                Log.e("ddsfec", "initTab: 1");
                //生产
                fileName = "g_daly_check_sc_new.json";
                headText1 = "食品生产日常监督检查要点表";
                headText2 = "重点项（*）34项，一般项45项，共79项。\n食品通用检查项目：重点项（*）27项，一般项42项，共69项；\n特殊食品专用检查项目（T）：重点项（*）7项，一般项3项，共10项";
                break;
            case "2":
                Log.e("ddsfec", "initTab: 2");
                //流通
                fileName = "g_daly_check_lt_new.json";
                headText1 = "食品销售日常监督检查要点表";
                headText2 = "食品通用检查项目：重点项（*）38项，一般项41项，共79项。\n" +
                        "食品其他检查项目：重点项（*）12项，一般项5项，共17项。\n" +
                        "相关主体检查项目：重点项（*）6项，一般项9项，共15项。";
                break;
            case "3":
                Log.e("ddsfec", "initTab: 3");
                //餐饮
                fileName = "g_daly_check_cy_new.json";
                headText1 = "餐饮服务日常监督检查要点表";
                headText2 = "重点项（*）19项，一般项37项，共56项\n";

                break;
            case "4":
                Log.e("ddsfec", "initTab: 4");
                //保健
                fileName = "g_daly_check_bj.json";
                headText1 = "保健食品生产日常监督检查要点表";
                headText2 = "重点项(*) 34项,一般项55项,共89项";
                break;
            case "0":
                Log.e("ddsfec", "initTab: 4");
                //药品
                fileName = "g_daly_check_yp.json";
                headText1 = "药品生产日常监督检查要点表";
                headText2 = "重点项(*) 34项,一般项55项,共89项";
                break;
            // Case "5" takes both the file and the header from tzsbtype; the "9" below is a type
            // value, not tzsbtype "9".
            case "5":
                //特种设备-1
                fileName = getTzsbTypeInfo();
                break;
            case "6":
            case "9":
                //特种设备-1
                headText1 = "特种设备生产单位现场安全监督检查项目表";
                fileName = "tzsb_shengchanqiye.json";
                break;
        }

        // An IOException is only printed; the fragment is still shown, with whatever rows mListTab
        // already had.
        try {
            InputStream is = getContext().getAssets().open(fileName);
            json = ConvertUtils.toString(is);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Log.e("ddsfec", fileName + "|" + type + "json: " + json);
        if (!StringUtils.isEmpty(json)) {
            bean = (FatherrootBean) JsonUtils.deserialize(json, new TypeToken<FatherrootBean>() {
            }.getType());

            // Cleared before the add so that a repeated initTab does not duplicate groups.
            mListTab.clear();
            mListTab.addAll(bean.getFormFather());
        }
        // Each outer row is one group: a numbered title, a nested RecyclerView of its items,
        // headers shown only at position 0 and a foot view only on the last row.
        adapter = new CommonAdapter<FatherrootBean.FormFatherBean>(getActivity(),
                R.layout.item_dalyformfather, mListTab) {
            // ids of child items whose remark field has been opened, comma separated
            String editIndexs = ",";

            @Override
            protected void convert(ViewHolder holder, FatherrootBean.FormFatherBean bean, int position) {
                holder.setText(R.id.item_dalytab_tv, bean.getId() + "." + StringUtils.valueOf(bean.getFathername()));
                RecyclerView view = holder.getView(R.id.recyclerview);
                view.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                // A new child adapter is built on every bind of the outer row, over the group's
                // own child list, so answers land directly in those FormChildBean objects.
                view.setAdapter(new CommonAdapter<FormChildBean>(getActivity(), R.layout.item_dalyformchild, bean.getFormChild()) {
                    @Override
                    protected void convert(ViewHolder holder2, final FormChildBean formChildBean, final int position2) {
                        holder2.setText(R.id.item_dalytab_tv, StringUtils.valueOf(formChildBean.getContent()));
                        holder2.setText(R.id.item_dalyformchild_imp_tv, StringUtils.valueOf(formChildBean.getImporttype()));
                        holder2.setText(R.id.item_dalyformchild_index_tv, StringUtils.valueOf(formChildBean.getIndex()));
                        final EditText edit = holder2.getView(R.id.item_dalyformchild_edit_tv);
                        final RadioGroup group = holder2.getView(R.id.dalyformchild_group);
                        final RadioButton rbtn1 = holder2.getView(R.id.dalyformchild1_rbtn);
                        RadioButton rbtn0 = holder2.getView(R.id.dalyformchild0_rbtn);

                        // Type "5" and "6" forms hide the "0" answer, so their items can only be
                        // answered "1" or "2"; type "9" keeps it.
                        if (type.equals("5") || type.equals("6")) {
                            rbtn0.setVisibility(View.GONE);
                        }

                        // Recycled rows restore the remark's visibility from editIndexs; the
                        // commas on both sides keep id 1 from matching inside id 11.
                        if (editIndexs.contains("," + formChildBean.getId() + ",")) {
                            edit.setVisibility(View.VISIBLE);
                        } else {
                            edit.setVisibility(View.GONE);
                        }

                        if (group == null) {
                            return;
                        }
                        // The listener is dropped before the programmatic check, so restoring a
                        // saved answer on a recycled view neither counts it again in jcxgBean nor
                        // posts a StatisticsEvent.
                        group.setOnCheckedChangeListener(null);
                        // A result other than "0", "1" or "2" clears the group's check.
                        switch (formChildBean.getResult()) {
                            case "0":
                                group.check(R.id.dalyformchild0_rbtn);
                                break;
                            case "1":
                                group.check(R.id.dalyformchild1_rbtn);
                                break;
                            case "2":
                                group.check(R.id.dalyformchild2_rbtn);
                                break;
                            default:
                                group.clearCheck();
                                break;
                        }
                        // Looks the item up again through bean by both positions; since mListTab
                        // shares bean's groups, this is the same object as formChildBean.
                        final FatherrootBean.FormFatherBean formFather = Fragment22.this.bean.getFormFather().get(position);
                        final FormChildBean result = formFather.getFormChild().get(position2);
                        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                Log.e("ddsfec", position + "onCheckedChanged: " + position2);
                                edit.setVisibility(View.VISIBLE);
                                // Each answer moves the item between tallies: "0" removes it from
                                // all of them, "1" counts it as passed and "2" as failed, with
                                // starred items counted apart from plain ones.
                                switch (checkedId) {
                                    case R.id.dalyformchild0_rbtn:
                                        result.setResult("0");
                                        jcxgBean.checksoso(formChildBean.getIndex());
                                        break;
                                    case R.id.dalyformchild1_rbtn:
                                        result.setResult("1");
                                        jcxgBean.checkgods(formChildBean.getIndex(), formChildBean.getImporttype().equals("*"), formChildBean.isNotspecial());
                                        break;
                                    case R.id.dalyformchild2_rbtn:
                                        result.setResult("2");
                                        jcxgBean.checkdis(formChildBean.getIndex(), formChildBean.getImporttype().equals("*"), formChildBean.isNotspecial());
                                        break;
                                }
                                // The id may be appended again on every change; the contains test
                                // in the binder still finds it.
                                editIndexs = editIndexs + formChildBean.getId() + ",";
                                edit.setVisibility(View.VISIBLE);
                                edit.setFocusableInTouchMode(true);
                                edit.requestFocus();
                                EventBus.getDefault().post(new StatisticsEvent(jcxgBean, "fragment2"));
                            }
                        });

                        // Checking an already checked button fires no checked-change, so a touch
                        // on the checked "1" button repeats that work here; returning false lets
                        // normal click handling run as well.
                        rbtn1.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                if (group.getCheckedRadioButtonId() == view.getId()) {
                                    //点一次出现备注
                                    editIndexs = editIndexs + formChildBean.getId() + ",";
                                    edit.setVisibility(View.VISIBLE);
                                    edit.setFocusableInTouchMode(true);
                                    edit.requestFocus();
                                    result.setResult("1");
                                    // onTouch runs for each motion event of a tap, but checkgods
                                    // returns early once the index is listed, so the counts rise
                                    // only once.
                                    jcxgBean.checkgods(formChildBean.getIndex(), formChildBean.getImporttype().equals("*"), formChildBean.isNotspecial());
                                    EventBus.getDefault().post(new StatisticsEvent(jcxgBean, "fragment2"));

                                }
                                return false;
                            }
                        });

                        // The tag holds the watcher of the row this view last showed; removing it
                        // before setText keeps that text from being written into the previous
                        // item's marks.
                        if (edit.getTag() instanceof TextWatcher) {
                            edit.removeTextChangedListener((TextWatcher) edit.getTag());
                        }
                        edit.setText(formChildBean.getMarks());
                        TextWatcher watcher = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Every edit stores the full current text as the item's marks.
                                result.setMarks(s.toString());
                            }
                        };
                        edit.addTextChangedListener(watcher);
                        edit.setTag(watcher);
                        // Writes back the same objects it read, so the lists are left as they
                        // were.
                        formFather.FormChild.set(position2, result);
                        Fragment22.this.bean.FormFather.set(position, formFather);

                    }
                });
                // Only the last group shows the foot view; its click posts a MessageDoubleEvent
                // tagged "fragment2" with an empty value.
                TextView footView = holder.getView(R.id.footview_tv);
                if (position + 1 == mListTab.size()) {
                    footView.setVisibility(View.VISIBLE);
                } else {
                    footView.setVisibility(View.GONE);
                }
                footView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBus.getDefault().post(new MessageDoubleEvent("fragment2", ""));
                    }
                });
                TextView headView1 = holder.getView(R.id.dalyheadview1);
                TextView headView2 = holder.getView(R.id.dalyheadview2);
                TextView headView3 = holder.getView(R.id.dalyheadview3);
                // The headers live inside the first group row rather than in a separate view type.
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
     * Maps tzsbtype "1" to "9" to an asset name and a header; any other value returns null and
     * leaves headText1 untouched.
     */
    private String getTzsbTypeInfo() {
        String fileName = null;
        switch (tzsbtype) {
            case "1":
                headText1 = "特种设备使用单位现场安全监督检查项目表";
                fileName = "tzsb_guolu.json";
                break;
            case "2":
                headText1 = "特种设备使用单位现场安全监督检查项目表";
                fileName = "tzsb_yalirongqi.json";
                break;
            case "3":
                headText1 = "特种设备使用单位现场安全监督检查项目表";
                fileName = "tzsb_yaliguandao.json";
                break;
            case "4":
                headText1 = "特种设备使用单位现场安全监督检查项目表";
                fileName = "tzsb_dianti.json";
                break;
            case "5":
                headText1 = "特种设备使用单位现场安全监督检查项目表";
                fileName = "tzsb_qzjx.json";
                break;
            case "6":
                headText1 = "特种设备使用单位现场安全监督检查项目表";
                fileName = "tzsb_cnjdcl.json";
                break;
            case "7":
                headText1 = "特种设备使用单位现场安全监督检查项目表";
                fileName = "tzsb_dxylss.json";
                break;
            case "8":
                headText1 = "特种设备使用单位现场安全监督检查项目表";
                fileName = "tzsb_kysd.json";
                break;
            case "9":
                headText1 = "气瓶（移动式压力容器）充装情况现场安全监督检查项目表";
                fileName = "tzsb_qiping.json";
                break;
        }
        return fileName;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views and the registration made in onCreateView, so talk and walk
        // stop receiving events once the view is gone.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Handles only events whose data is "fragment1". The "提交" type fills the carried RCJDBean and
     * "打印" fills the carried PrintBean; either is then posted in a new FormEvent with data
     * "fragment2" and the same type. That reply is not handled here, so it does not loop back; any
     * other type does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(FormEvent event) {
        switch (event.data) {
            case "fragment1":
                if (event.type.equals("提交")) {
                    RCJDBean bean = event.bean;
                    iteratorResult();
                    // Drops the trailing comma, so "L1,G2," becomes "L1,G2"; a form with no items
                    // leaves "" unchanged.
                    if (reviewResult.contains(",")) {
                        reviewResult = reviewResult.substring(0, reviewResult.length() - 1);
                        Log.e("ddsfec", "talk: " + reviewResult);
                    }
                    bean.setReviewresult(reviewResult);
                    bean.setRemarks(remarks);
                    EventBus.getDefault().post(new FormEvent(bean, null, "fragment2", event.type));
                } else if (event.type.equals("打印")) {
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
        switch (event.data) {
            case "activity":
                Log.e("ddsfec", "walk:move " + event.value);
                // event.value must be a decimal integer, or Integer.valueOf throws
                // NumberFormatException.
                tabRecyclerView.scrollToPosition(Integer.valueOf(event.value));
        }
    }

    private void iteratorResult() {
        // Rebuilt from scratch on each call; remarks gets a new list instead of being cleared, so
        // a list already handed to an earlier bean is not changed.
        reviewResult = "";
        remarks = new ArrayList<>();
        for (FatherrootBean.FormFatherBean formFatherBean : bean.getFormFather()) {
            for (FormChildBean formChildBean : formFatherBean.getFormChild()) {
                // An empty import type gives prefix "L", any other gives "G". A plain item
                // answered "1" then a "*" item answered "2" gives "L1,G2,". Remarks are kept in
                // the same order in remarks.
                reviewResult = formChildBean.getImporttype().equals("") ? reviewResult + "L" : reviewResult + "G";
                reviewResult = reviewResult + formChildBean.getResult() + ",";
                remarks.add(formChildBean.getMarks());
            }
        }
    }

    /**
     * Stores both values in the arguments that initTab reads; tzsbType matters only when type is
     * "5".
     */
    public static Fragment getInstance(String type, String tzsbType) {
        Fragment fragment = new Fragment22();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("tzsbtype", tzsbType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Tallies answered items by index string. zdx/zdxs count starred items answered "1" or "2",
     * and ybx/ybxs count the other items answered that way. diszdx/diszdxs and disybx/disybxs
     * count those answered "2". Each list is a string of indexes, each followed by a comma, and
     * every count equals the number of entries in its list.
     */
    public static class Jcxg {
        int zdx = 0;
        String zdxs = "";
        int ybx = 0;
        String ybxs = "";
        int disybx = 0;
        String disybxs = "";
        int diszdx = 0;
        String diszdxs = "";
        int syx = 0;
        /**
         * A comma-bounded list of index strings; checkgods and checkdis rewrite it with
         * replaceFirst when they answer an item not marked notspecial, and getTsxs returns what
         * remains.
         */
        String tsxs = ",7.1,7.2,8.1,8.2,9.1,9.2,9.3,10.1,10.2,11.1,11.2,11.3,11.4,11.5,11.6,11.7,11.8,11.9,11.10,";


        /**
         * Marks item i as passed: removes it from the failed list of its kind and adds it to the
         * answered list if absent. Example: a starred "3.1" answered "2" and then "1" ends with
         * diszdx 0 and zdx 1.
         */
        public void checkgods(String i, boolean isstar, boolean notSpecial) {
            if (!notSpecial && tsxs.contains("," + i + ",")) {
                tsxs = tsxs.replaceFirst(i, ",");
            }
            if (isstar) {
                if (has(diszdxs, i)) {
                    diszdxs = drop(diszdxs, i);
                    diszdx--;
                }
                if (has(zdxs, i)) return;
                zdxs = zdxs + i + ",";
                zdx++;
            } else {
                if (has(disybxs, i)) {
                    disybxs = drop(disybxs, i);
                    disybx--;
                }
                if (has(ybxs, i)) return;
                ybxs = ybxs + i + ",";
                ybx++;
            }
        }

        /**
         * Marks item i as failed: adds it to the failed list and, if absent, to the answered list
         * of its kind. A repeat call for an index already failed returns at once and leaves all
         * counts as they were.
         */
        public void checkdis(String i, boolean isstar, boolean notspecial) {
            if (!notspecial && tsxs.contains("," + i + ",")) {
                tsxs = tsxs.replaceFirst(i, ",");
            }
            if (isstar) {
                if (has(diszdxs, i)) return;
                diszdxs = diszdxs + i + ",";
                diszdx++;
                if (has(zdxs, i)) return;
                zdxs = zdxs + i + ",";
                zdx++;
            } else {
                if (has(disybxs, i)) return;
                disybxs = disybxs + i + ",";
                disybx++;
                if (has(ybxs, i)) return;
                ybxs = ybxs + i + ",";
                ybx++;
            }
        }

        /**
         * Undoes any earlier answer for i by removing it from all four lists and lowering each
         * matching count; an index found in none of them changes nothing.
         */
        public void checksoso(String i) {
            if (has(diszdxs, i)) {
                diszdxs = drop(diszdxs, i);
                diszdx--;
            }
            if (has(disybxs, i)) {
                disybxs = drop(disybxs, i);
                disybx--;
            }
            if (has(ybxs, i)) {
                ybxs = drop(ybxs, i);
                ybx--;
            }
            if (has(zdxs, i)) {
                zdxs = drop(zdxs, i);
                zdx--;
            }
        }

        /**
         * The leading comma lets the first entry match, so "1.1" is found in "1.1,2.1," but not
         * inside "11.1,".
         */
        private static boolean has(String list, String i) {
            return ("," + list).contains("," + i + ",");
        }

        /**
         * Example: dropping "7.1" from "7.1,8.2," gives ",7.1,8.2,", then ",8.2,", then "8.2,";
         * replace removes every bounded occurrence.
         */
        private static String drop(String list, String i) {
            return ("," + list).replace("," + i + ",", ",").substring(1);
        }

        /**
         * Number of items answered "1" or "2", failed ones included.
         */
        public int countall() {
            return zdx + ybx;
        }

        /**
         * For types "1", "2" and "4": no failures gives "1", and 1 to 8 failed plain items gives
         * "2" whatever diszdx is. Otherwise any failed starred item, or more than 8 failed plain
         * ones, gives "3". Example: diszdx 1 with disybx 3 returns "2", while diszdx 1 with disybx
         * 0 returns "3".
         */
        public String getResult(String type) {
            switch (type) {
                case "1":
                case "2":
                case "4":
                    if (!(diszdx == 0 && disybx == 0)) {
                        if (disybx > 0 && disybx <= 8) {
                            return "2";
                        } else if (diszdx >= 1 || disybx > 8) {
                            return "3";
                        }
                    } else {
                        return "1";
                    }
                    break;
                // Type "3" weighs failed plain items against all answered plain items. Example:
                // diszdx 1, disybx 3 and ybx 10 give 0.3 and return "2"; disybx 4 gives 0.4 and
                // returns "3". With diszdx 0 and a ratio of at most 0.3, no branch matches and the
                // method returns null.
                case "3":
                    if (!(diszdx == 0 && disybx == 0)) {
                        if (ybx != 0) {
                            if (diszdx == 1 && (double) disybx / (double) ybx <= 0.3) {
                                return "2";
                            } else if (diszdx > 1 || (double) disybx / (double) ybx > 0.3) {
                                return "3";
                            }
                        } else {
                            if (diszdx == 1) {
                                return "2";
                            } else if (diszdx > 1) {
                                return "3";
                            }
                        }
                    } else {
                        return "1";
                    }
                    break;
            }
            // Reached for any other type and for any combination that no branch above returns
            // from.
            return null;
        }

        public String getTsxs() {
            return tsxs;
        }
    }
}
