/*
 * Shows one cold store's details and the companies linked to it. initData reads the store from the
 * intent's data extra, prepares the list and its adapter, asks the presenter for companies by the
 * store's regno, then fills the detail fields. The presenter calls back into showListWithGetedData
 * with results. Empty results, footer and loading calls change nothing on screen.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.enforcement.coldchain.R;
import com.gallerix.enforcement.coldchain.adapter.ColdStoreDetailAdapter;
import com.gallerix.enforcement.coldchain.mvp.contract.ColdStoreDetailActivityContract;
import com.gallerix.enforcement.coldchain.mvp.model.beans.ColdStoreEntity;
import com.gallerix.enforcement.coldchain.mvp.model.beans.EntInfoEntity;
import com.gallerix.enforcement.coldchain.mvp.presenter.ColdStoreDetailPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ColdStoreDetailActivity extends BaseActivity<ColdStoreDetailPresenter> implements ColdStoreDetailActivityContract.View {

  /**
   * page stays 1 in this class and rows is 1000, so one request asks for up to 1000 companies in a
   * single page.
   */
  private int page = 1;
  private int rows = 1000;

  /**
   * The name data matches the extra key used by the Autowired injector, which parses it from JSON.
   */
  @Autowired(name = "data")
  ColdStoreEntity.ColdStoreItemEntity item;

  private RecyclerView recyclerView;
  private ColdStoreDetailAdapter mAdapter;

  TextView coldstoreNameTv;
  TextView coldstoreCreditTv;
  TextView coldstoreCompanyTv;
  TextView coldstoreAddrTv;
  TextView coldstorePhoneTv;
  TextView coldstoreLegalTv;
  TextView coldstoreLinkTv;
  TextView coldstoreOrgnameTv;
  TextView coldstoreLangTv;
  TextView coldstoreLatTv;
  TextView coldstoreFzrTv;
  TextView coldstoreScaleTv;
  TextView coldstoreTypeTv;
  TextView coldstoreQyTv;
  CheckBox coldstoreCheck;

  private View emptyView;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.coldstore_detail_activity_layout;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtil.initStatusBar(this);
    // Overwrites any value already in item. The intent must carry a Serializable data extra, since
    // item is dereferenced for getRegno below and in showDetailPage.
    item = (ColdStoreEntity.ColdStoreItemEntity) getIntent().getSerializableExtra("data");
    recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

    // The adapter is attached before the request starts because the presenter's callbacks write
    // into mAdapter.
    mAdapter = new ColdStoreDetailAdapter(this);
    recyclerView.setAdapter(mAdapter);

    //获取信息
    mPresenter.getCompanyListData(page, rows, item.getRegno());

    // Results come back through observeOn(mainThread), which posts them to the main looper, so the
    // detail fields are filled here before any list data arrives.
    initViewAndAdapter();
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // The presenter is built by hand with a null model. Its request code reaches the API through
    // NetworkManager and never reads the model.
    ColdStoreDetailPresenter presenter = new ColdStoreDetailPresenter(null, this);
    mPresenter = presenter;
  }

  public void initViewAndAdapter() {
    TextView titleTv = (TextView) findViewById(R.id.title_tv);
    titleTv.setText("冷库详情");
    TextView listTitleTv = (TextView) findViewById(R.id.listtitle_tv);
    listTitleTv.setText("备案企业列表");
    //actionBar标题栏返回点击事件
    findViewById(R.id.actionbar_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // These lookups must happen before showDetailPage, which writes into every field found here.
    coldstoreNameTv = (TextView) findViewById(R.id.coldstore_name_tv);
    coldstoreCreditTv = (TextView) findViewById(R.id.coldstore_company_credit_tv);
    coldstoreCompanyTv = (TextView) findViewById(R.id.coldstore_managecompany_tv);
    coldstoreAddrTv = (TextView) findViewById(R.id.coldstore_addr_tv);
    coldstorePhoneTv = (TextView) findViewById(R.id.coldstore_phone_tv);
    coldstoreLegalTv = (TextView) findViewById(R.id.coldstore_company_legal_tv);
    coldstoreLinkTv = (TextView) findViewById(R.id.coldstore_linker_tv);
    coldstoreOrgnameTv = (TextView) findViewById(R.id.coldstore_orgname_tv);
    coldstoreLangTv = (TextView) findViewById(R.id.coldstore_lang_tv);
    coldstoreLatTv = (TextView) findViewById(R.id.coldstore_lat_tv);
    coldstoreFzrTv = (TextView) findViewById(R.id.coldstore_fzr_tv);
    coldstoreScaleTv = (TextView) findViewById(R.id.coldstore_storescale_tv);
    coldstoreTypeTv = (TextView) findViewById(R.id.coldstore_storetype_tv);
    coldstoreQyTv = (TextView) findViewById(R.id.coldstore_qy_tv);
    coldstoreCheck = (CheckBox) findViewById(R.id.coldstore_checkbox_tv);


    showDetailPage(item);
  }

  public void showDetailPage(ColdStoreEntity.ColdStoreItemEntity data) {
    coldstoreNameTv.setText(data.getLkname());
    coldstoreCreditTv.setText(data.getRegno());
    coldstoreCompanyTv.setText(data.getEntname());
    // A have value of 是 checks the box and any other value clears it. A null value leaves the box
    // in its layout state.
    if (data.getHave()!=null) {
      if (data.getHave().equals("是")) {
        coldstoreCheck.setChecked(true);
      } else {
        coldstoreCheck.setChecked(false);
      }
    }
    coldstoreAddrTv.setText(data.getAddr());
    coldstorePhoneTv.setText(data.getLinktel());
    coldstoreLegalTv.setText(data.getRecordno());
    coldstoreLinkTv.setText(data.getLinkperson());
    coldstoreOrgnameTv.setText(data.getRegaddrzl());
    coldstoreLangTv.setText(data.getLongitude());
    coldstoreLatTv.setText(data.getLatitude());
    coldstoreFzrTv.setText(data.getPerincharge());
    coldstoreScaleTv.setText(data.getCcnl());
    coldstoreTypeTv.setText(data.getStorage());
    coldstoreQyTv.setText(data.getUsername());
  }

  @Override
  public void setFooterView(EntInfoEntity data) {

  }

  @Override
  public void showListWithGetedData(List<EntInfoEntity.ListObjectBean> list) {
    // With page at 1, every result replaces the adapter contents; addData would append for later
    // pages.
    if (page == 1) {
      mAdapter.setData(list);
    } else {
      mAdapter.addData(list);
    }
  }

  /**
   * An empty or failed result leaves whatever rows the adapter already holds.
   */
  @Override
  public void dealWithNoData() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    // Rejects a null message before it reaches the snackbar.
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

  /**
   * Loading is not indicated on this screen; the presenter's calls land here and do nothing.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);

  }
}
