/*
 * Shows a paged list of enterprise rows for one org code and lets the user narrow it by area or by
 * keyword. Every load goes through one of the two getListData methods, which share page,
 * isLoadMore, searchKeyword and requestSeq. Callers set page and isLoadMore first; the method
 * records whether to append and stamps the request, and replies to any earlier stamp are dropped.
 * Refresh, resume, area choice and search restart at page 1 and replace the rows, while load-more
 * bumps page, appends, and repeats the last keyword search if there was one. A second path fetches
 * an org tree, flattens it into parallel name and ID lists, and shows a three-level picker that
 * writes the chosen name into the area label.
 */
package com.example.video_permissions;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.video_permissions.adapter.EntListAdapter;
import com.example.video_permissions.api.VideoPermissionsAPI;
import com.example.video_permissions.bean.EntListBean;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.beans.OrgcodeDatasBean;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.base.recyclerview_adapter.CommonAdapter;
import com.gallerix.base.utils.Encoder;
import com.gallerix.base.view.AreaFilterLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EntListActivity extends BaseActivity implements AreaFilterLayout.OnAreaSelectedListener {

    /**
     * Renders mList. initAdapter hands it that same list object, so the rows are changed in place
     * and each change is followed by notifyDataSetChanged.
     */
    private EntListAdapter adapter;
    AreaFilterLayout areaFilterLayout;
    TextView areaTv;
    private OptionsPickerView mPvOptions;
    private CommonAdapter<EntListBean.DataBean> mAdapter;
    /**
     * Row store shared with the adapter: cleared on replacing loads, appended to on load-more, and
     * never reassigned.
     */
    private ArrayList<EntListBean.DataBean> mList = new ArrayList<>();
    @BindView(R.id.recycler_view)
    PullLoadMoreRecyclerView recyclerView;

    @BindView(R.id.btn_all_on)
    TextView btnAllOn;

    @BindView(R.id.btn_all_off)
    TextView btnAllOff;

    @BindView(R.id.area_all)
    TextView areaAll;

    @BindView(R.id.search_btn)
    TextView searchBtn;

    @BindView(R.id.query_register_zxing_img)
    ImageView queryRegisterZxingImg;

    @BindView(R.id.query_register_search_edt)
    EditText queryRegisterSearchEdt;

    @BindView(R.id.btn_change)
    TextView btnChange;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    /**
     * Top level of the picker data, holding the provinces from getAreaData. The four lists below
     * run parallel to it: options2Items.get(i) holds province i's city names and
     * options3Items.get(i).get(c) holds the area names of city c, while the *ID lists hold the
     * matching org codes at the same indexes.
     */
    List<OrgcodeDatasBean.OrgListBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2ItemsID = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsID = new ArrayList<>();

    @BindView(R.id.titlebar)
    LinearLayout titlebar;

    @BindView(R.id.toolbar_right_btn)
    TextView toolbarRightBtn;

    @BindView(R.id.common_title_bar_tv_title)
    TextView commonTitleBarTvTitle;

    @BindView(R.id.common_title_bar_layout_left)
    LinearLayout commonTitleBarLayoutLeft;

    private boolean isAllOn = false;
    private boolean isAllOff = false;
    /**
     * Org code that every list request filters on. It starts from the stored user info and is
     * replaced by onAreaSelected.
     */
    private String orgcode;
    /**
     * Page number sent with a page size of 10, starting at 1. Callers set it before calling
     * getListData.
     */
    private int page = 1;
    /**
     * Read once when a request is sent: true appends the reply to mList, false replaces it.
     */
    private boolean isLoadMore;
    /**
     * Incremented for each list request. A reply whose captured number no longer matches is
     * ignored, so only the latest request can touch mList or page. For example, a refresh sends 5,
     * an area choice then sends 6, and the late reply to 5 is dropped.
     */
    private int requestSeq;
    /**
     * Keyword of the last search request, or null after a plain load. onLoadMore uses it to choose
     * which getListData to call.
     */
    private String searchKeyword;

    @Override
    protected int initView() {
        return R.layout.activity_ent_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initViews();
    }

    private void initViews() {
        commonTitleBarLayoutLeft.setOnClickListener((v) -> {
            finish();
        });
        commonTitleBarTvTitle.setText("企业视频权限");
        // The stored "orgcode" value, passed through Encoder.decode, becomes the first filter.
        orgcode = Encoder.decode(getSharedPreferences("userinfo", MODE_PRIVATE)
                .getString("orgcode", ""));
        // The area filter is built here rather than bound. Tapping the label opens it at the
        // current orgcode, and its choice comes back through onAreaSelected.
        areaFilterLayout = new AreaFilterLayout(EntListActivity.this);
        areaFilterLayout.setListener(this);
        // This is the same view as the bound areaAll field, since both use R.id.area_all.
        areaTv = (TextView) findViewById(R.id.area_all);
        areaTv.setOnClickListener((v) -> {
            areaFilterLayout.showAreaWithCode(orgcode);
        });
        initRecycleView();
        // First load: page 1, replacing the rows, with no keyword.
        getListData();
        searchBtn.setOnClickListener((v) -> {
            // Keyword search starts again from page 1 and replaces the rows.
            page = 1;
            isLoadMore = false;
            // The box text is sent as is, so even an empty box counts as a search, and later
            // load-mores repeat it.
            getListData(queryRegisterSearchEdt.getText().toString());
        });
        btnAllOn.setOnClickListener((v) -> {
            adapter.setAllShow();
        });
        btnAllOff.setOnClickListener((v) -> {
            adapter.setAllClose();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen drops any typed keyword and reloads page 1 unfiltered. If an
        // earlier load is still pending, its reply is discarded, because this call takes a newer
        // requestSeq.
        queryRegisterSearchEdt.getText().clear();
        page = 1;
        isLoadMore = false;
        getListData();
    }

    /**
     * Fetches page `page` for orgcode. The result replaces mList unless isLoadMore was set when
     * it was sent, in which case it is appended. After two load-mores (page 3) the list holds up
     * to 30 rows.
     */
    private void getListData() {
        // Clearing the keyword makes later load-mores continue this unfiltered listing.
        searchKeyword = null;
        // append and request are captured now, so flags changed by later taps cannot alter how
        // this reply is applied.
        final boolean append = isLoadMore;
        final int request = ++requestSeq;
        NetworkManager.getAPI2(VideoPermissionsAPI.class)
                .getEntList(orgcode, page + "", "10")
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> recyclerView.setPullLoadMoreCompleted())
                .subscribe(new Observer<EntListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EntListBean entListBean) {
                        if (request != requestSeq) {
                            return;
                        }
                        // When flag is false the rows stay as they were, but the adapter is still
                        // notified.
                        if (entListBean.flag) {
                            if (!append) {
                                mList.clear();
                            }
                            mList.addAll(entListBean.data);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // On error the list keeps its previous rows and a notice is shown.
                    @Override
                    public void onError(Throwable e) {
                        if (request != requestSeq) {
                            return;
                        }
                        // A failed load-more undoes its page++, so the next load-more asks for the
                        // same page again. For example, at page 2 a failed load of page 3 leaves
                        // page at 2.
                        if (append) {
                            page--;
                        }
                        Toast.makeText(EntListActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as getListData(), but it sends the keyword with orgcode and keeps it in
     * searchKeyword so that load-more continues the search.
     */
    private void getListData(String keyword) {
        searchKeyword = keyword;
        final boolean append = isLoadMore;
        final int request = ++requestSeq;

        NetworkManager.getAPI2(VideoPermissionsAPI.class)
                .getEntList(keyword, orgcode, page + "", "10")
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> recyclerView.setPullLoadMoreCompleted())
                .subscribe(new Observer<EntListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EntListBean entListBean) {
                        if (request != requestSeq) {
                            return;
                        }
                        if (entListBean.flag) {
                            if (!append) {
                                mList.clear();
                            }
                            mList.addAll(entListBean.data);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (request != requestSeq) {
                            return;
                        }
                        if (append) {
                            page--;
                        }
                        Toast.makeText(EntListActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initRecycleView() {
        recyclerView.setLinearLayout();
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads without a keyword, even after a search, because
                // getListData() clears searchKeyword.
                page = 1;
                isLoadMore = false;
                getListData();
            }

            @Override
            public void onLoadMore() {
                // page is bumped before the call so the request asks for the next page. onError
                // rolls it back if that request fails.
                page++;
                isLoadMore = true;
                if (searchKeyword != null) {
                    getListData(searchKeyword);
                } else {
                    getListData();
                }
            }
        });
        initAdapter();

    }

    private void initAdapter() {
        adapter = new EntListAdapter(this);
        adapter.setData(mList);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Rebuilds the four parallel picker lists from options1Items, and inserts into options1Items'
     * own lists while doing so. A province with more than one city gets a 全部 city at index 0,
     * built from the province's orgcode and holding one 全部 area. A city with no areas gets a
     * single 全部 name with an empty ID, so every level has a value at each index. Any other city
     * gets a 全部 area at index 0, built from the city's orgcode, unless its list has exactly one
     * entry and the province's first city is named 全部. Example: a city with areas A and B yields
     * 全部, A, B.
     */
    private void initOrgData() {
        clearList(options2Items);
        clearList(options2ItemsID);
        clearThirdList(options3Items);
        clearThirdList(options3ItemsID);

        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> obList = new ArrayList<>();
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<String> CityIdList = new ArrayList<>();

            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            ArrayList<ArrayList<String>> Area_ID_List = new ArrayList<>();

            if (options1Items.get(i).lowerList.size() != 1) {
                obList.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean("全部", "全部", options1Items.get(i).areaName));
                options1Items.get(i).lowerList.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX("全部", "全部", options1Items.get(i).orgcode, obList));
            }
            for (int c = 0; c < options1Items.get(i).lowerList.size(); c++) {//遍历该省份的所有城市
                String cityName = options1Items.get(i).lowerList.get(c).areaName;
                String cityID = options1Items.get(i).lowerList.get(c).orgcode;
                CityList.add(cityName);//添加城市
                CityIdList.add(cityID);


                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                ArrayList<String> AreaIdList = new ArrayList<>();
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (options1Items.get(i).lowerList.get(c).lowerList == null || options1Items.get(i).lowerList.get(c).lowerList.size() == 0) {
                    City_AreaList.add("全部");
                    AreaIdList.add("");

                } else {
                    List<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> lowerList = options1Items.get(i).lowerList.get(c).lowerList;
                    if (lowerList.size() != 1 || !options1Items.get(i).lowerList.get(0).areaName.equals("全部")) {
                        lowerList.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean("全部", "全部", options1Items.get(i).lowerList.get(c).orgcode));
                    }

                    for (int d = 0; d < lowerList.size(); d++) {//该城市对应地区所有数据
                        String Area_Name = lowerList.get(d).orgname;
                        String AreaID = lowerList.get(d).orgcode;

                        City_AreaList.add(Area_Name);//添加该城市所有地区数据
                        AreaIdList.add(AreaID);
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                Area_ID_List.add(AreaIdList);
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            options2ItemsID.add(CityIdList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);

            options3ItemsID.add(Area_ID_List);
        }


        // Checked after the loop: with no provinces the loop added nothing, and a toast is shown
        // in place of the picker.
        if (options1Items == null || options1Items.size() == 0) {
            Toast.makeText(EntListActivity.this, "网络请求慢", Toast.LENGTH_SHORT).show();
        } else {
            initPickerView();
        }

    }

    /**
     * These helpers empty a list in place, so the fields keep the same list objects.
     */
    private void clearThirdList(ArrayList<ArrayList<ArrayList<String>>> list) {
        if (list.size() != 0) {
            list.clear();
        }
    }

    private void clearStringList(ArrayList<String> list) {
        if (list.size() != 0) {
            list.clear();
        }
    }

    private void clearObList(ArrayList<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> list) {
        if (list.size() != 0) {
            list.clear();
        }
    }

    private void clearList(ArrayList<ArrayList<String>> list) {
        if (list.size() != 0) {
            list.clear();
        }
    }


    private void initPickerView() {
        //条件选择器初始化
        mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String areaName = options3Items.get(options1).get(option2).get(options3);

                if (areaName.equals("全部")) {//判断点击的是全部还是细化的
                    if (options2Items.get(options1).get(option2).equals("全部")) {//二级也选了全部时显示省名
                        areaAll.setText(options1Items.get(options1).areaName);
                    } else {
                        areaAll.setText(options2Items.get(options1).get(option2));
                    }
                } else {
                    areaAll.setText(options3Items.get(options1).get(option2).get(options3));

                }
            }
        })
                .setTitleText("城市选择")
                .setTitleSize(18)
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        // The top level shows options1Items' entries, and the two lower levels show the built name
        // lists.
        mPvOptions.setPicker(options1Items, options2Items, options3Items);

        mPvOptions.show();
    }

    @Override
    public void onAreaSelected(String areaName, String orgcode, String areaLevel) {
        areaTv.setText(areaName);
        page = 1;
        mList.clear();
        adapter.notifyDataSetChanged();
        this.orgcode = orgcode;
        isLoadMore=false;
        getListData();
    }

    /**
     * Fetches the org tree for a fixed parent code. While options1Items is empty, each reply is
     * stored and built into the picker; after that, replies only re-show the picker built before.
     * Errors are ignored.
     */
    private void getAreaData() {
        NetworkManager.getAPI2(VideoPermissionsAPI.class)
                .getChildOrgcode("620000")
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<OrgcodeDatasBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrgcodeDatasBean orgcodeDatasBean) {
                        if (options1Items.size() == 0) {
                            options1Items = orgcodeDatasBean.orgList;
                            initOrgData();
                        } else {
                            mPvOptions.show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
