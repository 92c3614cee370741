/*
 * Shows an on-site check registration form: it loads check items and default staff from JSON
 * assets chosen by the intent's chooseForm, lets the user mark each item, counts failures by
 * import type, and either posts the filled form to the server or fills a Word template for
 * printing. Check items sit in nested RecyclerViews whose row bindings append to middleResult and
 * update the six counters, and refreshCount turns those counters into a verdict by the rule for
 * the current form. Staff rows are edited in place and written back to playerList only when a
 * field loses focus, which is why the buttons move focus before reading the list. Submitting runs
 * checkFormEmpty, then makeParam builds JSON from all fields, and requestData sends it with a
 * submit type chosen by the pressed button.
 */
package com.jalvevo.enforcement.mvc.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.util.ConvertUtils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.FatherrootBean;
import com.jalvevo.enforcement.mvc.bean.FormChildBean;
import com.jalvevo.enforcement.mvc.bean.FormPlayerBean;
import com.jalvevo.enforcement.mvc.jiandu.HeChaResultBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.DatePickerUtils;
import com.jalvevo.enforcement.utils.DateUtils;
import com.jalvevo.enforcement.utils.DocFormHelper;
import com.jalvevo.enforcement.utils.EasyUIEditUtils;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.LayoutFactory;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallerix.base.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 现场核查登记表
 */

public class OnSiteRegisterFormActivity extends BaseActivity {
    private Context mContext;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    ImageView includeRight;
    @BindView(R.id.form_player_pass_tv)
    TextView formPlayerPassTv;
    @BindView(R.id.form_player_add_tv)
    TextView formPlayerAddTv;
    @BindView(R.id.form_playerlist_recyclerview)
    RecyclerView formPlayerlistRecyclerview;
    @BindView(R.id.form_hcjzrq_edt)
    EditText formHcjzrqEdt;
    @BindView(R.id.print)
    Button print;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.form_xchcfzr_edt)
    EditText formXchcfzrEdt;
    @BindView(R.id.form_hcksrq_edt)
    EditText formHcksrqEdt;
    @BindView(R.id.form_hcjg_edt)
    Spinner formHcjgEdt;
    @BindView(R.id.form_on_site_date1_img)
    ImageView formOnSiteDate1Img;
    @BindView(R.id.form_on_site_date2_img)
    ImageView formOnSiteDate2Img;

    @BindView(R.id.form_count_tv)
    TextView formCountTv;
    @BindView(R.id.zdx_edt)
    EditText zdxEdt;
    @BindView(R.id.zdx_all_edt)
    EditText zdxAllEdt;
    @BindView(R.id.ybx_edt)
    EditText ybxEdt;
    @BindView(R.id.ybx_all_edt)
    EditText ybxAllEdt;
    @BindView(R.id.gjx_edt)
    EditText gjxEdt;
    @BindView(R.id.gjx_all_edt)
    EditText gjxAllEdt;
    @BindView(R.id.form_countresult_edt)
    EditText formCountresultEdt;
    @BindView(R.id.form_hcjl_edt)
    EditText formHcjlEdt;
    /**
     * Focus sink: requesting focus here makes any staff field being edited lose focus and save its
     * row.
     */
    @BindView(R.id.focus)
    EditText focus;
    /**
     * zdx, ybx and gjx count the rows whose n button is checked, for import types "**", "*" and
     * "***" in that order. Each _all field counts all rows of that type and grows once per item,
     * on its first bind. refreshCount shows all six and judges the result from them.
     */
    private int zdx = 0;
    private int zdx_all = 0;
    private int ybx = 0;
    private int ybx_all = 0;
    private int gjx = 0;
    private int gjx_all = 0;
    /**
     * Position picked in the result spinner. Position 0 counts as no choice, which checkFormEmpty
     * rejects.
     */
    private int hcjg=0;
    /**
     * Groups of check items read from the form asset. Each group carries its own child list for
     * the nested RecyclerView.
     */
    private ArrayList<FatherrootBean.FormFatherBean> mFormFatherList = new ArrayList<>();
    private CommonAdapter<FormPlayerBean.PlayerBean> mPlayerAdapter;
    // 1 2 3
    private List<String> middleResult = new ArrayList<>();
    /**
     * Staff rows shown by mPlayerAdapter. The delete button never takes it below two entries.
     */
    private ArrayList<FormPlayerBean.PlayerBean> playerList = new ArrayList<>();
    /**
     * Form code from the intent. It picks the item asset, the print template and the branch used
     * in refreshCount.
     */
    private String chooseForm;
    private String ywbllx;
    private int liceId;
    private int busiId;
    private FormPlayerBean playerBean;
    @BindView(R.id.form_on_site_checker_hcry_edt)
    EditText formOnSiteCheckerHcryEdt;
    @BindView(R.id.form_on_site_checker_phone_edt)
    EditText formOnSiteCheckerPhoneEdt;
    @BindView(R.id.form_on_site_checker_hcrq_edt)
    EditText formOnSiteCheckerHcrqEdt;
    @BindView(R.id.form_on_site_checker_date1_img)
    ImageView formOnSiteCheckerDate1Img;
    @BindView(R.id.form_on_site_checker_hcjl_edt)
    EditText formOnSiteCheckerHcjlEdt;
    @BindView(R.id.form_xzmb_edt)
    Spinner formXzmbEdt;
    @BindView(R.id.next2)
    Button next2;
    @BindView(R.id.next3)
    Button next3;
    @BindView(R.id.focus2)
    EditText focus2;
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters: the assets must be in the lists before the adapters wrap them, and
        // initAdapter must run before initRecycler, which attaches mPlayerAdapter.
        mContext = this;
        includeTitle.setText("现场核查登记");// 设置标题
        initData();
        initAdapter();
        initRecycler();
        initRecycler2();
        initInput();
    }

    private void initInput() {
        EasyUIEditUtils.init(formHcjlEdt);
        // The date fields take no keyboard input. They are filled by the date pickers opened from
        // the calendar icons in onClick.
        formHcksrqEdt.setInputType(InputType.TYPE_NULL);
        formHcjzrqEdt.setInputType(InputType.TYPE_NULL);
        formOnSiteCheckerHcrqEdt.setInputType(InputType.TYPE_NULL);
        formHcjgEdt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 keeps the highlighted background until a real result is chosen.
                hcjg=position;
                if (hcjg==0){
                    formHcjgEdt.setBackground(getResources().getDrawable(R.drawable.shape_edit_bg_aline_imp));
                }
                else {
                    formHcjgEdt.setBackground(getResources().getDrawable(R.drawable.shape_edit_bg_aline_normal));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        formXzmbEdt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Copies the chosen template text into the conclusion field and replaces whatever
                // was typed there.
                formOnSiteCheckerHcjlEdt.setText(formXzmbEdt.getSelectedItem().toString());
                Log.e("ddsfec", "onItemSelected: "+formXzmbEdt.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        EasyUIEditUtils.init(formOnSiteCheckerHcjlEdt);
    }

    @SuppressLint("WrongConstant")
    private void initData() {
        SharedPreferences userinfo = getSharedPreferences("userinfo", MODE_APPEND);
        // The stored user name is decoded to prefill the person in charge. An absent entry yields
        // an empty stored value.
        formXchcfzrEdt.setText(Encoder.decode("YOUR_ENCODER_KEY",userinfo.getString("username", "")));
        chooseForm = getIntent().getStringExtra("chooseForm");
        // Both ids default to -1 when the extra is missing and are sent as they are in makeParam.
        liceId = getIntent().getIntExtra("liceId", -1);
        busiId = getIntent().getIntExtra("busiId", -1);
        ywbllx = getIntent().getStringExtra("ywbllx");
        // ywbllx must be in the intent, because equals is called on it. For type "6" the third
        // submit button is hidden.
        if (ywbllx.equals("6")){
            next3.setVisibility(View.GONE);
        }
        Log.e("ddsfec", "initData: " + chooseForm);
        // The item asset name comes from chooseForm, so "lt" reads onsiteform_lt.json. On an
        // IOException only the stack trace is printed and the lists stay empty, so the form shows
        // no items.
        try {
            FatherrootBean bean = JsonUtils.deserialize(ConvertUtils.toString(mContext.getAssets().open("onsiteform_" + chooseForm + ".json")), new TypeToken<FatherrootBean>() {
            }.getType());
            mFormFatherList.addAll(bean.getFormFather());
            // The default staff come from one asset, whatever the form code.
            FormPlayerBean playerBean = JsonUtils.deserialize(ConvertUtils.toString(mContext.getAssets().open("onsiteplayer.json")), new TypeToken<FormPlayerBean>() {
            }.getType());
            playerList.addAll(playerBean.getPlayer());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initRecycler2() {
        recyclerview.setLayoutManager(LayoutFactory.getLinear(mContext));
        // Outer list: one row per group, each holding an inner RecyclerView of that group's check
        // items.
        recyclerview.setAdapter(new CommonAdapter<FatherrootBean.FormFatherBean>(mContext, R.layout.form_item_on_site, mFormFatherList) {

            @Override
            protected void convert(ViewHolder holder, FatherrootBean.FormFatherBean formFatherBean, int pos) {
                RecyclerView recyclerView = holder.getView(R.id.item_recyclerview);
                recyclerView.setLayoutManager(LayoutFactory.getLinear(mContext));
                // A new inner adapter is built each time a group row is bound.
                recyclerView.setAdapter(new CommonAdapter<FormChildBean>(mContext, R.layout.form_item_item_on_site, formFatherBean.getFormChild()) {
                    @Override
                    protected void convert(ViewHolder holder, FormChildBean formChildBean, int pos) {
                        // The item id is shown as its code and also serves as the 1-based index
                        // into middleResult.
                        holder.setText(R.id.form_item_item_on_site_code_tv, formChildBean.getId() + "");
                        holder.setText(R.id.form_item_item_on_site_context_tv, StringUtils.valueOf(formChildBean.getContent()));
                        holder.setText(R.id.form_item_item_on_site_imp_tv, StringUtils.valueOf(formChildBean.getImporttype()));
                        RadioButton radioButton = holder.getView(R.id.form_item_item_on_site_resultn_rtn);
                        RadioGroup radioGroup = holder.getView(R.id.form_item_item_on_site_result_gp);
                        // A recycled row still carries the listeners of the item it showed before.
                        // Clearing them keeps the check call below from changing that earlier
                        // item's result or counts.
                        radioGroup.setOnCheckedChangeListener(null);
                        radioButton.setOnCheckedChangeListener(null);
                        // bound means this item already has a slot. With four saved codes and id
                        // 5, bound is false and the default "1" is used. The add further down then
                        // puts "1" at index 4, which is id - 1. This holds only while items are
                        // first bound in increasing id order from 1.
                        boolean bound = middleResult.size() >= formChildBean.getId();
                        String saved = bound ? middleResult.get(formChildBean.getId() - 1) : "1";
                        // A saved "2" checks the n button, a saved "3" the so button, and anything
                        // else the y button.
                        radioGroup.check("2".equals(saved) ? R.id.form_item_item_on_site_resultn_rtn : "3".equals(saved) ? R.id.form_item_item_on_site_resultso_rtn : R.id.form_item_item_on_site_resulty_rtn);
                        // Only the n button moves the failure counters. Checking it adds one to
                        // the counter for the item's import type and unchecking it subtracts one,
                        // so each counter follows the rows currently marked n. Import types other
                        // than the three listed change nothing.
                        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    switch (formChildBean.getImporttype()) {
                                        case "*":
                                            ybx++;
                                            break;
                                        case "**":
                                            zdx++;
                                            break;
                                        case "***":
                                            gjx++;
                                            break;
                                    }
                                } else {
                                    switch (formChildBean.getImporttype()) {
                                        case "*":
                                            ybx--;
                                            break;
                                        case "**":
                                            zdx--;
                                            break;
                                        case "***":
                                            gjx--;
                                            break;
                                    }
                                }
                            }
                        });
                        // The saved answer, or the default "yes", is checked above before any
                        // listener is attached, so it does not change the results or the counts.
                        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                            // Stores the new code in the item's slot. set needs the slot to exist,
                            // and the add below has already run in this bind before any click can
                            // reach this listener.
                            switch (checkedId) {
                                case R.id.form_item_item_on_site_resulty_rtn:
                                    middleResult.set(formChildBean.getId() - 1, "1");
                                    break;
                                case R.id.form_item_item_on_site_resultn_rtn:
                                    middleResult.set(formChildBean.getId() - 1, "2");
                                    break;
                                case R.id.form_item_item_on_site_resultso_rtn:
                                    middleResult.set(formChildBean.getId() - 1, "3");
                                    break;
                            }
                            // Redraws the counters and the verdict after each change of answer.
                            refreshCount();
                        });
                        // 初始化List
                        if (!bound) {
                        // On first bind the slot starts at "1" and the total for the item's type
                        // grows by one. A rebound row skips this, so each item is counted once in
                        // the _all totals.
                        middleResult.add("1");
                        switch (formChildBean.getImporttype()) {
                            case "*":
                                ybx_all++;
                                break;
                            case "**":
                                zdx_all++;
                                break;
                            case "***":
                                gjx_all++;
                                break;
                        }
                        }
                        // Runs on every bind, so the totals appear as items first show up.
                        refreshCount();
                    }
                });
                holder.setText(R.id.form_item_id, StringUtils.valueOf(formFatherBean.getFathername()));
            }
        });
    }

    // 初始化Adapter
    private void initAdapter() {
        // Each staff row shows name, cert number and company. The bean list changes only when one
        // of these fields loses focus.
        mPlayerAdapter = new CommonAdapter<FormPlayerBean.PlayerBean>(mContext, R.layout.form_on_site_register_player1, playerList) {
            @Override
            @SuppressLint("WrongConstant")
            protected void convert(ViewHolder holder, FormPlayerBean.PlayerBean playerBean, int pos) {
                EditText editTextName = holder.getView(R.id.form_on_site_register_player1_name_edt);
                EditText editTextRegNo = holder.getView(R.id.form_on_site_register_player1_code_edt);
                EditText editTextCompany = holder.getView(R.id.form_on_site_register_player1_company_edt);
                editTextName.setText(playerBean.getName());
                editTextRegNo.setText(playerBean.getEmpno());
                SharedPreferences userinfo = getSharedPreferences("userinfo", MODE_APPEND);
                // The company field shows the bean's company, or the decoded organisation name when
                // it has none, and it is saved into the bean only after a focus loss.
                String company = playerBean.getCompany();
                editTextCompany.setText(company != null && !company.isEmpty() ? company : Encoder.decode("YOUR_ENCODER_KEY",userinfo.getString("userorgname", "")));
                View.OnFocusChangeListener l = new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            // Replaces the bean at the bound position with one built from all
                            // three fields. Text not yet committed by a focus change is not in
                            // playerList.
                            playerList.set(pos, new FormPlayerBean.PlayerBean(editTextName.getText().toString(), editTextRegNo.getText().toString(), editTextCompany.getText().toString()));
                        }
                    }
                };
                // One listener covers all three fields, so leaving any of them saves the whole
                // row.
                editTextName.setOnFocusChangeListener(l);
                editTextRegNo.setOnFocusChangeListener(l);
                editTextCompany.setOnFocusChangeListener(l);
            }
        };
    }

    // 初始化RecyclerView
    private void initRecycler() {
        formPlayerlistRecyclerview.setLayoutManager(LayoutFactory.getLinear(mContext));
        formPlayerlistRecyclerview.setAdapter(mPlayerAdapter);
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.print, R.id.include_back, R.id.next, R.id.form_player_add_tv, R.id.form_player_pass_tv, R.id.form_on_site_date1_img, R.id.next2, R.id.next3, R.id.form_on_site_date2_img, R.id.form_on_site_checker_date1_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.print:
                // DocFormHelper picks the template from chooseForm.
                DocFormHelper helper = new DocFormHelper(chooseForm, this);
                HashMap<String, String> map = new HashMap<>();
                // ${1} to ${3} are blank. ${4} to ${6} take the shown failure counts for "***",
                // "**" and "*". getResultIntoMap then adds three marks per item.
                map.put("${1}", "");
                map.put("${2}", "");
                map.put("${3}", "");
                map.put("${4}", gjxEdt.getText().toString());
                map.put("${5}", zdxEdt.getText().toString());
                map.put("${6}", ybxEdt.getText().toString());
                getResultIntoMap(map,helper.getDocName());
                InputStream inputSteam = DocFormHelper.getInputSteam(helper.getDocName(), mContext);
                try {
                    String filePath = "现场核查.doc";
                    // The output name is relative, and DocFormHelper decides where the file goes.
                    // Any exception is only logged.
                    DocFormHelper.makeDocByTemplate(inputSteam, filePath, map, mContext, this.getMainLooper());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.include_back:
                finish();
                break;
            case R.id.next:
                // Moving focus saves any staff field being edited into playerList before
                // validation and makeParam read it. The three submit buttons differ only in the
                // submit type sent: "1", "2" or "6".
                focus.requestFocus();
                if (checkFormEmpty()) return;
                this.requestData(this.makeParam(), "1");
                break;
            case R.id.form_on_site_checker_date1_img:
                DatePickerUtils.getDate(formOnSiteCheckerHcrqEdt, mContext);
                break;
            case R.id.next2:
                focus.requestFocus();
                if (checkFormEmpty()) return;
                this.requestData(this.makeParam(), "2");
                break;
            case R.id.next3:
                focus.requestFocus();
                if (checkFormEmpty()) return;
                this.requestData(this.makeParam(), "6");
                break;
            case R.id.form_on_site_date1_img:
                DatePickerUtils.getDate(formHcksrqEdt, mContext);
                break;
            case R.id.form_on_site_date2_img:
                DatePickerUtils.getDate(formHcjzrqEdt, mContext);
                break;
            case R.id.form_player_add_tv:
                // Focus moves first so pending staff edits are saved before the list changes. The
                // new row is blank except for the decoded organisation name.
                focus2.requestFocus();
                playerList.add(new FormPlayerBean.PlayerBean("", "", Encoder.decode("YOUR_ENCODER_KEY",
                        getSharedPreferences("userinfo",MODE_APPEND).getString("userorgname",""))));
                mPlayerAdapter.notifyDataSetChanged();
                break;
            case R.id.form_player_pass_tv:
                focus2.requestFocus();
                // At least two staff must remain. With three rows the last one is removed; with
                // two a toast is shown instead.
                if (playerList.size() > 2) {
                    playerList.remove(playerList.size() - 1);
                    mPlayerAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(mContext, "至少要2个人", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private String makeParam() {
        // Builds a HeChaResultBean from every section and serialises it with Gson. The returned
        // JSON becomes the listobject parameter in requestData.
        HeChaResultBean bean = new HeChaResultBean();
        bean.setBusiId(busiId);
        HeChaResultBean.CheckBean checkBean = new HeChaResultBean.CheckBean();
        // 检查项目
        String checkIchs = "";
        // Joins the codes with commas and prefixes the form code, so chooseForm "and" with codes
        // 1, 2, 3 gives "and:1,2,3". The last character is cut to drop the trailing comma, so
        // middleResult must not be empty.
        for (String str : middleResult) {
            checkIchs += str + ",";
        }
        checkBean.setCheckitems(chooseForm + ":" + checkIchs.substring(0, checkIchs.length() - 1));
        // 核查记录
        checkBean.setHcjl(formHcjlEdt.getText().toString());
        // 核查结果
        checkBean.setHcjl01(hcjg+"");
        // 执法人员姓名、证号、单位
        String names = "";
        String certNos = "";
        String companies = "";
        // Builds three parallel comma lists, one entry per staff row in order; two rows named A
        // and B give "A,B". playerList must hold at least one row, because the trailing comma is
        // cut the same way.
        for (FormPlayerBean.PlayerBean p : playerList) {
            names += p.getName() + ",";
            certNos += p.getEmpno() + ",";
            companies += p.getCompany() + ",";
        }
        // 现场核查单位
        checkBean.setXchcjg(companies.substring(0, companies.length() - 1));
        // 核查开始时间
        checkBean.setXchcsj(DateUtils.stringToStamp(formHcksrqEdt.getText().toString()));
        // 核查截止时间
        checkBean.setXchcsjend(DateUtils.stringToStamp(formHcjzrqEdt.getText().toString()));
        // 现场核查负责人
        checkBean.setXchczfry(formXchcfzrEdt.getText().toString());
        // 执法人员
        checkBean.setZfry(names.substring(0, names.length() - 1));
        // 执法证号
        checkBean.setZfzh(certNos.substring(0, certNos.length() - 1));
        bean.setCheck(checkBean);
        bean.setLiceId(liceId);
        // 核查记录
        HeChaResultBean.RecordBean recordBean = new HeChaResultBean.RecordBean();
        // The record part comes from the checker fields. Its date text goes through the same stamp
        // conversion as the check dates.
        recordBean.setBlry(formOnSiteCheckerHcryEdt.getText().toString());
        recordBean.setBlsj(DateUtils.stringToStamp(formOnSiteCheckerHcrqEdt.getText().toString()));
        recordBean.setBlyj(formOnSiteCheckerHcjlEdt.getText().toString());
        recordBean.setMobile(formOnSiteCheckerPhoneEdt.getText().toString());
        bean.setRecord(recordBean);
        String beanForPost = new Gson().toJson(bean);
        Log.e("ddsfec", "makeParam: " + beanForPost);
        return beanForPost;
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one. It shows that field's toast
     * and returns true so the caller skips submitting, and returns false when all checks pass.
     * Text fields are trimmed, but staff names are compared untrimmed, so a name of only spaces
     * passes.
     */
    private boolean checkFormEmpty() {
        if ("".equals(formXchcfzrEdt.getText().toString().trim())) {
            Toast.makeText(mContext, "现场核查人负责人必填", Toast.LENGTH_SHORT).show();
            focus2.requestFocus();
            return true;
        }
        if ("".equals(formHcksrqEdt.getText().toString().trim())) {
            Toast.makeText(mContext, "核查开始日期必填", Toast.LENGTH_SHORT).show();
            focus2.requestFocus();
            return true;
        }
        if ("".equals(formHcjzrqEdt.getText().toString().trim())) {
            Toast.makeText(mContext, "核查截止日期必填", Toast.LENGTH_SHORT).show();
            focus2.requestFocus();
            return true;
        }
        if (hcjg<=0){
            Toast.makeText(mContext, "核查结果必填", Toast.LENGTH_SHORT).show();
            focus2.requestFocus();
            return true;
        }
        if ("".equals(formHcjlEdt.getText().toString().trim())) {
            Toast.makeText(mContext, "核查记录必填", Toast.LENGTH_SHORT).show();
            focus2.requestFocus();
            return true;
        }
        // Reads the bean list, not the views, so it relies on the focus change made before this
        // call.
        for (FormPlayerBean.PlayerBean bean : playerList) {
            if ("".equals(bean.getName())) {
                Toast.makeText(mContext, "执法人员不得为空", Toast.LENGTH_SHORT).show();
                focus2.requestFocus();
                return true;
            }
        }
        // The checker section's checks move focus to the first sink instead of focus2.
        if ("".equals(formOnSiteCheckerHcrqEdt.getText().toString().trim())) {
            Toast.makeText(mContext, "核查日期必填", Toast.LENGTH_SHORT).show();
            focus.requestFocus();
            return true;
        }
        if ("".equals(formOnSiteCheckerHcjlEdt.getText().toString().trim())) {
            Toast.makeText(mContext, "核查结论必填", Toast.LENGTH_SHORT).show();
            focus.requestFocus();
            return true;
        }
        return false;
    }


    @SuppressLint("WrongConstant")
    private void requestData(String listObject, String submitType) {
        HashMap<String, String> param = new HashMap<>();
        param.put("listobject", listObject);
        param.put("submitype", submitType);
        SharedPreferences userinfo = getSharedPreferences("userinfo", MODE_APPEND);
        param.put("orgcode",Encoder.decode("YOUR_ENCODER_KEY",userinfo.getString("orgcode","")));
        param.put("ywbllx", ywbllx);
        OKHttp3Task.newInstance(param, this.getMainLooper())
                .test()
                .startTask(Constant.BT_BASE + "/v1/localCheck/addlocaCheck.do", new IOkCallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // A reply without terminalExistFlag, or one that is not JSON, shows
                            // nothing and keeps the screen open. true shows a success toast and
                            // closes the screen; false shows a failure toast.
                            if (jsonObject.has("terminalExistFlag")){
                                boolean terminalExistFlag = jsonObject.optBoolean("terminalExistFlag");
                                if (terminalExistFlag==true){
                                    Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                }else {
                                    Toast.makeText(mContext, "提交失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void fail() {
                    }
                });

    }

    /**
     * Writes all six counters into their fields, then sets the verdict and rule text by
     * chooseForm. An unknown form code clears the rule text and leaves the verdict field
     * unchanged.
     */
    private void refreshCount() {
        zdxEdt.setText(zdx + "");
        zdxAllEdt.setText(zdx_all + "");
        ybxEdt.setText(ybx + "");
        ybxAllEdt.setText(ybx_all + "");
        gjxEdt.setText(gjx + "");
        gjxAllEdt.setText(gjx_all + "");
        String ruleText = "";
        switch (chooseForm) {
            case "and":
                ruleText = "关键项应全部合格,一般项允许不合格数≤3项，且重点项和一般项不合格数之和≤10.";
                formCountresultEdt.setText("合格");
                // Example: gjx 0, zdx 2 and ybx 4 fail, because ybx is over 3, even though the sum
                // 6 is within 10.
                if (gjx > 0 || ybx > 3 || ybx + zdx > 10) {
                    formCountresultEdt.setText("不合格");
                }
                break;
            case "dna":
                ruleText = "关键项应全部合格,重点项和一般项不符合总数≤6项，其中重点项不符合数≤2项";
                formCountresultEdt.setText("合格");
                // Example: zdx 3 fails even with no other failures. zdx 2 with ybx 4 passes, since
                // the sum 6 is not over 6.
                if (gjx > 0 || ybx + zdx > 6 || zdx > 2) {
                    formCountresultEdt.setText("不合格");
                }
                break;
            case "dnb":
                ruleText = "关键项应全部合格,重点项和一般项不符合总数≤8项，其中重点项不符合数≤2项";
                formCountresultEdt.setText("合格");
                // dnb and dnc use the same rule with a sum limit of 8.
                if (gjx > 0 || ybx + zdx > 8 || zdx > 2) {
                    formCountresultEdt.setText("不合格");
                }
                break;
            case "dnc":
                ruleText = "关键项应全部合格,重点项和一般项不符合总数≤8项，其中重点项不符合数≤2项";
                formCountresultEdt.setText("合格");
                if (gjx > 0 || ybx + zdx > 8 || zdx > 2) {
                    formCountresultEdt.setText("不合格");
                }
                break;
            case "dne":
                ruleText = "关键项应全部合格,允许重点项不合格数≤3项，且重点项和一般项不合格数之和≤10.";
                formCountresultEdt.setText("合格");
                // Here the limit of 3 applies to zdx rather than ybx.
                if (gjx > 0 || zdx > 3 || zdx + ybx > 10) {
                    formCountresultEdt.setText("不合格");
                }
                break;
            case "dnf":
                ruleText = "关键项应全部合格,允许重点项不合格数≤3项，且重点项和一般项不合格数之和≤10.";
                formCountresultEdt.setText("合格");
                if (gjx > 0 || zdx > 3 || zdx + ybx > 10) {
                    formCountresultEdt.setText("不合格");
                }
                break;
            case "lt":
                ruleText = "核查结果判定标准：1、关键项出现“不符合”情形，核查结论即判定为“不符合”；2、一般项出现“不符合”情形，且项数＞一般项总核查数30%的，核查结论判定为“不符合”";
                formCountresultEdt.setText("符合");
                // The general-item failures are compared with 30% of the general items.
                // For example, with 10 general items, 3 failures gives 30 > 30, which is false, so
                // the result is 符合. With 4 failures, 40 > 30 gives 不符合.
                if (gjx > 0 || ybx*10 > ybx_all*3) {
                    formCountresultEdt.setText("不符合");
                }
                break;
            case "lts":
                ruleText = "核查结果判定合格标准：1、关键项必须全部符合（合理缺项除外）；2、重点项不符合不得超过3项；3、一般项为引导和鼓励项。";
                formCountresultEdt.setText("符合");
                // ybx does not affect this verdict.
                if (gjx > 0 || zdx > 3) {
                    formCountresultEdt.setText("不符合");
                }
                break;
        }
        formCountTv.setText(ruleText);
    }


    //打印文档
    private void doPrint(String modelDocName, String toDocName) {
        // Fills the same six summary keys as the print button but no per-item marks, and writes
        // the file under the external storage root with the given name. Exceptions are only
        // logged.
        InputStream inputSteam = DocFormHelper.getInputSteam(modelDocName, mContext);
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + toDocName;
        Log.e("ddsfec", "doPrint: " + filePath);
        HashMap<String, String> map = new HashMap<>();
        map.put("${1}", "");
        map.put("${2}", "");
        map.put("${3}", "");
        map.put("${4}", gjxEdt.getText().toString());
        map.put("${5}", zdxEdt.getText().toString());
        map.put("${6}", ybxEdt.getText().toString());
        try {
            DocFormHelper.makeDocByTemplate(inputSteam, filePath, map, mContext, this.getMainLooper());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each result row has three slots: ${00i}, ${000i} and ${0000i}, with i counting from 1 in
     * list order. The two templates named here get box characters, and the others get plain spaces
     * and a tick. A result marks its own slot: "1" the first, "2" (不符合) the second, "3" (合理缺项)
     * the third.
     */
    private void getResultIntoMap(HashMap<String, String> map, String doc) {
        if (doc.equals("poi_xchc_lt.doc") || doc.equals("poi_xchc_lts.doc")) {
            // Example: a third item with code "2" sets ${003} and ${00003} to an empty box and
            // ${0003} to a ticked box. Each slot is filled empty first, so a code outside 1 to 3
            // leaves all three unmarked.
            int i = 1;
            for (String aMiddleResult : middleResult) {
                map.put("${00" + i + "}", "☐");
                map.put("${000" + i + "}", "☐");
                map.put("${0000" + i + "}", "☐");
                switch (aMiddleResult) {
                    case "1":
                        map.put("${00" + i + "}", "☑");
                        break;
                    case "2":
                        map.put("${000" + i + "}", "☑");
                        break;
                    case "3":
                        map.put("${0000" + i + "}", "☑");
                        break;
                }
                i++;
            }
        } else {
            int i = 1;
            // Same three slots, with a space for the unmarked ones and a tick for the chosen one.
            for (String aMiddleResult : middleResult) {
                map.put("${00" + i + "}", " ");
                map.put("${000" + i + "}", " ");
                map.put("${0000" + i + "}", " ");
                switch (aMiddleResult) {
                    case "1":
                        map.put("${00" + i + "}", "✔");
                        break;
                    case "2":
                        map.put("${000" + i + "}", "✔");
                        break;
                    case "3":
                        map.put("${0000" + i + "}", "✔");
                        break;
                }
                i++;
            }
        }
    }

    /**
     * Turns a string of backslash-u escapes into characters: segments 0041 and 0042 give "AB".
     * Text before the first escape is dropped, and a segment that is not pure hex makes
     * Integer.valueOf throw NumberFormatException.
     */
    private static String unicodeToCn(String unicode) {
        /** 以 \ u 分割，因为java注释也能识别unicode，因此中间加了一个空格*/
        String[] strs = unicode.split("\\\\u");
        String returnStr = "";
        // 由于unicode字符串以 \ u 开头，因此分割出的第一个字符是""。
        for (int i = 1; i < strs.length; i++) {
            returnStr += (char) Integer.valueOf(strs[i], 16).intValue();
        }
        return returnStr;
    }

    /*
     * 布局
     * */
    @Override
    protected int initView() {
        // Layout id handed to the base activity for this screen.
        return R.layout.form_on_site_register;
    }
}
