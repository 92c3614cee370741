/*
 * Shows a supervision checklist, loaded from a level-specific asset JSON, as collapsible tabs of
 * radio-button items, and flattens the answers into ',' and '&' separated strings for saving or
 * printing. onCreateView binds the views, registers with EventBus and calls initTab. initTab fills
 * mListTab with the same tab objects the parsed FatherrootBean holds, so edits made through the
 * nested adapters are what iteratorResult later walks. In editable mode each radio change updates
 * the item's result and the shared Jcxg tally and posts a StatisticsEvent2; in view mode the saved
 * ControlCheckPostBean strings are shown by flattened item index. Submit and print requests from
 * fragment1, scroll requests and signature images arrive over EventBus until onDestroyView
 * unregisters.
 */
package com.jalvevo.enforcement.mvc.ui.fragments;

import android.annotation.SuppressLint;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.jalvevo.enforcement.mvc.StatisticsEvent2;
import com.jalvevo.enforcement.mvc.bean.FatherrootBean;
import com.jalvevo.enforcement.mvc.bean.FormChildBean;
import com.jalvevo.enforcement.mvc.bean.ImageEvent;
import com.jalvevo.enforcement.mvc.bean.control.ControlCheckPostBean;
import com.jalvevo.enforcement.mvc.bean.control.ControlEvent;
import com.jalvevo.enforcement.mvc.jiandu.PrintBean;
import com.jalvevo.enforcement.mvc.jiandu.RCJDBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.widget.DalyNotifyView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment,NonConstantResourceId")
public class ControlCheckFragment extends Fragment {
    /**
     * Released in onDestroyView, in the same place the EventBus registration made in onCreateView
     * is undone.
     */
    Unbinder unbinder;
    @BindView(R.id.tab_recycler_view)
    RecyclerView tabRecyclerView;
    @BindView(R.id.sign_view)
    DalyNotifyView signView;
    @BindView(R.id.dalyform_content_edit)
    EditText dalyform_content_edit;
    @BindView(R.id.footview_tv)
    Button footview_tv;

    //结果
    private List<String> resultList = new ArrayList<>();
    /**
     * These two lists and resultList are filled only from a saved record, and type 3 reads all
     * three by the same flattened item index.
     */
    private List<String> remarkList = new ArrayList<>();
    private List<String> achieveresultsList = new ArrayList<>();
    private LinearLayout sign_layout1;
    //签名2

    private ImageView sign2;
    private String picSign2;
    @BindView(R.id.check_bottom_layout)
    LinearLayout check_bottom_layout;
    private CommonAdapter<FatherrootBean.FormFatherBean> adapter;
    /**
     * Holds the same tab objects as bean.getFormFather(), so a result set through the adapter is
     * also the one iteratorResult reads.
     */
    private List<FatherrootBean.FormFatherBean> mListTab = new ArrayList<>();
    private FatherrootBean bean = new FatherrootBean();
    private CommonAdapter<FormChildBean> mChildAdapter;
    private String headText1;
    private String headText2;
    /**
     * Chooses the asset checklist in initTab: "1" city, "2" county, "3" township, "4" village.
     */
    private final String level;
    private final int type;
    /**
     * When not null, a saved record is shown: its strings are split into the lists above and the
     * opinion box is filled and locked.
     */
    private ControlCheckPostBean checkPostBean;
    /**
     * Outputs of iteratorResult, reset and rebuilt on every call, so they only reflect the latest
     * pass over the form.
     */
    private String reviewResult = "", marks = "", secondMarks = "";
    private List<String> markList = new ArrayList<>();

    /**
     * Child counts of the first four tabs, used in type 3 to turn a tab and child position into
     * one flattened index.
     */
    private int tabSize1, tabSize2, tabSize3, tabSize4;

    /**
     * Running tally of answered items; onCreateView replaces it, so a recreated view starts
     * counting from zero.
     */
    private Jcxg jcxgBean = new Jcxg();
    /**
     * @param type 1可编辑 2只读 3查看
     */
    public ControlCheckFragment(String level, int type, ControlCheckPostBean bean) {
        this.level = level;
        this.type = type;
        this.checkPostBean = bean;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is bound and registered before initTab because initTab uses the bound fields
        // and may post events from its listeners.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.control_daly_sc_form22, container, false);
        unbinder = ButterKnife.bind(this, view);
        sign2 = signView.findViewById(R.id.dalyform_check_zfry_edit);
        EventBus.getDefault().register(this);
        initTab();
        // The listeners built in initTab read this field each time they fire, so they use this new
        // instance, not the one from the field initializer.
        jcxgBean = new Jcxg();

        return view;
    }

    private void initTab() {
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Any level other than "1" to "4" leaves both the file name and headText1 unset.
        String fileName = "";
        if ("1".equals(level)) {
            headText1 = "任务清单(市级)";
            fileName = "control/check_company_city.json";
        } else if ("2".equals(level)) {
            headText1 = "任务清单(县级)";
            fileName = "control/check_company_county.json";
        } else if ("3".equals(level)) {
            headText1 = "任务清单(乡级)";
            fileName = "control/check_company_township.json";
        } else if ("4".equals(level)) {
            headText1 = "任务清单(村级)";
            fileName = "control/check_company_village.json";
        }
        String jsonStr = null;
        try {
            jsonStr = ConvertUtils.toString(getActivity().getAssets().open(fileName));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An unreadable or empty asset stops here with a toast, leaving the list and footer button
        // without handlers.
        if (StringUtils.isEmpty(jsonStr)) {
            ToastUtils.showShort("任务清单加载失败");
            return;
        }
        bean = JsonUtils.deserialize(jsonStr, new TypeToken<FatherrootBean>() {
        }.getType());

        mListTab.clear();
        mListTab.addAll(bean.getFormFather());
        // Only the first tab starts expanded; the click handler flips this flag, so the first
        // click on tab 0 collapses it.
        mListTab.get(0).show = true;

        // These reads assume the JSON has at least four tabs; with fewer, get throws
        // IndexOutOfBoundsException.
        tabSize1 = mListTab.get(0).getFormChild().size();
        tabSize2 = mListTab.get(1).getFormChild().size();
        tabSize3 = mListTab.get(2).getFormChild().size();
        tabSize4 = mListTab.get(3).getFormChild().size();

        if (checkPostBean != null) {
            String reviewresult = checkPostBean.getReviewresult();
            String remarks = checkPostBean.getRemarks();
            String achieveresults = checkPostBean.getAchieveresults();
            if (!StringUtils.isEmpty(reviewresult)) {
                // The helper is given ',' here and '&' below, matching the separators
                // iteratorResult uses when the strings are built.
                resultList = com.meltavan.jxfun.mvp.utils.StringUtils.spitPointArray(reviewresult, ",");
            }
            if (!StringUtils.isEmpty(remarks)) {
                remarkList = com.meltavan.jxfun.mvp.utils.StringUtils.spitPointArray(remarks, "&");
            }
            if (!StringUtils.isEmpty(achieveresults)) {
                achieveresultsList = com.meltavan.jxfun.mvp.utils.StringUtils.spitPointArray(achieveresults, "&");
            }
            // A saved opinion is read-only, and the bottom bar is shown so the footer button can
            // close the screen.
            dalyform_content_edit.setText(checkPostBean.getReviewremark());
            dalyform_content_edit.setEnabled(false);
            check_bottom_layout.setVisibility(View.VISIBLE);
        }


        adapter = new CommonAdapter<FatherrootBean.FormFatherBean>(getActivity(), R.layout.item_control_formfather, mListTab) {
            String editIndexs = ",";

            @Override
            protected void convert(ViewHolder holder, final FatherrootBean.FormFatherBean formFatherBean, final int position) {
                holder.setText(R.id.item_dalytab_tv, StringUtils.valueOf(formFatherBean.getFathername()));
                final RecyclerView recyclerView = holder.getView(R.id.recyclerview);
                LinearLayout linearLayout = holder.getView(R.id.item_dalytab_ll);
                final TextView item_dalytab_tv2 = holder.getView(R.id.item_dalytab_tv2);
                // Tabs other than the first are collapsed whenever their row is bound, and the
                // header click toggles the child list and its label.
                if (type == 1) {
                    if (position != 0)
                        recyclerView.setVisibility(View.GONE);
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (formFatherBean.show) {
                                item_dalytab_tv2.setText("展开");
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                item_dalytab_tv2.setText("收缩");
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            formFatherBean.show = !formFatherBean.show;
                        }
                    });
                } else {
                    // In modes 2 and 3 tabs cannot be collapsed, so the expand label is hidden.
                    item_dalytab_tv2.setVisibility(View.GONE);
                }


                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                // The child adapter is given the tab's own child list, so every radio or text
                // change writes into the shared FormChildBean objects.
                recyclerView.setAdapter(new CommonAdapter<FormChildBean>(getActivity(), R.layout.item_control_form_child, formFatherBean.getFormChild()) {
                    @Override
                    protected void convert(ViewHolder holder, final FormChildBean formChildBean, final int childPosition) {
                        holder.setText(R.id.item_dalytab_tv, formChildBean.getContent());
                        holder.setText(R.id.item_dalyformchild_imp_tv, formChildBean.getImporttype() + "");
                        holder.setText(R.id.item_dalyformchild_index_tv, formChildBean.getIndex() + ".");
                        final EditText edit = holder.getView(R.id.item_dalyformchild_edit_tv);
                        RadioGroup group = holder.getView(R.id.dalyformchild_group);
                        RadioButton rbtn1 = holder.getView(R.id.dalyformchild1_rbtn);
                        RadioButton rbtn2 = holder.getView(R.id.dalyformchild2_rbtn);
                        // In read-only mode only the first two choice buttons are hidden; the
                        // third stays visible.
                        if (type == 2) {
                            rbtn1.setVisibility(View.GONE);
                            rbtn2.setVisibility(View.GONE);
                        }

                        // The listener is cleared before the switch below checks a button, so
                        // restoring a recycled row does not count as a user answer in Jcxg.
                        group.setOnCheckedChangeListener(null);
                        // getResult must not be null here, because a switch on a null String
                        // throws. A value outside "0" to "2" clears the group and leaves the hint
                        // as it was.
                        switch (formChildBean.getResult()) {
                            case "0":
                                group.check(R.id.dalyformchild0_rbtn);
                                edit.setHint("");
                                break;
                            case "1":
                                group.check(R.id.dalyformchild1_rbtn);
                                edit.setHint("取得成效");
                                break;
                            case "2":
                                group.check(R.id.dalyformchild2_rbtn);
                                edit.setHint("请输入未落实情况");
                                break;
                            default:
                                group.clearCheck();
                                break;
                        }

                        // Editable mode: the answer, the tally and the note text are all wired
                        // here.
                        if (type == 1) {
                            edit.setVisibility(View.VISIBLE);
                            // Fetches by the same positions from bean, which yields the objects
                            // this row was bound with, since mListTab shares them.
                            final FatherrootBean.FormFatherBean fatherBean = bean.getFormFather().get(position);
                            final FormChildBean result = fatherBean.getFormChild().get(childPosition);
                            final int position2 = childPosition;
                            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                @SuppressLint("NonConstantResourceId")
                                public void onCheckedChanged(RadioGroup group, int checkedId) {
                                    Log.e("ddsfec", position + "onCheckedChanged: " + position2);
                                    edit.setVisibility(View.VISIBLE);
                                    // Each choice updates the tally by item index; the '*' import
                                    // type decides whether it counts toward the key or the general
                                    // totals.
                                    switch (checkedId) {
                                        case R.id.dalyformchild1_rbtn:
                                            edit.setHint("取得成效");
                                            result.setResult("1");
                                            edit.setBackgroundResource(R.drawable.shape_edit_bg_aline_normal);
                                            // For example, a '*' item "3.1" answered "1" after
                                            // being "2" is dropped from the not-done key list and
                                            // kept once in the key list.
                                            jcxgBean.checkgods(formChildBean.getIndex(), formChildBean.getImporttype().equals("*"), formChildBean.isNotspecial());
                                            break;
                                        case R.id.dalyformchild2_rbtn:
                                            edit.setHint("请输入未落实情况");
                                            result.setResult("2");
                                            edit.setBackgroundResource(R.drawable.shape_edit_bg_aline_selected);
                                            jcxgBean.checkdis(formChildBean.getIndex(), formChildBean.getImporttype().equals("*"), formChildBean.isNotspecial());
                                            break;
                                        case R.id.dalyformchild0_rbtn:
                                            result.setResult("0");
                                            // Choosing the third button removes the item from all
                                            // four tally lists, so it no longer counts at all.
                                            jcxgBean.checksoso(formChildBean.getIndex());
                                            break;
                                    }
                                    editIndexs = editIndexs + formChildBean.getId() + ",";
                                    edit.setVisibility(View.VISIBLE);
                                    edit.setFocusableInTouchMode(true);
                                    edit.requestFocus();
                                    // Posted on every change so whoever shows the statistics gets
                                    // the live tally object.
                                    EventBus.getDefault().post(new StatisticsEvent2(jcxgBean, "fragment2"));
                                }
                            });
                            // Tapping an already checked button fires no checked-change event, so
                            // this path records it; this is how a default "已落实" item is counted.
                            rbtn1.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    // 再次点击已选中的按钮时也计入统计
                                    if (group.getCheckedRadioButtonId() == v.getId()) {
                                        editIndexs = editIndexs + formChildBean.getId() + ",";
                                        edit.setVisibility(View.VISIBLE);
                                        edit.setFocusableInTouchMode(true);
                                        edit.requestFocus();
                                        result.setResult("1");
                                        // The touch fires for several motion events per tap, but
                                        // Jcxg keeps each index once, so repeats do not raise the
                                        // counts.
                                        jcxgBean.checkgods(formChildBean.getIndex(), formChildBean.getImporttype().equals("*"), formChildBean.isNotspecial());
                                        EventBus.getDefault().post(new StatisticsEvent2(jcxgBean, "fragment2"));
                                    }
                                    // Returns false so the button still handles the touch
                                    // normally.
                                    return false;
                                }
                            });


                            // The watcher kept in the tag is removed first, so a recycled EditText
                            // does not write into the previous row's bean.
                            if (edit.getTag() instanceof TextWatcher) {
                                edit.removeTextChangedListener((TextWatcher) edit.getTag());
                            }
                            // The text is set before the new watcher is attached, so loading a row
                            // does not rewrite its marks.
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
                                    // A single box feeds two fields: with result "1" the text goes
                                    // to marks, otherwise to the second marks, and the other field
                                    // is cleared.
                                    if ("1".equals(result.getResult())) {
                                        result.setMarks(StringUtils.valueOf(s.toString()));
                                        result.setMarksSecond("");
                                    } else {
                                        result.setMarks("");
                                        result.setMarksSecond(StringUtils.valueOf(s.toString()));
                                    }
                                }
                            };
                            edit.addTextChangedListener(watcher);
                            edit.setTag(watcher);

                            // Puts the same objects back at their own positions, so the lists keep
                            // referring to the row's beans.
                            fatherBean.FormChild.set(position2, result);
                            bean.FormFather.set(position, fatherBean);


                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    editIndexs = editIndexs + formChildBean.getId() + ",";
                                    edit.setVisibility(View.VISIBLE);
                                    edit.setFocusableInTouchMode(true);
                                    edit.requestFocus();
                                }
                            };

                        } else if (type == 3) {
                            // View mode: answers come from the saved strings, not from the asset
                            // beans.
                            rbtn1.setEnabled(false);
                            rbtn2.setEnabled(false);
                            edit.setVisibility(View.VISIBLE);
                            edit.setEnabled(false);
                            edit.setHint("");
                            // Children are numbered across tabs; with tabSize1 5 and tabSize2 3,
                            // tab 2 child 1 gives index 1 + 5 + 3 = 9. A tab past the fourth keeps
                            // index 0.
                            int index = 0;
                            if (position != 0) {
                                if (position == 1) {
                                    index = childPosition + tabSize1;
                                } else if (position == 2) {
                                    index = childPosition + tabSize1 + tabSize2;
                                } else if (position == 3) {
                                    index = childPosition + tabSize1 + tabSize2 + tabSize3;
                                }
                            } else {
                                index = childPosition;
                            }

                            if (checkPostBean != null) {
                                if (index <= resultList.size() - 1) {
                                    // An entry ending in "1" (L1 or G1) shows the remark and checks
                                    // the first button. Any other entry shows the achieve text and
                                    // checks the second, or the third for "0". Each list read is
                                    // bounds-checked, because the saved strings may hold fewer
                                    // entries than the form.
                                    if (resultList.get(index).endsWith("1")) {
                                        if (index <= remarkList.size() - 1) {
                                            edit.setText(remarkList.get(index));
                                        }
                                        rbtn1.setChecked(true);
                                        rbtn2.setChecked(false);
                                    } else {
                                        if (index <= achieveresultsList.size() - 1) {
                                            edit.setText(achieveresultsList.get(index));
                                        }
                                        rbtn1.setChecked(false);
                                        if (resultList.get(index).endsWith("0")) {
                                            group.check(R.id.dalyformchild0_rbtn);
                                        } else {
                                            rbtn2.setChecked(true);
                                        }
                                    }
                                }
                            }

                        }
                    }
                });


                TextView tv1 = holder.getView(R.id.dalyheadview1);
                TextView tv2 = holder.getView(R.id.dalyheadview2);
                TextView tv3 = holder.getView(R.id.dalyheadview3);
                // All three header views end up hidden for every tab; the texts are still
                // assigned.
                if (position == 0) {
                    tv1.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);
                    String contentall = "！检查项默认为`已落实`，需再次点击`已落实`，才会在《检查结果》中统计。";
                    tv3.setText(contentall);
                    tv3.setVisibility(View.GONE);
                } else {
                    tv1.setVisibility(View.GONE);
                    tv2.setVisibility(View.GONE);
                    tv3.setVisibility(View.GONE);
                }
                tv1.setText(headText1);
                tv2.setText(headText2);


            }
        };
        tabRecyclerView.setAdapter(adapter);

        // Editable mode saves through fragment4; the other modes only close the activity.
        if (type == 1) {
            check_bottom_layout.setVisibility(View.VISIBLE);
            footview_tv.setText("保存提交");
            footview_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Validation and string building happen first; a missing explanation stops
                    // here with iteratorResult's toast.
                    if (iteratorResult()) {
                        String content = dalyform_content_edit.getText().toString();
                        if (StringUtils.isEmpty(content)) {
                            ToastUtils.showShort("请输入督导意见");
                            return;
                        }
                        // A fresh bean, shadowing the field bean, carries only the four strings;
                        // it goes out in a ControlEvent tagged "fragment4" with type "提交".
                        ControlCheckPostBean bean = new ControlCheckPostBean();
                        bean.setRemarks(marks);
                        bean.setAchieveresults(secondMarks);
                        bean.setReviewresult(reviewResult);
                        bean.setReviewremark(content);
                        EventBus.getDefault().post(new ControlEvent(bean, null, "fragment4", "提交"));
                    }
                }
            });

        } else {
            footview_tv.setText("关闭");
            footview_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Objects.requireNonNull(getActivity()).finish();
                }
            });
        }


    }


    /**
     * A signature image applies only when its view label matches the signature image view's id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImgEventBus(ImageEvent event) {
        if (event != null) {
            if (event.getViewLabel() == sign2.getId()) {
                signView.setSignImg(event);
            }
        }
    }

    /**
     * Undoes the binding and EventBus registration from onCreateView, so no event reaches a
     * destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void talk(FormEvent event) {

        // A null data field would make the switch throw; only "fragment1" is handled.
        String data = event.data;
        switch (data) {
            case "fragment1":
                if (event.type.equals("提交")) {
                    RCJDBean rcjdBean = event.bean;
                    // On submit, a validation failure sends no reply, so fragment2 is never
                    // reached.
                    if (!iteratorResult()) {
                        return;
                    }

                    if (reviewResult.endsWith(",")) {
                        reviewResult = reviewResult.substring(0, reviewResult.length() - 1);

                        Log.e("ddsfec", "talk: " + reviewResult);
                    }
                    // The results string and the per-item marks list are added to the incoming
                    // bean, which is passed on tagged "fragment2" with the same type.
                    rcjdBean.setReviewresult(reviewResult);
                    rcjdBean.setRemarks(markList);

                    EventBus.getDefault().post(new FormEvent(rcjdBean, null, "fragment2", event.type));
                } else if (event.type.equals("打印")) {
                    PrintBean pBean = event.printBean;
                    // Printing ignores the validation result, so after a failure at the third item
                    // reviewResult may still read "L1,G2," and the trim below removes the comma.
                    iteratorResult();
                    if (reviewResult.endsWith(",")) {
                        reviewResult = reviewResult.substring(0, reviewResult.length() - 1);

                        Log.e("ddsfec", "talk: " + reviewResult);
                    }
                    pBean.setReviewresult(reviewResult);
                    pBean.setRemarks(markList);

                    EventBus.getDefault().post(new FormEvent(null, pBean, "fragment2", event.type));
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walk(MessageDoubleEvent event) {
        switch (event.data) {
            case "activity":
                Log.e("ddsfec", "walk:move " + event.value);
                // Scrolls the tab list to the tab index carried in the event value.
                tabRecyclerView.scrollToPosition(Integer.valueOf(event.value));
                break;
        }
    }


    /**
     * Flattens every child in tab order into three strings. For two children, the first with
     * import type "" and result "1" and the second with "*" and "2", reviewResult becomes "L1,G2".
     * marks joins the marks with '&', and secondMarks joins the second marks with '&'. It
     * returns false at the first "2" item with no explanation and leaves the strings partly built.
     */
    private boolean iteratorResult() {
        // All four outputs are reset first, so repeated calls don't append to the previous pass.
        reviewResult = "";
        marks = "";
        secondMarks = "";
        markList = new ArrayList<>();
        for (int i = 0; i < bean.getFormFather().size(); i++) {
            for (int j = 0; j < bean.getFormFather().get(i).getFormChild().size(); j++) {
                FormChildBean formChildBean = bean.getFormFather().get(i).getFormChild().get(j);
                // Only a "2" (not done) answer requires text, and it must be in the second marks,
                // where the watcher puts text for any non-"1" result.
                if ("2".equals(formChildBean.getResult()) && StringUtils.isEmpty(formChildBean.getMarksSecond())) {
                    ToastUtils.showShort("请输入 " + bean.getFormFather().get(i).getFathername() + " " + formChildBean.getIndex() + formChildBean.getContent() + " 未落实情况说明");
                    return false;
                }
                // An empty import type gives "L"; any other value, including "*", gives "G".
                if (formChildBean.getImporttype().equals("")) {
                    reviewResult = reviewResult + "L";
                } else {
                    reviewResult = reviewResult + "G";
                }
                reviewResult = reviewResult + formChildBean.getResult() + ",";
                // A null mark would be appended as "null"; marks "a" and "" give "a&&" here,
                // trimmed to "a&" below.
                marks = marks + formChildBean.getMarks() + "&";
                secondMarks = secondMarks + formChildBean.getMarksSecond() + "&";
                markList.add(formChildBean.getMarks());
            }
        }
        // Only one trailing separator is removed, so empty last fields still leave the right
        // number of entries.
        if (!reviewResult.equals("")) {
            if (reviewResult.endsWith(",")) {
                reviewResult = reviewResult.substring(0, reviewResult.length() - 1);
            }
        }
        if (!marks.equals("")) {
            if (marks.endsWith("&")) {
                marks = marks.substring(0, marks.length() - 1);
            }
        }
        if (!secondMarks.equals("")) {
            if (secondMarks.endsWith("&")) {
                secondMarks = secondMarks.substring(0, secondMarks.length() - 1);
            }
        }
        return true;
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
     * Tracks answered items by index: zd lists cover '*' items and yb lists the others, while the
     * dis lists hold those answered "2". Ids are stored as "7.1,8.2," with a trailing comma.
     */
    public static class Jcxg {
        int zdCount = 0;
        String zdIds = "";
        int ybCount = 0;
        String ybIds = "";

        int disYbCount = 0;
        String disYbIds = "";
        int disZdCount = 0;
        String disZdIds = "";

        /**
         * Never changed by any shown method.
         */
        int syCount = 0;

        /**
         * Indexes still pending in the special list; the string starts and ends with ',' so each
         * entry can be found as ",index,".
         */
        String specialItems = ",7.1,7.2,8.1,8.2,9.1,9.2,9.3,10.1,10.2,11.1,11.2,11.3,11.4,11.5,11.6,11.7,11.8,11.9,11.10,";

        public String getTsxs() {
            return specialItems;
        }

        /**
         * Marks an item done: it leaves the not-done list of its kind and is added once to the
         * answered list.
         */
        public void checkgods(String index, boolean isstar, boolean issp) {
            if (!issp) {
                if (specialItems.contains("," + index + ",")) {
                    // For example, "7.2" turns ",7.1,7.2,8.1," into ",7.1,,,8.1,", so ",7.2," is
                    // no longer found.
                    specialItems = specialItems.replaceFirst(index, ",");
                }
            }
            if (isstar) {//重点一般
                if (has(disZdIds, index)) {
                    disZdIds = drop(disZdIds, index);
                    disZdCount--;
                }
                // An item already answered keeps its single count, so switching "2" to "1" changes
                // only the not-done totals.
                if (has(zdIds, index)) {
                    return;
                }
                zdIds = zdIds + index + ",";
                zdCount++;
            } else {
                if (has(disYbIds, index)) {
                    disYbIds = drop(disYbIds, index);
                    disYbCount--;
                }
                if (has(ybIds, index)) {
                    return;
                }
                ybIds = ybIds + index + ",";
                ybCount++;
            }
        }

        /**
         * Marks an item not done: it joins the not-done list and, if not there yet, the answered
         * list, so "2" then "1" leaves one answered entry.
         */
        public void checkdis(String index, boolean isstar, boolean issp) {
            if (!issp) {
                if (specialItems.contains("," + index + ",")) {
                    specialItems = specialItems.replaceFirst(index, ",");
                }
            }
            if (isstar) {//重点一般
                if (has(disZdIds, index)) {
                    return;
                }
                disZdIds = disZdIds + index + ",";
                disZdCount++;
                if (has(zdIds, index)) {
                    return;
                }
                zdIds = zdIds + index + ",";
                zdCount++;
            } else {
                if (has(disYbIds, index)) {
                    return;
                }
                disYbIds = disYbIds + index + ",";
                disYbCount++;
                if (has(ybIds, index)) {
                    return;
                }
                ybIds = ybIds + index + ",";
                ybCount++;
            }
        }

        /**
         * Clears the index from every list, undoing either checkgods or checkdis.
         */
        public void checksoso(String index) {
            if (has(disZdIds, index)) {
                disZdIds = drop(disZdIds, index);
                disZdCount--;
            }
            if (has(disYbIds, index)) {
                disYbIds = drop(disYbIds, index);
                disYbCount--;
            }
            if (has(ybIds, index)) {
                ybIds = drop(ybIds, index);
                ybCount--;
            }
            if (has(zdIds, index)) {
                zdIds = drop(zdIds, index);
                zdCount--;
            }
        }

        /**
         * Leading ',' lets the first entry match, and the commas keep "1.1" from matching "11.1":
         * ",11.1," does not contain ",1.1,".
         */
        private static boolean has(String ids, String index) {
            return ("," + ids).contains("," + index + ",");
        }

        /**
         * For example, drop("7.1,8.2,", "7.1") makes ",8.2," and returns "8.2,".
         */
        private static String drop(String ids, String index) {
            return ("," + ids).replace("," + index + ",", ",").substring(1);
        }

        /**
         * Items answered done or not done, counted once each.
         */
        public int countall() {
            return zdCount + ybCount;
        }

        /**
         * Returns "1" when nothing is marked not done; other outcomes depend on the role, and an
         * unknown role gives null.
         */
        public String getResult(String role) {
            if (role.equals("1") || role.equals("2") || role.equals("4")) {
                if (disZdCount == 0 && disYbCount == 0) {
                    return "1";
                }
                // Checked before the key count, so 3 general and 2 key items not done give "2",
                // not "3".
                if (disYbCount > 0 && disYbCount <= 8) {
                    return "2";
                }
                if (disZdCount >= 1 || disYbCount > 8) {
                    return "3";
                }
            } else if (role.equals("3")) {
                if (disZdCount == 0 && disYbCount == 0) {
                    return "1";
                }
                // With no general items answered, the key not-done count alone decides: 1 gives
                // "2", more gives "3".
                if (ybCount == 0) {
                    if (disZdCount == 1) {
                        return "2";
                    }
                    if (disZdCount > 1) {
                        return "3";
                    }
                } else {
                    // Ratio of general not-done to general answered: 3 of 10 with one key item
                    // gives "2", since 0.3 is not above 0.3.
                    if (disZdCount == 1 && ((double) disYbCount / (double) ybCount) <= 0.3) {
                        return "2";
                    }
                    if (disZdCount > 1 || ((double) disYbCount / (double) ybCount) > 0.3) {
                        return "3";
                    }
                }
            }
            // Reached for role "3" when no key item is not done and the general ratio is at most
            // 0.3, e.g. 2 of 10.
            return null;
        }
    }
}
