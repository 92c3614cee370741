/*
 * Lists self-check records page by page, with a keyword search box, an area filter,
 * pull-to-refresh and load-more. The initial load, the search button, refresh, load-more and an
 * area pick all call getEnforceListData with the shared page, rows, orgCode and type fields. They
 * also pass the search text, or null when the box is empty. The presenter answers through
 * showListWithGetedData, dealWithNoData and setFooterView, which read the current page to decide
 * whether to replace or append rows and whether to show the empty view. Tapping a row opens
 * AIEnforeDetailActivity with that entry.
 */
package com.gallerix.enforcement.enforce_ai.mvp.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.aliheader.AliFooter;
import com.liaoinstan.springview.aliheader.AliHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.LoadingDialog;
import com.gallerix.base.utils.StatusBarUtil;
import com.gallerix.base.utils.Utils;
import com.gallerix.base.view.AreaFilterLayout;
import com.gallerix.enforcement.enforce_ai.R;
import com.gallerix.enforcement.enforce_ai.adapter.AIEnforceListAdapter;
import com.gallerix.enforcement.enforce_ai.mvp.contract.AIEnforceActivityContract;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceListEntity;
import com.gallerix.enforcement.enforce_ai.mvp.presenter.AIEnforceActivityPresenter;
import com.gallerix.enforcement.enforce_ai.utils.Encoder;

import java.util.ArrayList;
import java.util.List;

public class SelfCheckActivity extends BaseActivity<AIEnforceActivityPresenter>
		implements AIEnforceActivityContract.View, AIEnforceListAdapter.OnItemClickListener, AreaFilterLayout.OnAreaSelectedListener {
	private RecyclerView recyclerView;
	private TextView searchBtn, areaTv;
	private EditText searchBoxEt;
	private SpringView springView;
	private LinearLayout filterAction;
	/**
	 * Type filter sent with every request; an empty value means no filter, and only the spinner
	 * listener in initSelect changes it.
	 */
	private String type = "";
	/**
	 * Current page, starting at 1: new queries reset it to 1 and load-more increments it. The
	 * result callbacks read it, so it must still match the request in flight when they run.
	 */
	private int page = 1;
	/**
	 * Page size, which setFooterView also uses as the threshold for the returned count.
	 */
	private int rows = 10;
	/**
	 * Area filter: it starts as the value decoded from preferences and is replaced by
	 * onAreaSelected.
	 */
	private String orgCode;
	private AIEnforceListAdapter mAdapter;
	private AreaFilterLayout areaFilterLayout;
	private LoadingDialog loadingDialog;
	private View emptyView;
	private AIEnforceActivityPresenter mPresenter;
	private Spinner select;


	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		return R.layout.activity_main_ai_feedback;
	}

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// The presenter is built directly, with this activity as its view and a null first
		// argument, and stored in this class's own field.
		mPresenter = new AIEnforceActivityPresenter(null, this);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		StatusBarUtil.initStatusBar(this);
		emptyView = findViewById(R.id.module_ai_empty_layout);
		springView = findViewById(R.id.sv);
		areaTv = findViewById(R.id.area_all);
		searchBoxEt = findViewById(R.id.query_register_search_edt);
		searchBoxEt.setHint("企业名称/注册号");
		searchBtn = findViewById(R.id.search_btn);
		searchBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new search hides the keyboard and the empty view and goes back to page 1, so
				// its result replaces the list instead of appending.
				Utils.hideKeyboard(v);
				emptyView.setVisibility(View.GONE);
				page = 1;
				mPresenter.getEnforceListData(page, rows, Encoder.getOrgId(SelfCheckActivity.this),
						TextUtils.isEmpty(searchBoxEt.getText()) ? null : searchBoxEt.getText().toString(), orgCode, type);
			}
		});
		((TextView) findViewById(R.id.include_title)).setText("自查核查");
		findViewById(R.id.module_ai_actionbar_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		areaFilterLayout = new AreaFilterLayout(this);
		// The area picker opens on the current orgCode, and the user's choice comes back through
		// onAreaSelected.
		areaTv.setOnClickListener(view -> areaFilterLayout.showAreaWithCode(orgCode));
		areaFilterLayout.setListener(this);
		loadingDialog = new LoadingDialog(this);
		recyclerView = findViewById(R.id.recycler_view);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		mAdapter = new AIEnforceListAdapter(this);
		recyclerView.setAdapter(mAdapter);
		mAdapter.setListener(this);
		springView = findViewById(R.id.sv);
		springView.setHeader(new AliHeader(this));
		springView.setFooter(new AliFooter(this));
		springView.setListener(new SpringView.OnFreshListener() {
			@Override
			public void onRefresh() {
				emptyView.setVisibility(View.GONE);
				page = 1;
				mPresenter.getEnforceListData(page, rows, Encoder.getOrgId(SelfCheckActivity.this),
						TextUtils.isEmpty(searchBoxEt.getText()) ? null : searchBoxEt.getText().toString(), orgCode, type);
			}

			@Override
			public void onLoadmore() {
				// page is advanced before the request, so showListWithGetedData sees a page above
				// 1 and appends the rows.
				page++;
				mPresenter.getEnforceListData(page, rows, Encoder.getOrgId(SelfCheckActivity.this),
						TextUtils.isEmpty(searchBoxEt.getText()) ? null : searchBoxEt.getText().toString(), orgCode, type);
			}
		});
		// the org code is kept encoded in the user preferences
		SharedPreferences sp = getSharedPreferences("userinfo", MODE_PRIVATE);
		// orgCode has to be set before the first request below, since that request sends it as the
		// area filter.
		orgCode = Encoder.decode("YOUR_ORGCODE_KEY", sp.getString("orgcode", ""));
		// The first load uses page 1 with an empty search box, so the search argument is null.
		mPresenter.getEnforceListData(page, rows, Encoder.getOrgId(this),
				TextUtils.isEmpty(searchBoxEt.getText()) ? null : searchBoxEt.getText().toString(), orgCode, type);
	}

	/**
	 * Builds the type spinner with three labels, the first meaning all. A selection only sets type
	 * and does not fetch; the new value takes effect on the next search, refresh, load-more or
	 * area pick.
	 */
	private void initSelect() {
		select = (Spinner) findViewById(R.id.search_type_spinner);//类型select下拉框显示
		select.setVisibility(View.VISIBLE);
		final List<String> types = new ArrayList<>();//实例化list集合，并且集合存放的对象为String类型
		types.add("全部");//若不指定存放类型，则默认存放的对象类型是Object
		types.add("已核查");
		types.add("未核查");
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.ai_item_spinner, types);
		//适配器
		select.setAdapter(adapter);
		select.setSelection(0);
		select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
				// The all label stores an empty type; any other label is sent as its own text, for
				// example index 2 sends the third label.
				type = types.get(index).equals("全部") ? "" : types.get(index);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

	}

	@Override
	public void showLoading() {
		// The checks stop the dialog from being shown twice, or before initData has created it.
		if (loadingDialog != null && !loadingDialog.isShowing()) {
			loadingDialog.show();
		}
	}

	@Override
	public void hideLoading() {
		// This also ends the spring header and footer animation, so refresh and load-more stop
		// spinning whenever the presenter finishes.
		springView.onFinishFreshAndLoad();
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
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
	public void showListWithGetedData(List<AIEnforceListEntity.AIEnforceListItemEntity> entityList) {
		// Page 1 replaces the adapter data and later pages append to it; for example, after two
		// load-mores page is 3 and the new rows go after the first twenty.
		if (page == 1) {
			mAdapter.setData(entityList);
		} else {
			mAdapter.addData(entityList);
		}

	}

	@Override
	public void dealWithNoData() {
		// Only an empty first page shows the empty view; an empty later page leaves the rows
		// already loaded in place.
		if (page == 1) {
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setFooterView(AIEnforceListEntity listEntity) {
		// Load-more stays enabled only when the response holds at least rows items: 10 returned
		// keeps it on, while 7 marks the last page and turns it off. A null response or null list
		// also turns it off.
		springView.setEnableFooter(listEntity != null && listEntity.getListObject() != null
				&& listEntity.getListObject().size() >= rows);
	}

	@Override
	public void onItemClick(AIEnforceListEntity.AIEnforceListItemEntity entity) {
		Intent intent = new Intent(this, AIEnforeDetailActivity.class);
		// The tapped entry is passed to the detail screen under the extra key "data".
		intent.putExtra("data", entity);
		startActivity(intent);
	}

	@Override
	public void onAreaSelected(String name, String orgCode, String areaCode) {
		// The chosen area becomes the filter for this request and for later ones, and the list
		// restarts at page 1.
		areaTv.setText(name);
		emptyView.setVisibility(View.GONE);
		page = 1;
		this.orgCode = orgCode;
		mPresenter.getEnforceListData(page, rows, Encoder.getOrgId(SelfCheckActivity.this),
				TextUtils.isEmpty(searchBoxEt.getText()) ? null : searchBoxEt.getText().toString(), orgCode, type);
	}
}
