/*
 * Lists companies for score management, page by page, filtered by company type, keyword, scanned
 * code and area, and opens CompanyDetailsActivity for a tapped row. Every request goes to
 * ScoreCompanyListPresenter as (type, keyword, page, orgCode). Results return through changeList,
 * noData, loadError and setFooterView. lastType and lastKeyword remember the last query so
 * load-more repeats it, and pageNum decides whether results replace companyList or are appended.
 * When the screen is launched with a licenseNo, the first non-empty result goes straight to that
 * company's details.
 */
package com.gallerix.enforcement.patrolandscore.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jess.arms.utils.PermissionUtil;
import com.liaoinstan.springview.aliheader.AliFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.view.AreaFilterLayout;
import com.gallerix.enforcement.patrolandscore.R;
import com.gallerix.enforcement.patrolandscore.adapter.BaseCommonAdapter;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreCompanyListResult;
import com.gallerix.enforcement.patrolandscore.contract.ScoreCompanyListContract;
import com.gallerix.enforcement.patrolandscore.presenter.ScoreCompanyListPresenter;
import com.gallerix.enforcement.patrolandscore.utils.Encoder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

@Route(path = "/patrol_score/ScoreActivity")
public class ScoreActivity extends BaseActivity implements ScoreCompanyListContract.View, AreaFilterLayout.OnAreaSelectedListener {
    @BindView(R.id.springview)
    SpringView springView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.select)
    Spinner select;
    @BindView(R.id.tv_area)
    TextView areaTv;
    @BindView(R.id.empty)
    TextView empty;
    @BindView(R.id.include_title)
    TextView title;
    /**
     * Area picker whose choice arrives in onAreaSelected.
     */
    AreaFilterLayout areaFilterLayout;
    /**
     * Backs commonAdapter; it is cleared for page 1 and appended for later pages.
     */
    private List<ScoreCompanyListResult.ListObjectBean> companyList;
    private BaseCommonAdapter commonAdapter;
    /**
     * 1-based page index. It is reset to 1 by each new query and incremented only by load-more.
     */
    private int pageNum = 1;

    /**
     * Set by the spinner listener: "" for the "无主体" entry, otherwise the 1-based position as a
     * string.
     */
    private String type;

    /**
     * lastType and lastKeyword snapshot the last query, so load-more ignores edits to the spinner
     * or search box made since then.
     */
    private String lastType = "";

    private String lastKeyword = "";

    private ScoreCompanyListPresenter mPresenter;

    //路由传入的注册号，查到结果时直接进入记分详情
    @Autowired(name = "licenseNo")
    public String regno;

    @OnClick(R.id.include_back)
    public void goBack(){
        finish();
    }

    //查询
    @OnClick(R.id.query_btn)
    public void onClick() {
        // A new query starts again at page 1 and freezes the current spinner type and search text
        // for later pages.
        pageNum = 1;
        lastType = type;
        lastKeyword = searchEdit.getText().toString();
        mPresenter.requestDatas(lastType, lastKeyword, pageNum,orgCode);
    }

    //扫码
    @OnClick(R.id.scan)
    public void scan(){
        // The scanner starts only once camera permission is granted. Request code 110 is the value
        // onActivityResult checks for.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Intent intent = new Intent(ScoreActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 110);
            }

            @Override
            public void onRequestPermissionFailure() {

            }
        }, new RxPermissions(this),
                RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable throwable) {

                    }
                })
                .build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanner data is read only for a successful result carrying request code 110.
        if (RESULT_OK == resultCode && 110 == requestCode) {
            String code = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(code)) {
                // Only the text after "id=" up to the next "&" is kept. "a=1&id=ABC123" gives
                // "ABC123", and "id=A&k=B" gives "A".
                if (code.contains("id=")) {
                    code = StringUtils.idParam(code);
                }
                // A scan search always uses an empty type, whatever the spinner shows, and becomes
                // the remembered query for paging.
                searchEdit.setText(code);
                pageNum = 1;
                lastType = "";
                lastKeyword = code;
                mPresenter.requestDatas("", code, pageNum,orgCode);
            }
        }
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        // Page 1 uses the full-screen progress. Later pages start from SpringView's load-more
        // gesture, so its footer animation is finished instead.
        if (pageNum == 1) {
            hideProgress();
        }
        else {
            springView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected int initView() {
        return R.layout.activity_score;
    }

    /**
     * Organization code sent with every request. It comes from the decoded "orgcode" preference
     * and is replaced when an area is chosen.
     */
    private String orgCode;
    @SuppressLint("WrongConstant")
    @Override
    public void initData(Bundle savedInstanceState) {
        // the routed screen's @Autowired licenseNo (ScoreActivity$$ARouter$$Autowired)
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        mPresenter = new ScoreCompanyListPresenter(null,this);
        orgCode = Encoder.decode("YOUR_ENCODER_KEY", getSharedPreferences("userinfo",MODE_APPEND).getString("orgcode",""));

        title.setText("记分管理");

        areaFilterLayout = new AreaFilterLayout(this);
        areaFilterLayout.setListener(this);

        // Opens the area picker positioned at the current orgCode.
        areaTv.setOnClickListener(view -> {
            areaFilterLayout.showAreaWithCode(orgCode);
        });

        final List<String> types = new ArrayList<>();
        types.add(getString(R.string.sc_company));
        types.add(getString(R.string.lt_company));
        types.add(getString(R.string.cy_company));
        types.add(getString(R.string.wzt_company));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, types);
        select.setAdapter(arrayAdapter);
        // Preselects the last entry. The initial requests below still pass an empty type, whatever
        // this selection is.
        select.setSelection(types.size() - 1);
        select.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, position 2 gives "3", and any entry whose label is exactly "无主体"
                // gives "".
                type = types.get(i).equals("无主体") ? "" : (i + 1) + "";
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        springView.setFooter(new AliFooter(this));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // The page is advanced before the request, and the query repeats the last
                // remembered type and keyword.
                pageNum++;
                mPresenter.requestDatas(lastType, lastKeyword, pageNum,orgCode);
            }
        });
        companyList = new ArrayList<>();
        // Each row shows the company's name, score, registration number, credit level and address,
        // and a tap passes the row's bean to CompanyDetailsActivity as "company".
        commonAdapter = new BaseCommonAdapter(this,companyList,R.layout.item_company) {
            @Override
            public void setViews(MyViewHolder holder, int position) {
                ScoreCompanyListResult.ListObjectBean companyBean = companyList.get(position);
                holder.setText(R.id.company_name,companyBean.getEntname());
                holder.setText(R.id.company_score,"记分值："+ companyBean.getScore());
                holder.setText(R.id.company_rg,"注册号："+ companyBean.getRegno());
                holder.setText(R.id.company_level,"信用等级："+ companyBean.getCredlevel());
                holder.setText(R.id.company_addr,"地址："+ companyBean.getAddr());

                holder.setItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ScoreActivity.this, CompanyDetailsActivity.class);
                        intent.putExtra("company", companyBean);
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(commonAdapter);

        // A routed licenseNo becomes the first keyword with an empty type. Setting lastKeyword
        // means load-more continues the same search.
        if (!TextUtils.isEmpty(regno)){
            lastKeyword = regno;
            mPresenter.requestDatas("",regno,pageNum,orgCode);
        }else {
            mPresenter.requestDatas("","",pageNum,orgCode);
        }
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void changeList(List<ScoreCompanyListResult.ListObjectBean> datas) {
        // While regno is set, a non-empty result opens the first record instead of filling the
        // list. Clearing regno makes every later result populate the list normally.
        if (!TextUtils.isEmpty(regno) && datas.size() > 0){
            Intent intent = new Intent(this,CompanyDetailsActivity.class);
            intent.putExtra("company",datas.get(0));
            startActivity(intent);
            regno = null;
        }else {
            regno = null;
            empty.setVisibility(View.GONE);
            // Page 1 replaces the list; later pages append to it.
            if (pageNum == 1)
                companyList.clear();
            companyList.addAll(datas);
            commonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setFooterView(boolean enable) {
        // The presenter decides whether load-more stays available, for example by turning it off
        // when no further page exists.
        springView.setEnableFooter(enable);
    }

    @Override
    public void loadError(String msg) {
        // setEmpty acts only on page 1, so a failure on a later page keeps the loaded rows and
        // shows only the toast.
        setEmpty();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void noData() {
        // Clearing regno stops a routed search that found nothing from jumping to details on some
        // later query.
        regno = null;
        setEmpty();
    }

    private void setEmpty() {
        if (pageNum == 1) {
            companyList.clear();
            commonAdapter.notifyDataSetChanged();
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * A new area resets the query to page 1 with an empty type and keyword. The chosen orgCode is
     * stored in the field, so it is used for this request and every later one.
     */
    @Override
    public void onAreaSelected(String areaName, String orgCode, String areaId) {
        areaTv.setText(areaName);
        empty.setVisibility(View.GONE);
        pageNum = 1;
        companyList.clear();
        commonAdapter.notifyDataSetChanged();
        this.orgCode = orgCode;
        lastType = "";
        lastKeyword = "";
        mPresenter.requestDatas("", "", pageNum,orgCode);
    }
}
