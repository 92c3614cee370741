/*
 * Shows a paged list of takeout records with a search box and three filter tabs: area, question
 * type and platform. onCreateView binds the views, sets up the list and filter adapters, then
 * loads page 1. Each filter choice or search writes into searchParam and reloads from page 1,
 * while load-more raises page and appends. The host activity must be a TakeoutSupervisionActivity,
 * because it supplies areaData, questionData and the progress indicator. String events "area" and
 * "question" arriving over EventBus refill the filter adapters with the activity's data.
 */
package com.gallerix.mclz.takeout.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liaoinstan.springview.aliheader.AliFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.utils.Utils;
import com.gallerix.mclz.takeout.R;
import com.gallerix.mclz.takeout.R2;
import com.gallerix.mclz.takeout.activity.TakeoutDetailActivity;
import com.gallerix.mclz.takeout.activity.TakeoutSupervisionActivity;
import com.gallerix.mclz.takeout.adapter.FilterAreaAdapter;
import com.gallerix.mclz.takeout.adapter.FilterQuestionPlatformAdapter;
import com.gallerix.mclz.takeout.adapter.TakeoutAdapter;
import com.gallerix.mclz.takeout.api.TakeoutAPI;
import com.gallerix.mclz.takeout.bean.AreaEntity;
import com.gallerix.mclz.takeout.bean.QuestionPlatformEntity;
import com.gallerix.mclz.takeout.bean.SearchParamsEntity;
import com.gallerix.mclz.takeout.bean.TakeoutListVO;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TakeoutListFragment extends RxFragment implements FilterAreaAdapter.OnItemClickListener,
        FilterQuestionPlatformAdapter.OnItemClickListener, TakeoutAdapter.OnItemClickListener {


    /**
     * Set from the "index" argument. A value of 3 switches the search hint and uses
     * getTakeoutListSpecial, and a value of 2 hides the question-type tab.
     */
    public int index = 0;
    /**
     * Sent only to getTakeoutList, that is for every index except 3. Whenever arguments exist it
     * is replaced by the "status" argument, which Bundle.getString returns as null if that key is
     * absent.
     */
    private String status = "1";

    @BindView(R2.id.take_out_sv)
    SpringView takeoutSv;
    @BindView(R2.id.module_takeout_search_layout)
    LinearLayout moduleTakeoutSearchLayout;
    @BindView(R2.id.takeout_search_filter_layout)
    LinearLayout takeoutSearchFilterLayout;
    @BindView(R2.id.taskeout_search_filter_layout)
    View taskeoutSearchFilterLayout;
    @BindView(R2.id.takeout_filter1_tv)
    TextView takeoutFilter1Tv;
    @BindView(R2.id.takeout_filter1_arrow)
    ImageView takeoutFilter1Arrow;
    @BindView(R2.id.takeout_filter2_tv)
    TextView takeoutFilter2Tv;
    @BindView(R2.id.takeout_filter2_arrow)
    ImageView takeoutFilter2Arrow;
    @BindView(R2.id.takeout_filter3_tv)
    TextView takeoutFilter3Tv;
    @BindView(R2.id.takeout_filter3_arrow)
    ImageView takeoutFilter3Arrow;
    @BindView(R2.id.takeout_list)
    RecyclerView takeoutList;
    @BindView(R2.id.takeout_search_box)
    EditText takeoutSearchBox;
    @BindView(R2.id.takeout_filter_province_tv)
    TextView takeoutFilterProvinceTv;
    @BindView(R2.id.takeout_filter_city_tv)
    TextView takeoutFilterCityTv;
    @BindView(R2.id.takeout_filter_region_tv)
    TextView takeoutFilterRegionTv;
    @BindView(R2.id.takeout_area_filter_result)
    LinearLayout takeoutAreaFilterResult;
    @BindView(R2.id.takeout_area_filter_layout)
    View takeoutAreaFilterLayout;
    @BindView(R2.id.takeout_area_filter_list)
    RecyclerView takeoutAreaFilterList;
    @BindView(R2.id.takeout_other_filter_layout)
    View takeoutOtherFilterLayout;
    @BindView(R2.id.takeout_filter_list)
    RecyclerView takeoutOtherFilterList;
    @BindView(R2.id.filter_floating_layout)
    RelativeLayout filterFloatingLayout;
    @BindView(R2.id.empty_layout)
    View emptyLayout;
    @BindView(R2.id.takeout_filter1)
    LinearLayout takeoutFilter1;
    @BindView(R2.id.takeout_filter2)
    LinearLayout takeoutFilter2;
    @BindView(R2.id.takeout_filter3)
    LinearLayout takeoutFilter3;

    TakeoutAdapter takeoutAdapter;

    FilterAreaAdapter filterAreaAdapter;

    FilterQuestionPlatformAdapter filterQuestionPlatformAdapter;

    /**
     * Platform options built in initFilterConditions from a string array. Each entry's value is
     * its array position and its type is 1, which onItemClick uses to tell it apart from
     * question-type entries.
     */
    private List<QuestionPlatformEntity.QuestionPlatformBean> platformFilterData = new ArrayList<>();

    /**
     * Holds the view ID of the tab clicked last, and -1 until any tab is clicked. Clicking the
     * same tab again toggles the panel, while clicking a different tab switches the panel to it.
     */
    private int lastClickedFilterTv = -1;

    /**
     * Host activity, cast in onAttach and read for area data, question data and the progress
     * indicator.
     */
    private TakeoutSupervisionActivity activity;

    /**
     * One-based page number. A fresh search resets it to 1, load-more increments it, and a failed
     * load-more steps it back. Replies are also checked against it so that stale ones are dropped.
     */
    private int page = 1;

    /**
     * Page size sent with each request. A reply counts as full at this size, which is the rule
     * setFooterView uses.
     */
    private int rows = 10;

    //筛选参数实体类
    private SearchParamsEntity searchParam = new SearchParamsEntity();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other host, so this
        // fragment only works inside TakeoutSupervisionActivity.
        activity = ((TakeoutSupervisionActivity) context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("index");
            status = bundle.getString("status");
        }
        // Registered here and unregistered in onDestroy, so filter events are received for the
        // whole fragment lifetime, not only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_takeout_layout, container, false);

        // Binding must happen before any view field below is touched, and it also wires the
        // @OnClick handler onViewClicked.
        ButterKnife.bind(this, view);

        if (index == 3) {
            takeoutSearchBox.setHint(getString(R.string.takeout_searchbox_hint_text2));
        }

        if (index==2){
            takeoutFilter2.setVisibility(View.GONE);
        }

        //初始化外卖列表
        initTakoutList();
        //初始化过滤条件
        initFilterConditions();
        // Runs after both initializers because the reply handlers use takeoutAdapter and the
        // subscribe step closes the filter panel.
        searchTakeoutList(false);
        return view;
    }


    /**
     * 初始化筛选条件列表
     */
    private void initFilterConditions() {
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        takeoutOtherFilterList.setLayoutManager(llManager);

        //平台筛选数据
        String[] platformArr = getResources().getStringArray(R.array.takeout_filter_paltform_array);
        // Builds one option per array label. For example, a three-label array yields options with
        // values 0, 1 and 2.
        for (int i = 0; i < platformArr.length; i++) {
            QuestionPlatformEntity.QuestionPlatformBean questionPlatformBean = new QuestionPlatformEntity
                    .QuestionPlatformBean();
            questionPlatformBean.setValue(i);
            questionPlatformBean.setLabel(platformArr[i]);
            //平台数据为1
            questionPlatformBean.type = 1;
            platformFilterData.add(questionPlatformBean);
        }
        //初始化列表适配器
        filterQuestionPlatformAdapter = new FilterQuestionPlatformAdapter(getActivity());
        takeoutOtherFilterList.setAdapter(filterQuestionPlatformAdapter);
        filterQuestionPlatformAdapter.setListener(this);

        //初始化区域数据
        initAreaFilterCondition();
    }


    /**
     * Starts the area adapter on the activity's top-level list if it is already loaded. Otherwise
     * the list stays empty until an "area" event arrives and onFilterData fills it.
     */
    private void initAreaFilterCondition() {
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        takeoutAreaFilterList.setLayoutManager(llManager);

        //初始化列表适配器
        filterAreaAdapter = new FilterAreaAdapter(activity);
        takeoutAreaFilterList.setAdapter(filterAreaAdapter);
        filterAreaAdapter.setListener(this);

        // Guards against the host's area data not being loaded yet.
        if (activity != null && activity.areaData != null && activity.areaData.size() > 0) {
            filterAreaAdapter.setData(activity.areaData);
        }
    }

    private void initTakoutList() {
        takeoutSv.setFooter(new AliFooter(getActivity()));
        takeoutSv.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadmore() {
                // Raised before the call because searchTakeoutList(true) keeps the current page.
                // If that request fails, onError lowers it again.
                page++;
                searchTakeoutList(true);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        takeoutList.setLayoutManager(manager);
        takeoutAdapter = new TakeoutAdapter(getActivity());
        takeoutAdapter.setListener(this);
        takeoutList.setAdapter(takeoutAdapter);

        takeoutSearchBox.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for other actions
                // leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Utils.hideKeyboard(takeoutSearchBox);
                    // The query text is read inside searchTakeoutList, so a new search always
                    // starts again at page 1.
                    searchTakeoutList(false);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 筛选视图点击事件
     */
    @OnClick({R2.id.takeout_filter1_tv, R2.id.takeout_filter2_tv, R2.id.takeout_filter3_tv, R2.id
            .takeout_filter_province_tv, R2.id.takeout_filter_city_tv, R2.id.takeout_filter_region_tv, R2.id
            .filter_floating_layout, R2.id.takeout_area_filter_result})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Any of the three tabs opens, closes or switches the floating panel.
        if (id == R.id.takeout_filter1_tv || id == R.id.takeout_filter2_tv || id == R.id.takeout_filter3_tv) {
            changeFilterViewStatus(id);
        } else if (id == R.id.takeout_filter_province_tv) {
            filterAreaAdapter.setChoosedAreaName(takeoutFilterProvinceTv.getText().toString());
            filterAreaAdapter.setData(activity.areaData);
            takeoutFilterProvinceTv.setText(R.string.takeout_filter_please_txt);
            takeoutFilterCityTv.setText("");
            takeoutFilterRegionTv.setText("");
        } else if (id == R.id.takeout_filter_city_tv) {
            // Lists the cities of the province whose name is in the province header. If that text
            // matches no province, for example when it still shows the prompt, getCitiesInProvince
            // returns null and null is passed to setData.
            filterAreaAdapter.setChoosedAreaName(takeoutFilterCityTv.getText().toString());
            //每次都取全部数据, 然后再过滤
            List<AreaEntity.AreasBean> charidren = getCitiesInProvince(takeoutFilterProvinceTv.getText()
                    .toString());
            filterAreaAdapter.setData(charidren);
            takeoutFilterCityTv.setText(R.string.takeout_filter_please_txt);
            takeoutFilterRegionTv.setText("");
        } else if (id == R.id.takeout_filter_region_tv) {
            // Only the header text is reset here, and the list keeps showing what it already
            // shows.
            takeoutFilterRegionTv.setText(R.string.takeout_filter_please_txt);
        } else if (id == R.id.filter_floating_layout) {
            // Tapping the backdrop outside the panel closes it.
            closeFilterLayoutAndReset();
        }
    }

    /**
     * 修改筛选视图的相关状态（入口）
     *
     * @param clickedTvId 显示筛选结果的TextView的ID
     */
    private void changeFilterViewStatus(int clickedTvId) {

        //对筛选视图进行显示和隐藏设置
        if (clickedTvId == lastClickedFilterTv) {
            // isShown is true only when this view and all its ancestors are visible, so the toggle
            // depends on the whole hierarchy being shown.
            filterFloatingLayout.setVisibility(filterFloatingLayout.isShown() ? View.GONE : View.VISIBLE);
        } else {
            // Switching tabs clears every arrow first so that only the new tab's arrow can point
            // up.
            resetArrows();
            filterFloatingLayout.setVisibility(View.VISIBLE);
            lastClickedFilterTv = clickedTvId;
        }

        //初始化要执行视图结果箭头
        ImageView clickedFilterTvArrow = takeoutFilter1Arrow;
        if (clickedTvId == R.id.takeout_filter1_tv) {
            clickedFilterTvArrow = takeoutFilter1Arrow;
            takeoutAreaFilterLayout.setVisibility(View.VISIBLE);
            takeoutOtherFilterLayout.setVisibility(View.GONE);

        } else if (clickedTvId == R.id.takeout_filter2_tv) {
            clickedFilterTvArrow = takeoutFilter2Arrow;
            takeoutAreaFilterLayout.setVisibility(View.GONE);
            takeoutOtherFilterLayout.setVisibility(View.VISIBLE);
            // Reloaded from the activity on every open, so this tab always shows the activity's
            // current question types.
            filterQuestionPlatformAdapter.setData(activity.questionData);

        } else if (clickedTvId == R.id.takeout_filter3_tv) {
            clickedFilterTvArrow = takeoutFilter3Arrow;
            takeoutAreaFilterLayout.setVisibility(View.GONE);
            takeoutOtherFilterLayout.setVisibility(View.VISIBLE);
            // The question and platform tabs share one list and one adapter, and only the data
            // passed here differs.
            filterQuestionPlatformAdapter.setData(platformFilterData);
        }
        //改变筛选视图结果箭头状态
        clickedFilterTvArrow.setImageDrawable(getResources().getDrawable(filterFloatingLayout.isShown() ? R
                .drawable.up_triangle_white : R.drawable.down_triangle_white));

    }

    /**
     * 地区列表点击事件
     */
    @Override
    public void onItemClick(AreaEntity.AreasBean areasBean) {
        // A null item is ignored, with no header change and no search.
        if (areasBean == null) {
            return;
        }

        //点击某个区域级别的时候，需要更新相应的标题
        if (areasBean.getLevel() == 1) {
            takeoutFilterProvinceTv.setText(areasBean.getAreaName());
            takeoutFilterCityTv.setText(R.string.takeout_filter_please_txt);
        } else if (areasBean.getLevel() == 2) {
            takeoutFilterCityTv.setText(areasBean.getAreaName());
            takeoutFilterRegionTv.setText("");
            //判断选中的城市是否为“全部”
            if (!getString(R.string.takeout_filter_all).equals(areasBean.getAreaName())) {
                takeoutFilterRegionTv.setText(R.string.takeout_filter_please_txt);
            }
        } else if (areasBean.getLevel() == 3) {
            takeoutFilterRegionTv.setText(areasBean.getAreaName());
        }

        //更新筛选条件参数（省市区）
        searchParam.setAreaId(areasBean.getAreaId());
        filterAreaAdapter.setChoosedAreaName(areasBean.getAreaName());
        filterAreaAdapter.notifyDataSetChanged();

        //有下级数据时显示下级列表，否则直接搜索
        if (!Utils.isCollectionEmpty(areasBean.getChildren())) {
            filterAreaAdapter.setData(areasBean.getChildren());
        } else {
            //是最后一级数据了--直接刷新数据
            searchTakeoutList(false);

            takeoutFilter1Tv.setTextColor(ActivityCompat.getColor(activity, R.color.red_E05D53));
            // Joins the three headers into the tab label. For example, province "A", city "B" and
            // region "C" give "ABC", and a city of "All" with an empty region gives province plus
            // "All".
            String btnTxt = takeoutFilterProvinceTv.getText().toString() + takeoutFilterCityTv
                    .getText().toString() + takeoutFilterRegionTv
                    .getText().toString();
            takeoutFilter1Tv.setText(btnTxt);
        }
    }

    /**
     * 开始搜索外卖数据
     *
     * @param isLoadMore 是否加载更多
     */
    private void searchTakeoutList(boolean isLoadMore) {
        if (!isLoadMore) {
            page = 1;
        }
        // Keeps the page this request was made for. For example, if a page-1 search starts while a
        // page-3 load is pending, page becomes 1 and the late page-3 reply is ignored in onNext
        // and onError.
        final int requestPage = page;
        Observable<TakeoutListVO> observable;
        // Index 3 uses a separate endpoint that takes no status argument, and every other index
        // sends status.
        if (index == 3) {
            observable = NetworkManager.getAPI2(TakeoutAPI.class).getTakeoutListSpecial
                    (page, rows,
                            searchParam.getAreaId(),
                            searchParam.getCheckType(),
                            searchParam.getWebsiteType(),
                            takeoutSearchBox.getText().toString()
                    );
        } else {
            observable = NetworkManager.getAPI2(TakeoutAPI.class).getTakeoutList(page, rows,
                    searchParam.getAreaId(),
                    searchParam.getCheckType(),
                    searchParam.getWebsiteType(),
                    takeoutSearchBox.getText().toString(), status);
        }

        // RxHelper.observableIO2Main is given this fragment, and it moves the results to the main
        // thread for the view updates below.
        observable.compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // Every search shows the progress indicator and closes the filter panel,
                        // including searches started by load-more or the keyboard.
                        activity.showProgress();

                        //关闭筛选窗口并重置icon
                        closeFilterLayoutAndReset();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        //关闭等待动画
                        if (activity != null) {
                            activity.hideProgress();
                        }

                        //关闭列表刷新动画
                        takeoutSv.onFinishFreshAndLoad();
                    }
                })
                .subscribe(new Observer<TakeoutListVO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TakeoutListVO t) {
                        // A reply for a page that is no longer current is dropped.
                        if (requestPage != page) {
                            return;
                        }

                        // The footer is set from every current response, including an empty one.
                        setFooterView(t);

                        // A non-empty page 1 replaces the list, and a non-empty later page is
                        // appended to it.
                        if (t != null && t.getData() != null && t.getData().size() > 0) {
                            emptyLayout.setVisibility(View.GONE);
                            if (page == 1) {
                                takeoutAdapter.setData(t.getData());
                            } else {
                                takeoutAdapter.addData(t.getData());
                            }
                        } else if (page == 1) {
                            // An empty first page shows the empty view. An empty later page leaves
                            // the list unchanged, and setFooterView has already disabled further
                            // loading.
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (requestPage != page) {
                            return;
                        }
                        // A failed first page shows the empty view. A failed later page lowers the
                        // page number so that the next load-more asks for the same page again, for
                        // example going 3 to 2 and back to 3.
                        if (page == 1) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            page--;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Load-more is enabled only after a full page. With rows at 10, a reply of 10 items enables
     * the footer, while 7 items, no data or a null reply disable it.
     */
    public void setFooterView(TakeoutListVO t) {
        if (t != null && t.getData() != null && t.getData().size() >= rows) {
            takeoutSv.setEnableFooter(true);
        } else {
            takeoutSv.setEnableFooter(false);
        }
    }

    /**
     * Delivered on the main thread. The string names which list the activity has refreshed, and
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterData(String type) {
        if ("area".equals(type)) {
            filterAreaAdapter.setData(activity.areaData);
        } else if ("question".equals(type)) {
            filterQuestionPlatformAdapter.setData(activity.questionData);
        }
    }

    /**
     * Scans the provinces by display name and returns the children of the first match, or null
     * when no name matches.
     */
    private List<AreaEntity.AreasBean> getCitiesInProvince(String provinceName) {
        for (AreaEntity.AreasBean provinceBean : activity.areaData) {
            if (provinceBean != null && provinceName.equals(provinceBean.getAreaName())) {
                return provinceBean.getChildren();
            }
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so that the bus no longer holds this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(QuestionPlatformEntity.QuestionPlatformBean entity) {
        if (entity != null) {
            // Type 1 marks the platform options built in initFilterConditions. Every other type is
            // treated as a question type.
            if (entity.type == 1) {
                //平台
                searchParam.setWebsiteType(entity.getValue());
                takeoutFilter3Tv.setTextColor(ActivityCompat.getColor(activity, R.color.red_E05D53));
                takeoutFilter3Tv.setText(entity.getLabel());

                // Records the chosen label so that the adapter can mark it the next time the list
                // is shown.
                filterQuestionPlatformAdapter.setChoosedPlatformTxt(entity.getLabel());
            } else {
                //问题类型
                searchParam.setCheckType(entity.getValue());
                takeoutFilter2Tv.setTextColor(ActivityCompat.getColor(activity, R.color.red_E05D53));
                takeoutFilter2Tv.setText(entity.getLabel());
                filterQuestionPlatformAdapter.setChoosedQuestionTxt(entity.getLabel());
            }

            // Every choice reloads from page 1, and the subscribe step of that reload closes the
            // panel.
            searchTakeoutList(false);

        }
    }

    /**
     * Acts only while the panel is shown, so a panel that is already closed keeps its arrows as
     * they are.
     */
    private void closeFilterLayoutAndReset() {
        if (filterFloatingLayout.isShown()) {
            filterFloatingLayout.setVisibility(View.GONE);
            resetArrows();
        }
    }

    /**
     * Points all three tab arrows down, which marks every tab's panel as closed.
     */
    private void resetArrows() {
        takeoutFilter1Arrow.setImageDrawable(getResources().getDrawable(R.drawable
                .down_triangle_white));
        takeoutFilter2Arrow.setImageDrawable(getResources().getDrawable(R.drawable
                .down_triangle_white));
        takeoutFilter3Arrow.setImageDrawable(getResources().getDrawable(R.drawable
                .down_triangle_white));
    }

    @Override
    public void onItemClick(TakeoutListVO.TakeoutListItemVO item) {
        // Opens the detail screen, passing the item's hotel ID and name as "shopId" and
        // "shopName".
        Intent intent = new Intent(getActivity(), TakeoutDetailActivity.class);
        intent.putExtra("shopId", item.getHotelId());
        intent.putExtra("shopName", item.getHoteName());
        startActivity(intent);
    }

}
