/*
 * Lists enforcement officers page by page for the organisation code stored in preferences. The
 * user can search by typed text or by scanning a QR code, and a tapped officer is posted over
 * EventBus before the screen closes. initData reads the stored org code, level and token, builds
 * the adapter and issues the first request. All requests share the page field and the backing
 * list. Search and pull-to-refresh reset page to 1, load-more increments it, and the response
 * handler replaces or appends rows depending on page.
 */
package com.meltavan.jxfun.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.model.api.SupervisorListAPI;
import com.meltavan.jxfun.mvp.model.beans.LawPersonBean;
import com.meltavan.jxfun.mvp.utils.ListUtils;
import com.meltavan.jxfun.mvp.utils.StringTool;
import com.jess.arms.utils.LogUtils;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.recyclerview_adapter.CommonAdapter;
import com.gallerix.base.recyclerview_adapter.base.ViewHolder;
import com.gallerix.base.utils.Encoder;
import com.gallerix.base.utils.PatternUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectSupervisorListActivity extends BaseActivity {

	@BindView(R.id.search_btn)
	TextView searchBtn;
	@BindView(R.id.include_back)
	ImageView includeBack;
	@BindView(R.id.include_title)
	TextView includeTitle;
	@BindView(R.id.query_register_search_edt)
	EditText queryRegisterSearchEdt;
	@BindView(R.id.query_register_zxing_img)
	ImageView queryRegisterZxingImg;
	@BindView(R.id.supervisor_list_recycler)
	PullLoadMoreRecyclerView recyclerView;
	@BindView(R.id.ll_msg)
	LinearLayout llMsg;
	private Context context = this;

	private int type = -1;
	/**
	 * 1-based page number sent with each request. The response handler treats page 1 as a fresh
	 * result and any higher page as an append.
	 */
	private int page = 1;
	private String orgCode;
	/**
	 * Backing list shared with mAdapter. It is changed in place and then followed by
	 * notifyDataSetChanged.
	 */
	List<LawPersonBean.DataBean> list = new ArrayList<>();
	private CommonAdapter<LawPersonBean.DataBean> mAdapter;
	private static final String TAG = "SelectSupervisorListActivity";
	/**
	 * Request code for the QR scan started from the scan icon; onActivityResult reacts only to
	 * this code.
	 */
	public static final int CAPTURE_COMPANY = 111;
	private int enforcerId = -1;
	private String orgLevel;
	private String token;

	@Override
	protected int initView() {
		return R.layout.activity_health_cer_check;
	}

	@SuppressLint("WrongConstant")
	@Override
	protected void initData(Bundle savedInstanceState) {
		includeBack = (ImageView)findViewById(R.id.include_back);
		mContext = this;
		// Defaults to 1 when the caller passes no enforcerId. The value is sent as the last
		// argument of every list request.
		enforcerId = getIntent().getIntExtra("enforcerId",1);
	
		initTitle();
		// The org code and level are stored encoded and decoded here with a fixed key. orgCode
		// goes into every list request.
		orgCode = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orgcode",""));
		orgLevel = Encoder.decode("2016petecc2017$%2018@#2019", getSharedPreferences("userinfo", Context.MODE_APPEND).getString("orglevel",""));
		token = getSharedPreferences("userinfo", Context.MODE_APPEND).getString("token","");
		initAdapter();

		requestEnforcerInfo(false, "", queryRegisterSearchEdt.getText().toString().trim());
		includeBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		queryRegisterZxingImg.setOnClickListener(view -> startActivityForResult(new Intent(mContext, CaptureActivity.class), CAPTURE_COMPANY));
	}

	private void initTitle() {
		includeTitle.setText("执法人员列表");
		queryRegisterSearchEdt.setHint("执法人员名称");
		searchBtn.setOnClickListener(view -> {
			page = 1;
			// patternAllword returns 2 when PatternUtils finds a word in the text, otherwise 1.
			// The two branches put the trimmed text in different argument slots, but
			// requestEnforcerInfo sends whichever of name or empno is non-empty, so the same text
			// becomes the query term either way.
			if(patternAllword(queryRegisterSearchEdt.getText().toString()) ==1){
				requestEnforcerInfo(false, queryRegisterSearchEdt.getText().toString().trim(), "");

			}else if (patternAllword(queryRegisterSearchEdt.getText().toString()) ==2) {
				requestEnforcerInfo(false, "", queryRegisterSearchEdt.getText().toString().trim());
			}
		});
	}

	/**
	 * Fetches one page of 10 officers. The query term is name when it is non-empty, otherwise
	 * empno; for example, ("", "A12") sends "A12".
	 */
	private void requestEnforcerInfo(boolean isCover, String name, String empno) {
		NetworkManager.getAPI2(SupervisorListAPI.class)
				.getLawerList(page, 10,orgCode,TextUtils.isEmpty(name) ? empno : name,enforcerId)
				.compose(RxHelper.observableIO2Main(this))//线程处理
				.doOnSubscribe(disposable -> {
				})//请求开始前调用,该方法将在subscribe()之后立即执行
				.subscribeOn(AndroidSchedulers.mainThread())//事件产生的线程 .subscribeOn()决定了“事件产生”操作所在的线程
				.doFinally(() -> {
				})
				.subscribe(new Observer<LawPersonBean>() {

					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(LawPersonBean data) {
						// A null body or null data shows the empty-message view but leaves the
						// rows already shown in place.
						if (data == null || data.data == null) {
							llMsg.setVisibility(View.VISIBLE);
						} else {
							if (data.flag == 1) {
								// Only page 1 clears old rows, so a refresh or a new search
								// replaces the list while load-more appends to it. An empty first
								// page shows the empty-message view.
								if (page == 1) {
									list.clear();
									if (ListUtils.isEmpty(data.data)) {
										llMsg.setVisibility(View.VISIBLE);
									}
								}

								if (!ListUtils.isEmpty(data.data)) {
									llMsg.setVisibility(View.GONE);
									list.addAll(data.data);
								}

								mAdapter.notifyDataSetChanged();

							} else {
								// Any flag other than 1 is shown as the server's msg, and the list
								// is left unchanged.
								Toast.makeText(context, data.msg, Toast.LENGTH_SHORT).show();
							}
						}
						// Ends the refresh or load-more spinner whichever branch above ran.
						recyclerView.setPullLoadMoreCompleted();
					}

					@Override
					public void onError(Throwable e) {
						// Rolls back the increment from onLoadMore, so the next attempt asks for
						// the same page; page never drops below 1. For example, a failure on page
						// 3 leaves page at 2.
						if (page > 1) {
							page--;
						}
						recyclerView.setPullLoadMoreCompleted();
						Toast.makeText(context, "请求失败", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onComplete() {

					}
				});
	}

	private void initAdapter() {
		mAdapter = new CommonAdapter<LawPersonBean.DataBean>(mContext,R.layout.item_supervisor_list,list) {
			@Override
			protected void convert(ViewHolder holder, LawPersonBean.DataBean item, int position) {
				// Null fields are shown as empty text rather than the word "null" that
				// String.valueOf would give.
				holder.setText(R.id.item_enforcerlist_qymc_tv, new StringBuilder().append("").append(String.valueOf(item.orgname==null?"":item.orgname)).toString());
				holder.setText(R.id.item_enforcerlist_zch_tv, new StringBuilder().append("执法人员证号：").append(String.valueOf(item.empno==null?"":item.empno)).toString());
				holder.setText(R.id.item_enforcerlist_name_tv, String.valueOf(item.name==null?"":item.name));
				holder.setText(R.id.item_enforcerlist_phone, new StringBuilder().append("执法人手机号：").append(String.valueOf(item.phone==null?"":item.phone)).toString());

				holder.setOnClickListener(R.id.item_enforcerlist_ll, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// A row missing its id number or name cannot be chosen. Otherwise the
						// DataBean itself is posted on EventBus for any subscriber of that type,
						// and this screen closes.
						if (StringTool.isEmpty(item.empno) || StringTool.isEmpty(item.name)) {
							Toast.makeText(mContext, "执法人员信息缺失", Toast.LENGTH_SHORT).show();
							return;
						}
						
						LogUtils.debugInfo("SelectSupervisor", "选择监管人员");
						EventBus.getDefault().post(item);
						finish();
					}
				});

			}
		};

		recyclerView.setLinearLayout();
		recyclerView.setAdapter(mAdapter);
		recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
			@Override
			public void onRefresh() {
				page = 1;
				// Refresh and load-more put the box text in the empty-name slot, so it becomes the
				// query term.
				requestEnforcerInfo(false, "", queryRegisterSearchEdt.getText().toString().trim());
			}

			@Override
			public void onLoadMore() {
				page++;
				requestEnforcerInfo(false, "", queryRegisterSearchEdt.getText().toString().trim());

			}
		});


	}

	public void onClickBack(View view) {
		finish();
	}

	public int patternAllword(String str) {
		return PatternUtils.isHasWord(str) ? 2 : 1;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful scan that returns data is handled. The content is checked for uniscid=
		// first, then for zch=.
		if (requestCode == CAPTURE_COMPANY && resultCode == RESULT_OK) {
			if (data != null) {
				String codedContent = data.getStringExtra("codedContent");//二维码内容
				String result = "";
				if (!TextUtils.isEmpty(codedContent)) {
					if (codedContent.contains("uniscid=")) {
						//用于给编辑框赋值
						result = codedContent.substring(codedContent.lastIndexOf("uniscid="));
						int indexOfDengHao = result.indexOf("=") + 1;
						if(indexOfDengHao<result.length()){
							result = result.substring(indexOfDengHao);
							queryRegisterSearchEdt.setText(result);
						}

					} else if (codedContent.contains("zch=")) {
						//用于给编辑框赋值
						result = codedContent.substring(codedContent.lastIndexOf("zch="));
						int indexOfDengHao = result.indexOf("=") + 1;
						if(indexOfDengHao<result.length()){
							result = result.substring(indexOfDengHao);
				
							queryRegisterSearchEdt.setText(result);
						}

					}
				}

			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
