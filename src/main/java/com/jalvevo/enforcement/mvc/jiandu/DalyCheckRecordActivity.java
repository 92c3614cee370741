/*
 * Shows a saved daily inspection record on four fragments that share one container and are
 * switched by a radio group using hide and show. onCreate reads the record, enterprise info and
 * type codes from the Intent, picks the section titles and print template key by type, then builds
 * the fragments and wires the radio group and the section list. Fragments and the activity talk
 * through EventBus: section rows post a MessageDoubleEvent, "fragmentN" messages move to the next
 * tab, and a FormEvent of type 打印 from fragment4 starts printing. Printing fills a placeholder map
 * from the print bean by reflection, adds result check boxes and remarks, and passes it to
 * DocFormHelper with the template chosen by printType.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.BaseParam;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.FormEvent;
import com.jalvevo.enforcement.mvc.MessageDoubleEvent;
import com.jalvevo.enforcement.mvc.bean.DalyFormRecordBean;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.bean.FatherrootBean;
import com.jalvevo.enforcement.mvc.bean.FormChildBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.DocFormHelper;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.jalvevo.enforcement.widget.form.MyNestView;
import com.blankj.utilcode.util.ToastUtils;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NonConstantResourceId")
public class DalyCheckRecordActivity extends AppCompatActivity {
    /**
     * Holds this activity as the Context for the layout manager, the adapter and template loading.
     */
    public Context mContext = this;
    @BindView(R.id.print)
    TextView print;
    @BindView(R.id.tab_recycler_view)
    RecyclerView tabRecyclerView;
    @BindView(R.id.fragment)
    RelativeLayout fragment;
    @BindView(R.id.daly_check_tab1_radio)
    RadioButton dalyCheckTab1Radio;
    @BindView(R.id.daly_check_tab2_radio)
    RadioButton dalyCheckTab2Radio;
    @BindView(R.id.daly_check_tab3_radio)
    RadioButton dalyCheckTab3Radio;
    @BindView(R.id.daly_check_tab4_radio)
    RadioButton dalyCheckTab4Radio;
    @BindView(R.id.daly_check_form_group)
    RadioGroup dalyCheckFormGroup;
    @BindView(R.id.daly_check_form_switch_tv)
    TextView dalyCheckFormSwitchTv;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.post)
    TextView post;
    @BindView(R.id.daly_check_form_draw_scroll)
    MyNestView dalyCheckFormDrawScroll;
    /**
     * Section titles for the tab list; only types "1" to "4" add any, so for other types the list
     * has no rows.
     */
    private final List<String> mListTab = new ArrayList<>();
    /**
     * Ordered so that index 0 to 3 matches radio buttons tab1 to tab4; chooseFragment relies on
     * this order.
     */
    private final List<Fragment> mListFragment = new ArrayList<>();
    /**
     * Index of the fragment now shown; stays -1 until the fragments are added, and chooseFragment
     * does nothing while it is negative.
     */
    private int fragmentTag = -1;
    private String type;
    private FatherrootBean formBean;
    private Enterinfo enterinfo;
    private String tzsbtype;
    /**
     * Key that DocFormHelper uses to pick the print template; it stays "" when neither type nor
     * tzsbtype matches a case.
     */
    private String printType = "";
    private DalyFormRecordBean.ListObjectBean.SpentreviewBean checkBean;

    DalyFormRecordBean.ListObjectBean allFormBean;
    /**
     * Read from the Intent with a default of 0 when the extra is absent.
     */
    private int mSourcetype;
    private int mYwid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daly_check_form2);
        ButterKnife.bind(this);
        Log.e("ddsfec", "onCreate: record");
        // Registered before the early return below, so the unregister in onDestroy always has a
        // matching register.
        EventBus.getDefault().register(this);
        enterinfo = (Enterinfo) getIntent().getSerializableExtra("bean");
        allFormBean = (DalyFormRecordBean.ListObjectBean) getIntent().getSerializableExtra("formbean");
        // Without the record bean only a toast is shown; no tabs, fragments or listeners are set
        // up.
        if (allFormBean == null) {
            ToastUtils.showShort("数据错误，请退出重新尝试");
            return;
        } else {
            formBean = allFormBean.getFatherroot();
            checkBean = allFormBean.getSpentreview();
        }

        type = getIntent().getStringExtra("type");
        tzsbtype = getIntent().getStringExtra("tzsbtype");
        mSourcetype = getIntent().getIntExtra("sourcetype", 0);
        mYwid = getIntent().getIntExtra("ywid", 0);
        // type picks the titles and the print key: "1" gives "sc", "2" gives "_lt", "3" gives
        // "cy", "4" gives "bj", "6" gives "tzsb_shengchandept" with no titles, and "5" hands off
        // to getTzsbTypeInfo.
        if (!StringUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    mListTab.add("1.生产环境条件");
                    mListTab.add("2.进货查验结果");
                    mListTab.add("3.生产过程控制");
                    mListTab.add("4.产品检验结果");
                    mListTab.add("5.贮存及交付控制");
                    mListTab.add("6.不合格品管理和食品召回");
                    mListTab.add("7.从业人员管理");
                    mListTab.add("8.食品安全事故处置");
                    mListTab.add("9.食品添加剂生产者管理");
                    printType = "sc";
                    break;
                case "6":
                    printType = "tzsb_shengchandept";
                    break;
                case "2":
                    //流通
                    mListTab.add("1.经营资质");
                    mListTab.add("2.经营条件");
                    mListTab.add("3.食品标签等外观质量状况");
                    mListTab.add("4.食品安全管理机构和人员");
                    mListTab.add("5.从业人员管理");
                    mListTab.add("6.经营过程控制情况");
                    mListTab.add("7.市场开办者、柜台出租者和展销会举办者");
                    mListTab.add("8.网络食品交易第三方平台提供者");
                    mListTab.add("9.食品贮存和运输经营者");
                    mListTab.add("10.食用农产品批发市场");
                    mListTab.add("11.特殊食品");
                    printType = "_lt";
                    break;
                case "3":
                    mListTab.add("1.许可管理");
                    mListTab.add("2.信息公示");
                    mListTab.add("3.制度管理");
                    mListTab.add("4.人员管理");
                    mListTab.add("5.环境卫生");
                    mListTab.add("6.原料控制（含食品添加剂）");
                    mListTab.add("7.加工制作过程");
                    mListTab.add("8.设施设备及维护");
                    mListTab.add("9.餐饮具清洗消毒");
                    printType = "cy";
                    break;
                case "4":
                    mListTab.add("1.生产者资质情况");
                    mListTab.add("2.进货查验情况");
                    mListTab.add("3.生产过程控制情况");
                    mListTab.add("4.产品检验情况");
                    mListTab.add("5.产品标签、说明书情况");
                    mListTab.add("6.贮运及交付控制情况");
                    mListTab.add("7.不合格品管理和召回情况");
                    mListTab.add("8.从业人员管理情况");
                    mListTab.add("9.食品安全事故处置情况");
                    mListTab.add("9.委托加工情况");
                    mListTab.add("10.食品安全事故处置情况");
                    mListTab.add("11.生产质量管理体系建立和运行情况");
                    printType = "bj";
                    break;
                case "5":
                    // tzsbtype must already be read from the Intent (done above), because for type
                    // "5" the print key depends only on it.
                    getTzsbTypeInfo();
                    break;
            }
        }


        //初始化Fraguemnt
        if (enterinfo != null) {
            // The fragments are built only when enterprise info is present; otherwise fragmentTag
            // stays -1 and the radio listener is never set.
            mListFragment.add(Fragment1.getInstance(enterinfo));
            // The second fragment gets the form structure; the third and fourth get the review
            // remark and review bean from the same record.
            mListFragment.add(RFragmentJCYDB.getInstance(type, formBean, tzsbtype));
            mListFragment.add(Fragment3.getInstance(type, checkBean.getReviewremark()));

            // Types "5" and "6" use RFragmentTesb for the last tab; every other type uses
            // RFragmentJCJGJLB.
            if (type.equals("5") || type.equals("6")) {
                mListFragment.add(RFragmentTesb.getInstance(enterinfo, type, checkBean));
            } else {
                mListFragment.add(RFragmentJCJGJLB.getInstance(enterinfo, type, checkBean));
            }

            //显示Fraguemnt
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment, mListFragment.get(0))
                    .commit();
            // Each fragment is added to the same R.id.fragment container in its own commit, so all
            // four stay attached at once.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment, mListFragment.get(1))
                    .commit();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment, mListFragment.get(2))
                    .commit();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment, mListFragment.get(3))
                    .commit();

            // Only index 0 is left visible. Later switches hide and show instead of replacing, so
            // each fragment keeps its views and entered data.
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(mListFragment.get(0))
                    .commit();
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(mListFragment.get(1))
                    .commit();
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(mListFragment.get(2))
                    .commit();
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(mListFragment.get(3))
                    .commit();
            // Setting the index to 0 lets chooseFragment work; before this it is -1 and calls are
            // ignored.
            fragmentTag = 0;

            //初始化RecyclerViewTab
            tabRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // Each row shows the title at its position from mListTab.
            tabRecyclerView.setAdapter(new CommonAdapter<String>(mContext, R.layout.item_dalytab, mListTab) {
                @Override
                protected void convert(ViewHolder holder, String s, int position) {
                    holder.setText(R.id.item_dalytab_tv, mListTab.get(position));
                    holder.setOnClickListener(R.id.item_dalytab_ll, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The row position is posted as a decimal string; for example the
                            // third row sends "2" with the tag "activity".
                            EventBus.getDefault().post(new MessageDoubleEvent("activity", position + ""));
                        }
                    });
                }
            });

            //RadioGroup切换Fraguemnt和RecyclerView
            dalyCheckFormGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Only the second tab, the form fragment, shows the section list; every other
                    // tab hides it.
                    switch (i) {
                        case R.id.daly_check_tab1_radio:
                            chooseFragment(0);
                            tabRecyclerView.setVisibility(View.GONE);
                            break;
                        case R.id.daly_check_tab2_radio:
                            chooseFragment(1);
                            tabRecyclerView.setVisibility(View.VISIBLE);
                            break;
                        case R.id.daly_check_tab3_radio:
                            chooseFragment(2);
                            tabRecyclerView.setVisibility(View.GONE);
                            break;
                        case R.id.daly_check_tab4_radio:
                            chooseFragment(3);
                            tabRecyclerView.setVisibility(View.GONE);
                            break;
                    }
                }
            });

            //默认选中第一个标签
            dalyCheckTab1Radio.setChecked(true);
        }

    }

    /**
     * Maps tzsbtype "1" to "9" to a special equipment template key. Empty, null or unmatched
     * values leave printType as it was, which is "" when called from onCreate.
     */
    private void getTzsbTypeInfo() {
        if (TextUtils.isEmpty(tzsbtype)) {
            return;
        }
        switch (tzsbtype) {
            case "1":
                //锅炉
                printType = "tzsb_guolu";
                break;
            case "2":
                //压力容器
                printType = "tzsb_ylrq";
                break;
            case "3":
                //压力管道
                printType = "tzsb_ylgd";
                break;
            case "4":
                //电梯
                printType = "tzsb_dianti";
                break;
            case "5":
                //起重机械
                printType = "tzsb_qzjx";
                break;
            case "6":
                //场内机动车辆
                printType = "tzsb_cnjdcl";
                break;
            case "7":
                //大型游乐设施
                printType = "tzsb_dxylss";
                break;
            case "8":
                //客运索道
                printType = "tzsb_kysd";
                break;
            case "9":
                //气瓶
                printType = "tzsb_qiping";
                break;
        }

    }

    /**
     * Walks every child of every father item and joins the index of each child whose importtype is
     * not "*", each followed by a comma. For example, indices 2 and 5 give "2,5,"; if none qualify
     * the result is "".
     */
    private String getYbNums(FatherrootBean formBean) {
        StringBuffer stringBuffer = new StringBuffer();
        for (FatherrootBean.FormFatherBean formFatherBean : formBean.getFormFather()) {
            List<FormChildBean> child = formFatherBean.getFormChild();
            for (FormChildBean childBean : child) {
                if (!childBean.getImporttype().equals("*")) {
                    stringBuffer.append(childBean.getIndex());
                    stringBuffer.append(",");
                }
            }

        }
        return stringBuffer.toString();
    }

    /**
     * 切换fragment
     */
    private synchronized void chooseFragment(int index) {
        if (fragmentTag != index && fragmentTag >= 0) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .hide(mListFragment.get(fragmentTag))
                    .commit();
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(mListFragment.get(index))
                    .commit();
            // Records the new index so the next call hides the right fragment.
            fragmentTag = index;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops this destroyed activity from receiving further events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walk(MessageDoubleEvent messageEvent) {
        switch (messageEvent.data) {
            case "fragment1":
                dalyCheckTab2Radio.setChecked(true);
                chooseFragment(1);
                tabRecyclerView.setVisibility(View.GONE);
                break;
            case "fragment2":
                dalyCheckTab3Radio.setChecked(true);
                chooseFragment(2);
                tabRecyclerView.setVisibility(View.GONE);
                break;
            case "fragment3":
                dalyCheckTab4Radio.setChecked(true);
                chooseFragment(3);
                tabRecyclerView.setVisibility(View.GONE);
                break;
        }
    }

    @SuppressLint("WrongConstant")
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onFromEvent(FormEvent formEvent) {
        if (formEvent.type.equals("提交")) {
            if (formEvent.data.equals("fragment4")) {

            }
        }
        if (formEvent.type.equals("打印")) {
            if (formEvent.data.equals("fragment4")) {
                // The template comes from printType; the output file name is fixed whatever the
                // type.
                String templateName = new DocFormHelper(printType, this).getDocName();
                String docName = "国家局检查.doc";
                doPrint(templateName, docName, formEvent.printBean);
                // Cancelling stops subscribers of lower priority from handling the same print
                // request.
                EventBus.getDefault().cancelEventDelivery(formEvent);
            }
        }
    }


    /**
     * Sends str as the strObject parameter to Constant.ADDRCJD. When the reply's status is true it
     * posts Boolean true under the tag "daly_check_tag" on the org.simple EventBus, shows a toast
     * and closes; any other status or a request failure shows the retry toast. A reply that is not
     * valid JSON is only logged.
     */
    private void postResult(String str) {
        HashMap<String, String> map = BaseParam.build();
        Log.e("ddsfec", "commit: " + str);

        map.put("strObject", str);
        map.put("strObject", str);
        Log.e("params", map.toString());
        OKHttp3Task.newInstance(map, getMainLooper()).test().startTask(Constant.ADDRCJD, new IOkCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optBoolean("status")) {
                        org.simple.eventbus.EventBus.getDefault().post(Boolean.valueOf(true), "daly_check_tag");
                        Toast.makeText(DalyCheckRecordActivity.this, "添加成功！", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(DalyCheckRecordActivity.this, "添加不成功！请重试！", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail() {
                Toast.makeText(DalyCheckRecordActivity.this, "添加不成功！请重试！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fills docMap in two stages, first the getter values and then the check boxes and remarks,
     * and only then builds the document from the template stream.
     */
    public void doPrint(String templateName, String docName, PrintBean bean) {
        InputStream inputSteam = DocFormHelper.getInputSteam(templateName, this.mContext);
        HashMap<String, String> docMap = new HashMap();
        String defaultString = "";

        // Calls getS1 to getS49 by reflection and stores each value under "${i}"; for example,
        // getS7 returning "x" gives "${7}" = "x". A missing getter or a null value gives "".
        for (int i = 1; i <= 49; ++i) {
            String methodName = "getS" + i;
            // Reset on each pass so a failed getter does not reuse the previous field's value.
            defaultString = "";
            Method method = null;

            try {
                method = bean.getClass().getMethod(methodName);
                Object value = method.invoke(bean);
                if (value != null) {
                    defaultString = (String) value;
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            docMap.put("${" + i + "}", defaultString);
        }

        // These keys carry extra leading zeros, "${00n}", "${000n}" and "${0n}", so they never
        // collide with the "${n}" getter keys or with each other.
        this.initCheckResultToPrint(docMap, bean.getReviewresult(), bean.getRemarks());

        try {
            // Any failure while building the document is logged and shown to the user.
            DocFormHelper.makeDocXByTemplateWithSignInfo(inputSteam, docName, docMap, this.mContext, this.getMainLooper(), "");
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "打印失败！", Toast.LENGTH_SHORT).show();
        }

    }

    private void initCheckResultToPrint(HashMap<String, String> map, String result, List<String> remarks) {
        // result holds one comma-separated code per item. Item m+1 gets two boxes, "${00(m+1)}"
        // and "${000(m+1)}", both unticked at first. L1 or G1 ticks the first box, L2 or G2 ticks
        // the second, and L0, G0 or any other code leaves both unticked.
        String[] results = result.split(",");
        int m;
        for (m = 0; m < results.length; ++m) {
            map.put("${00" + (m + 1) + "}", "☐");
            map.put("${000" + (m + 1) + "}", "☐");
            Log.e("ddsfec", "initCheckResultToPrint: " + results[m]);
            // Example: "L1,G2" gives ${001}=☑, ${0001}=☐, ${002}=☐, ${0002}=☑. An empty result
            // splits into one empty code, so both boxes of item 1 stay unticked.
            switch (results[m]) {
                case "L0":
                    break;
                case "L1":
                    map.put("${00" + (m + 1) + "}", "☑");
                    break;
                case "L2":
                    map.put("${000" + (m + 1) + "}", "☑");
                    break;
                case "G0":
                    break;
                case "G1":
                    map.put("${00" + (m + 1) + "}", "☑");
                    break;
                case "G2":
                    map.put("${000" + (m + 1) + "}", "☑");
                    break;
            }
        }

        // Remark numbering restarts at 1, independent of the result count.
        m = 1;

        // The k-th remark goes to "${0k}" and a null becomes ""; for example, ["a", null] gives
        // ${01}="a" and ${02}="".
        for (Iterator iterator = remarks.iterator(); iterator.hasNext(); ++m) {
            String remark = (String) iterator.next();
            if (remark == null) {
                map.put("${0" + m + "}", "");
            } else {
                map.put("${0" + m + "}", remark);
            }
        }

    }

    @OnClick({R.id.daly_check_form_switch_tv, R.id.include_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.daly_check_form_switch_tv:
                if (dalyCheckFormDrawScroll.getVisibility() == View.GONE) {
                    dalyCheckFormDrawScroll.setVisibility(View.VISIBLE);
                    dalyCheckFormSwitchTv.setText("收起");
                } else {
                    dalyCheckFormDrawScroll.setVisibility(View.GONE);
                    dalyCheckFormSwitchTv.setText("展开");
                }
                break;
            case R.id.include_back:
                finish();
                break;

        }
    }
}
