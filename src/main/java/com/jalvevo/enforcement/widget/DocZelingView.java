/*
 * A vertical form view for an order document: it inflates its layout, fills the fields from a
 * saved bean or from company details, and collects them into a string map for submission. When
 * setTextWatcher(true) is used, typing in the behaviour field sends a search to the WEIFA_LIST
 * endpoint and offers the matches in a single-choice dialog. Confirming a match fills the
 * behaviour, rule, basis and detail fields and stops further searches. mList, dialogArr and
 * position are shared between the network callback and the dialog. mQuerySeq lets only the newest
 * response show a dialog. The identifier setters (setRandomEntName, setValue, setDocId) must run
 * before getFormData for their values to be included.
 */
package com.jalvevo.enforcement.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.bean.BaseInfoBean;
import com.jalvevo.enforcement.mvc.bean.ComapnyBean;
import com.jalvevo.enforcement.mvc.bean.DoczelinggaizhengBean;
import com.jalvevo.enforcement.mvc.bean.RecordListBean;
import com.jalvevo.enforcement.mvc.bean.WeifaBean;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.UIHelper;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A form view for a document;
 * it is built from WenshuHeadView, FormEditext and EditText views inside a LinearLayout
 *
 */
public class DocZelingView extends LinearLayout{

    /**
     * Log tag for the query and dialog messages.
     */
    private static final String TAG="DocZelingView";

    private Context mContext;
    private View view;

    @BindView(R.id.headview)
    WenshuHeadView headview;
    @BindView(R.id.edt_zelingdept)
    EditText edtDept;
    @BindView(R.id.form_behavio)
    FormEditext formBehavio;
    @BindView(R.id.form_guiding)
    FormEditext formGuiding;
    @BindView(R.id.form_genju)
    FormEditext formGenju;
    @BindView(R.id.edt_askdetail)
    EditText edtAskdetail;
    @BindView(R.id.form_riqi)
    FormEditext formRiqi;
    @BindView(R.id.tv_curenttime)
    EditText tvCurenttime;
    @BindView(R.id.tv_selectcompany)
    TextView tvSelectcompany;



    /**
     * Dialog labels, index-aligned with mList. Rebuilt from the whole of mList on each accepted
     * response.
     */
    private String[] dialogArr;
    /**
     * Search results that back the dialog. The watcher clears it before each query, but queryInfo
     * itself only appends, so a direct call adds to any earlier results.
     */
    private List<WeifaBean.ListObjectBean.DataBean> mList = new ArrayList<>();
    /**
     * Index chosen in the dialog, read when the confirm button is pressed.
     */
    private int position = 0;

    /**
     * Sent as "sourcetype" by putDatas. It stays null until setRandomEntName runs, and then the
     * map holds a null value.
     */
    private String mSourcetype;
    private String mLicno;
    /**
     * Sent as "ywid"; defaults to 0, which is sent as "0".
     */
    private long mYwid;
    /**
     * Document id sent as "id". It is 0 until setValue or setDocId assigns it.
     */
    private int id;
    private String spentid;

    /**
     * Cleared when a dialog choice is confirmed. From then on the watcher never queries again for
     * the life of this view.
     */
    private boolean isFirstTimeQuery = true;
    /**
     * Incremented per query and captured by its callback. For example, if queries 1 and 2 are in
     * flight and 1 answers last, 1 != 2, so its result is dropped.
     */
    private int mQuerySeq = 0;


    public DocZelingView(Context context) {
        super(context);
        init(context);
    }

    public DocZelingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DocZelingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.mContext = context;
        // Inflating with this as root attaches the layout directly. Binding must follow, so the
        // @BindView fields are set before anything below uses them.
        view= LayoutInflater.from(context).inflate(R.layout.doc_zelinggaizh,this);
        ButterKnife.bind(this,view);

        // TYPE_NULL keeps the soft keyboard from opening, so the date is entered only through the
        // picker opened on click.
        tvCurenttime.setInputType(InputType.TYPE_NULL);
        tvCurenttime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showDatePicerDialog(mContext,tvCurenttime);
            }
        });
        // A fresh form starts with today's date. setValue overwrites it with the stored time.
        tvCurenttime.setText(StringUtils.getCurrentDate());
    }

    /**
     * Used when the company is fixed from the caller, so the select-company button is hidden. The
     * identifiers stored here are written out by putDatas; spentid is only written when sourceType
     * is "2".
     */
    public void setRandomEntName(String entName,String sourceType,String licno,long ywid,String spentid) {
        tvSelectcompany.setVisibility(GONE);
        edtDept.setText(entName);
        this.spentid = spentid;
        this.mSourcetype = sourceType;
        this.mLicno = licno;
        this.mYwid = ywid;
    }
    /**
     * Loads a saved document into the form and keeps its id, so a later getFormData reports the
     * same document.
     */
    public void setValue(DoczelinggaizhengBean.ListObjectBean.DataBean bean) {
        headview.setHeader(
                bean.getAttr1(),
                bean.getAttr2(),
                bean.getAttr3(),
                bean.getAttr4());
        tvSelectcompany.setVisibility(GONE);
        id = bean.getId();
        edtDept.setText(bean.getBjcdw());
        formBehavio.setEdittext(bean.getXw());
        formGuiding.setEdittext(bean.getGd());
        formGenju.setEdittext(bean.getGj());
        edtAskdetail.setText(bean.getGznr());
        formRiqi.setEdittext(bean.getRs());
        // The text shown is whatever cutTimeStr returns for the stored time. That same text is
        // sent back as "sj" by putDatas.
        tvCurenttime.setText(StringUtils.cutTimeStr(bean.getSj()));
    }

    /**
     * When type is 1, returns the map without checks. Otherwise it shows a toast and returns null if
     * any required field is empty. The id is always included, and it is 0 if never set.
     */
    public HashMap<String, String> getFormData(int type) {
        HashMap<String, String>map = new HashMap<>();
        // Added before the mode check, so it is present in both the unchecked and the checked
        // result.
        map.put("id",String.valueOf(id));

        if (type==1) {
            // no required-field check in this mode
            putDatas(map);
            return map;
        }

        // Only these seven fields are required. The header values and stored identifiers are not
        // checked. For example, with type 0 and an empty date, a toast is shown and the caller
        // receives null, so callers must handle null.
        if (TextUtils.isEmpty(edtDept.getText().toString())
                ||TextUtils.isEmpty(formBehavio.getEdtText())
                ||TextUtils.isEmpty(formGuiding.getEdtText())
                ||TextUtils.isEmpty(formGenju.getEdtText())
                ||TextUtils.isEmpty(edtAskdetail.getText().toString())
                ||TextUtils.isEmpty(formRiqi.getEdtText())
                ||TextUtils.isEmpty(tvCurenttime.getText().toString())
                ) {
            showToast(getContext().getString(R.string.wenshu_tip));
            return null;
        }

        putDatas(map);

        return map;
    }

    /**
     * Copies field text and the four header values (attr1–attr4) into the map under the server's
     * keys. FormEditext fields contribute "" when empty, never null.
     */
    private void putDatas(HashMap<String, String> map) {
        map.put("bjcdw",edtDept.getText().toString());
        map.put("xw",formBehavio.getEdtText());
        map.put("gd",formGuiding.getEdtText());
        map.put("gj",formGenju.getEdtText());
        map.put("gznr",edtAskdetail.getText().toString());
        map.put("rs",formRiqi.getEdtText());
        map.put("sj",tvCurenttime.getText().toString());
        map.put("attr1",headview.getWenshuDept());
        map.put("attr2",headview.getWenshuType());
        map.put("attr3",headview.getWenshuFa());
        map.put("attr4",headview.getWenshuNo());
        map.put("sourcetype",mSourcetype);
        map.put("ywid",String.valueOf(mYwid));
        map.put("licno",mLicno);
        // spentid is written only for source type "2". Otherwise the key is absent rather than
        // null.
        if ("2".equals(mSourcetype))
            map.put("spentid",spentid);
    }

    private void showToast(String s) {
        Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each call with true adds one more listener, so calling it twice makes every keystroke start
     * two queries.
     */
    public void setTextWatcher(boolean isLegalCase) {
        if (isLegalCase) {
            formBehavio.getEdittext().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Queries fire only for lengths 2 to 9. "ab" triggers a query; a 10-character
                    // text does not. Every qualifying change sends a new request until a dialog
                    // choice is confirmed.
                    if ( s.toString().length() >= 2 && s.toString().length()<10) {
                        if (isFirstTimeQuery)
                        {
                            mList.clear();
                            queryInfo();
                        }
                    }
                }
            });
        }
    }

    public void queryInfo(){

        HashMap<String, String> map=new HashMap<>();
        // Asks for the first page of up to 10 rows. fglx is the header's selected type index plus
        // one, so index 0 sends "1". ay is the current behaviour text.
        map.put("page",StringUtils.valueOf(1));
        map.put("rows",StringUtils.valueOf(10));
        map.put("fglx",StringUtils.valueOf(headview.getTypeSelct()+1));
        map.put("ay",formBehavio.getEdtText());
        final int seq = ++mQuerySeq;

            // The main looper is passed in so the callbacks can touch views and show the dialog
            // directly.
            OKHttp3Task.newInstance(map,mContext.getMainLooper()).test().responseBean(Constant.WEIFA_LIST, new IBeanCallBack<WeifaBean>() {
                @Override
                public void success(String json, WeifaBean bean) {
                    Log.e(TAG, "success: "+json);
                    // A response whose sequence number is older than the latest query is ignored.
                    if (seq != mQuerySeq)
                        return;
                    // The dialog appears only when the flag is set and at least one item came
                    // back. Otherwise, and on failure, nothing is shown.
                    if(bean.isTerminalExistFlag()&&bean.getListObject()!=null&&bean.getListObject().getData()!=null&&bean.getListObject().getData().size()>0){
                        mList.addAll(bean.getListObject().getData());
                        dialogArr = new String[mList.size()];
                        for (int i=0;i<mList.size();i++)
                            dialogArr[i] = mList.get(i).getAy();
                        showDialog();

                    }
                }

                @Override
                public void fail(String message) {

                }
            });

    }

    public WenshuHeadView getHeadview() {
        return headview;
    }

    /**
     * Shows the current dialogArr. position is reset to match the initially checked item, so
     * confirming without tapping picks mList.get(0).
     */
    private void showDialog() {
        // the dialog starts with the first item checked
        position = 0;
        new AlertDialog.Builder(mContext)
                .setIcon(R.mipmap.icon_back)
                .setTitle("请选择违法行为")
                .setSingleChoiceItems(dialogArr, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tapping an item only records its index; the form fields change only on
                        // confirm.
                        position = which;
                    }
                })
                .setNegativeButton("取消",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stops the watcher from searching again once a match is accepted.
                        isFirstTimeQuery = false;
                        Log.e(TAG, which+" onClick: "+position );
                        // For a button click, which is the button constant rather than a list
                        // index, so the recorded position selects the item.
                        WeifaBean.ListObjectBean.DataBean bean = mList.get(position);
                        formBehavio.setEdittext(bean.getAy());
                        formGuiding.setEdittext(bean.getWffl());
                        formGenju.setEdittext(bean.getCfdfgyj());
                        edtAskdetail.setText(bean.getCffgxz());

                        dialog.dismiss();
                    }
                })
                .create().show();
    }

    public void setSelectCompanyBtnClickListener(OnClickListener onClickListener) {
        tvSelectcompany.setOnClickListener(onClickListener);
    }

    /**
     * Both overloads only copy the company name into the department field, for two different
     * result bean types.
     */
    public void setSelectCompanyResult(RecordListBean.ListObjectBean bean) {
        edtDept.setText(bean.getEntname());
    }

    public void setSelectCompanyResult(ComapnyBean.ListObjectBean bean) {
        edtDept.setText(bean.getEntname());
    }

    public void setBaseInfo(BaseInfoBean bean) {
        HashMap<String,Object> baseInfoMap = bean.getBaseInfoMap();
        // Applies only when the map exists and has an "entName" key. Then the name is filled in
        // and manual company selection is hidden.
        if (baseInfoMap!=null && baseInfoMap.containsKey("entName"))
        {
            edtDept.setText((String) baseInfoMap.get("entName"));
            tvSelectcompany.setVisibility(GONE);
        }
    }

    public void setSpinnerEnable(boolean isEnabled) {
        // Passed straight to the header view.
        headview.setSpinnerEnable(isEnabled);
    }

    /**
     * Overrides the id that getFormData writes under "id".
     */
    public void setDocId(int id) {
        this.id = id;
    }
}
