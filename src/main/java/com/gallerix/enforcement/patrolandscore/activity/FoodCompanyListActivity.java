/*
 * Shows a paged list of food companies, filtered by a company type chosen in a spinner and a
 * search keyword, as the view side of a presenter. A search resets pageNum to 1 and records the
 * type and keyword in lastType and lastKeyword. Pull-up load-more raises pageNum and repeats the
 * request with those saved values, so paging follows the last search rather than the current
 * spinner or text. The presenter answers through changeList, onData or errorMsg, and pageNum
 * decides whether results replace or extend companyList and which loading indicator hideLoading
 * closes. Scanning a code only fills the search box.
 */
package com.gallerix.enforcement.patrolandscore.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.aliheader.AliFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.BaseActivity;
import com.gallerix.enforcement.patrolandscore.R;
import com.gallerix.enforcement.patrolandscore.adapter.BaseCommonAdapter;
import com.gallerix.enforcement.patrolandscore.bean.result.FoodCompanyListResult;
import com.gallerix.enforcement.patrolandscore.contract.FoodCompanyListContract;
import com.gallerix.enforcement.patrolandscore.presenter.FoodCompanyListPresenter;
import com.gallerix.enforcement.patrolandscore.utils.Encoder;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * 食品检查列表
 */
public class FoodCompanyListActivity extends BaseActivity implements FoodCompanyListContract.View{
    @BindView(R.id.include_title)
    TextView title;
    @BindView(R.id.area_all)
    Spinner select;
    @BindView(R.id.query_register_search_edt)
    EditText searchEdit;//搜索框
    @BindView(R.id.patrol_rv)
    RecyclerView recyclerView;
    @BindView(R.id.patrol_sv)
    SpringView springView;
    @BindView(R.id.no_data)
    TextView empty;
    /**
     * Type code from the spinner: its position plus one, as a string. It is read only when search
     * is pressed.
     */
    private String type;
    /**
     * Type and keyword of the last request, reused by load-more. "3" and "" match the first
     * request made in initData.
     */
    private String lastType = "3";
    private String lastKeyword = "";
    private FoodCompanyListPresenter mPresenter;
    private List<FoodCompanyListResult.DataBean> companyList;//企业列表
    private BaseCommonAdapter commonAdapter;
    /**
     * Page of the last request. A value of 1 makes changeList replace the list; higher values make
     * it append.
     */
    private int pageNum = 1;
    /**
     * Read from the stored user info in initData and sent with every request.
     */
    private String orgcode;

    @OnClick(R.id.include_back)
    public void goBack(){
        finish();
    }

    @OnClick(R.id.search_btn)
    public void onClick() {
        // Starting again at page 1 makes changeList clear the old rows instead of appending to
        // them.
        pageNum = 1;
        // Saved so later load-more pages keep this search even if the spinner or text changes
        // afterwards.
        lastType = type;
        lastKeyword = searchEdit.getText().toString();
        mPresenter.requestDatas(lastType,lastKeyword,pageNum,orgcode);
    }

    @OnClick(R.id.query_register_zxing_img)
    public void scan() {
        // Camera permission is requested through RxPermissions, and the scanner opens only on
        // success. A denial or an error does nothing.
        RxPermissions rxPermissions = new RxPermissions(this);
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(FoodCompanyListActivity.this, CaptureActivity.class);
                // This request code must match the check in onActivityResult, or the scan result
                // is ignored.
                startActivityForResult(intent, 0x6e);
            }

            @Override
            public void onRequestPermissionFailure() {

            }
        }, rxPermissions, RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {
            }
        }).build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and results of other requests are left alone. data is read only after
        // RESULT_OK with the scan request code.
        if (resultCode == RESULT_OK&&requestCode==0x6e) {
            String codedContent = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(codedContent)){
                String code = "";
                // Keeps the text after "id=" up to the next '&': "a=1&id=7" and "id=7&k=9" both
                // give "7". Text without "id=" is used whole.
                if (codedContent.contains("id=")) {
                    code = StringUtils.idParam(codedContent);
                }else {
                    code = codedContent;
                }
                // Fills the search box only. No request is sent until search is pressed.
                searchEdit.setText(code);
            }
        }
    }

    @Override
    protected int initView() {
        return R.layout.activity_food_company_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter must exist before initData runs, because initData ends by requesting the
        // first page.
        mPresenter = new FoodCompanyListPresenter(this);
        initData();
    }

    private void initData(){
        // The org code is read from the userinfo preferences and decoded once here, then reused by
        // every request.
        orgcode = Encoder.decode("2016petecc2017$%2018@#2019",getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("orgcode", ""));
        title.setText("食品巡查");
        List<String> stateList = new ArrayList<>();
        stateList.add(getString(R.string.sc_company));
        stateList.add(getString(R.string.lt_company));
        stateList.add(getString(R.string.cy_company));
        ArrayAdapter<String> mAdapter = new ArrayAdapter<>(this,R.layout.item_spinner_food,stateList);
        select.setAdapter(mAdapter);
        // Selects the last of the three entries, position 2, which maps to type "3" below and
        // matches the initial request.
        select.setSelection(stateList.size()-1);
        select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps position to type code: 0 gives "1", 1 gives "2" and 2 gives "3". The
                // addition runs before the string concatenation, so 2+1+"" is "3", not "21".
                type = position+1+"";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        springView.setFooter(new AliFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }
            @Override
            public void onLoadmore() {
                // The page number is raised before the request, so the first load-more asks for
                // page 2. hideLoading and changeList then see pageNum above 1, so they stop the
                // footer animation and append.
                pageNum++;
                mPresenter.requestDatas(lastType,lastKeyword,pageNum,orgcode);
            }
        });
        companyList = new ArrayList<>();
        commonAdapter = new BaseCommonAdapter(this,companyList,R.layout.item_food) {
            @Override
            public void setViews(MyViewHolder holder, int position) {
                // bean is final so the click listener below opens the row it was bound with.
                final FoodCompanyListResult.DataBean bean = companyList.get(position);
                holder.setText(R.id.company_name,bean.getEntname());
                holder.setText(R.id.company_rg,"注册号："+bean.getRegno());
                holder.setText(R.id.company_level,"信用等级："+bean.getCredlevel());
                holder.setText(R.id.company_addr,"地址："+bean.getAddr());
                holder.setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(FoodCompanyListActivity.this,FoodCompanyActivity.class);
                        // The whole bean is passed as an extra, so DataBean must be a type
                        // putExtra accepts, such as Serializable or Parcelable.
                        intent.putExtra("company",bean);
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commonAdapter);
        // Requests the first page with type "3" and an empty keyword. These are the values
        // lastType and lastKeyword start with, so a load-more after this continues the same query.
        mPresenter.requestDatas("3","",pageNum,orgcode);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        // Page 1 uses the full-screen progress indicator. Later pages end the SpringView footer
        // animation instead.
        if (pageNum == 1){
            hideProgress();
        }else {
            springView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void changeList(List<FoodCompanyListResult.DataBean> list) {
        // Page 1 replaces the list, and later pages add rows to the end. For example, with 10 rows
        // shown and pageNum 2, a reply of 10 gives 20 rows.
        empty.setVisibility(View.GONE);
        if (pageNum == 1){
            companyList.clear();

        }
        companyList.addAll(list);
        commonAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFooterView(boolean isHide) {
        // springView is null once the bindings are cleared, so calls that arrive after that are
        // ignored.
        if (springView==null)return;
        springView.setEnableFooter(isHide);
    }

    @Override
    public void onData() {
        setEmpty();
    }

    @Override
    public void errorMsg(String msg) {
        setEmpty();
        ToastUtils.showToast(this,msg);
    }

    /**
     * Clears every loaded row, whatever page was requested, and shows the empty text. changeList
     * hides that text again when data arrives.
     */
    private void setEmpty() {
        companyList.clear();
        commonAdapter.notifyDataSetChanged();
        empty.setVisibility(View.VISIBLE);
    }
}
