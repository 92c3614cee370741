/*
 * Shows one paged list inside a tabbed activity and reloads it on pull-to-refresh, load-more, taps
 * on the placeholder and EventBus messages. The constructor stores the tab's parameters in the
 * arguments Bundle, onCreateView copies them into fields and binds the views, and initData
 * registers for events, installs the presenter's adapter and asks for page 1. Every request goes
 * through mPresenter.requestData with the current page as a string and a fixed page size of "10".
 * The contract callbacks refeshDefaultUI and refeshUI switch between list and placeholder, push
 * counts to the host activity and stop the list's indicators.
 */
package com.jalvevo.enforcement.mvc.ui.record;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.MessageTripleEvent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment takes its arguments through the constructor and keeps them in the arguments Bundle,
 * so a fragment recreated through the no-argument constructor gets them back.
 */
@SuppressLint("ValidFragment,NonConstantResourceId")
public class RecordCadresCompanyFragment extends BaseFragment<RecordCadresCompanyPresenter> implements RecordCadresCompanyContract.View {
	Unbinder unbinder;
	/**
	 * The 1-based page number of the last request; every fresh load resets it to 1 and each
	 * load-more raises it by one.
	 */
	private int page = 1;
	private int position;
	private String userid;
	private String enttype;
	private String orgcode;
	/**
	 * Search text sent with every request except the first load; the input and scan events replace
	 * it.
	 */
	private String input;
	private String belongname;
	private String orgid;
	private String type;
	public RecordCadresCompanyFragment() {
	}

	/**
	 * 通过构造参数在activity中区别不同的fragment
	 */
	public RecordCadresCompanyFragment(int position, String param, String input, String userid, String belongname, String orgid, String type) {
		// The second constructor argument is stored under the "enttype" key, and onCreateView
		// reads it back into enttype.
		Bundle bundle = new Bundle();
		bundle.putInt("position", position);
		bundle.putString("input", input);
		bundle.putString("enttype", param);
		bundle.putString("userid", userid);
		bundle.putString("belongname", belongname);
		bundle.putString("orgid", orgid);
		bundle.putString("type", type);
		setArguments(bundle);
	}

	@BindView(R.id.pullLoadMoreRecyclerView)
	PullLoadMoreRecyclerView pullLoadMoreRecyclerView;
	@BindView(R.id.response_default)
	TextView responseDefault;

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		// Builds the component with a module that hands this fragment to the presenter as its
		// view, then injects mPresenter; initData, initRecycler and the reload methods all
		// dereference mPresenter, so they need this injection first.
		DaggerRecordCadresCompanyComponent
				.builder()
				.appComponent(appComponent)
				.recordCadresCompanyModule(new RecordCadresCompanyModule(this))
				.build()
				.inject(this);
	}

	@Override
	public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_bb_company_list, container, false);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Registered here and unregistered in onDestroyView, so talk receives events only while
		// the view exists.
		EventBus.getDefault().register(this);
		// initRecycler uses the bound views, so it relies on onCreateView having bound them
		// already.
		initRecycler();
		//请求数据
		mPresenter.requestData(position, userid, page + "", "10", false, orgcode, enttype, null);

		// A tap on the empty-result placeholder retries by handing the refresh to the list view;
		// refesh ignores the empty message it is given.
		responseDefault.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				refesh("");
			}
		});
	}

	@Override
	public void showMessage(@NonNull String message) {
		// A null message fails here, before any snackbar is shown.
		Preconditions.checkNotNull(message);
		ArmsUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}


	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	private void initRecycler() {

		pullLoadMoreRecyclerView.setLinearLayout();
		// The presenter builds the adapter from the identity and filter fields, so these must
		// already be filled from the arguments.
		pullLoadMoreRecyclerView.setAdapter(mPresenter.initAdapter(getActivity(), userid, belongname, orgid, enttype, type));
		pullLoadMoreRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
			@Override
			public void onRefresh() {
				// Pull-to-refresh restarts from page 1 with the load-more flag false and keeps the
				// current search text.
				page = 1;
				mPresenter.requestData(position, userid, page + "", "10", false, orgcode, enttype, input);

			}

			@Override
			public void onLoadMore() {
				// Load-more advances the page before the request, e.g. after the first page it
				// asks for "2" with the flag set to true.
				page++;
				mPresenter.requestData(position, userid, page + "", "10", true, orgcode, enttype, input);

			}
		});
	}

	/**
	 * Reloads the first page with the current search text; the refresh event also comes through
	 * here.
	 */
	public void refeshAdapter() {
		page = 1;
		mPresenter.requestData(position, userid, page + "", "10", false, orgcode, enttype, input);

	}

	@Override
	public void killMyself() {

	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// Read back from the arguments, which a fragment recreated by the framework gets again.
		position = getArguments().getInt("position");
		input = getArguments().getString("input");
		enttype = getArguments().getString("enttype");
		userid = getArguments().getString("userid");
		belongname = getArguments().getString("belongname");
		orgid = getArguments().getString("orgid");
		type = getArguments().getString("type");
		// The views are bound only after the superclass has produced the layout view, and the
		// bound fields stay null until then.
		View view = super.onCreateView(inflater, container, savedInstanceState);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with the registration in initData; unbind then clears both bound views, and
		// ViewBinding refuses to do that twice.
		EventBus.getDefault().unregister(this);
		unbinder.unbind();
	}

	@Override
	public void setData(Object data) {

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void talk(MessageTripleEvent event) {
		// Three event keys are handled and any other key is ignored; the refresh key keeps the
		// search text, while the input and scan keys replace it with event.value and reload page
		// 1.
		switch (event.data) {
			case "质检报告refresh":
				refeshAdapter();
				break;
			case "质检报告input":
				page = 1;
				input = event.value;
				mPresenter.requestData(position, userid, page + "", "10", false, orgcode, enttype, input);
				break;
			case "质检报告zxing":
				page = 1;
				input = event.value;
				mPresenter.requestData(position, userid, page + "", "10", false, orgcode, enttype, input);

				break;
		}
	}

	@Override
	public void refeshDefaultUI(boolean flag, int totalCount, int inCount) {
		// A true flag shows the list and hides the placeholder, and false does the reverse; either
		// way the counts then go to the host, which must be a RecordCadresCompanyActivity or the
		// cast fails.
		if (flag) {
			pullLoadMoreRecyclerView.setVisibility(View.VISIBLE);
			responseDefault.setVisibility(View.GONE);
		} else {
			pullLoadMoreRecyclerView.setVisibility(View.GONE);
			responseDefault.setVisibility(View.VISIBLE);
		}
		((RecordCadresCompanyActivity) getActivity()).setTabData(totalCount, inCount);
	}

	@Override
	public void refeshUI(String message) {
		// Ends any running pull or load-more indicator; the message is not used.
		pullLoadMoreRecyclerView.setPullLoadMoreCompleted();
	}

	@Override
	public void refesh(String refeshMessage) {
		// Hands the refresh to the list view instead of calling the presenter, and the argument is
		// unused.
		pullLoadMoreRecyclerView.refresh();
	}
}
