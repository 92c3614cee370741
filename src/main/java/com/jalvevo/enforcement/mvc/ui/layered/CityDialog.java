/*
 * Shows a bottom-anchored dialog for picking one node from a five-level organization tree, with a
 * row of level tabs above a RecyclerView list. The tree comes from a bundled JSON asset for one
 * fixed org code and from an HTTP request for any other code. getCurrentOrg walks it from the
 * root, filling listProvince through listVillage and preselecting nodes that match
 * chooseOrgEntity. Item taps go through onItemClickGrade, which stores the node at its level,
 * clears deeper levels with resetChooseGrade and moves the list one level down, while tab taps
 * jump back up. chooseGrade, initView and updateTvUI keep tab labels, dots and colours in step
 * with the province to village fields. When the dialog stops, dismissBackData joins the selected
 * path into hyphen-separated strings and hands chooseOrgListEntity to the listener.
 */
package com.jalvevo.enforcement.mvc.ui.layered;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.util.ConvertUtils;

import com.meltavan.jxfun.mvp.utils.JsonUtils;
import com.meltavan.jxfun.mvp.utils.StringUtils;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.bean.control.ControlOrgBean;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.gallerix.base.adapter.ChooseOrgAdapter;
import com.gallerix.base.beans.OrgListEntity;
import com.gallerix.base.beans.OrgNameEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class CityDialog extends Dialog {
    /**
     * Kept for inflating the layout, reading resources and colours, and opening the JSON asset.
     */
    private Context context;
    /**
     * Compared against the fixed code that selects the asset path in getOrgData, and otherwise
     * sent as the "orgcode" request parameter.
     */
    private String orgCode;
    private String orgId;
    /**
     * Level 1 to 5 of the list in use. It picks the list in initAdapter, the stop level in
     * getCurrentOrg and the outer branch in onItemClickGrade. Each tab tap overwrites it with that
     * tab's level, so later item taps take a different branch.
     */
    private int userGrade = 1;
    /**
     * Tabs whose level is below this value ignore taps. For example, orglevel 3 makes the province
     * and city tabs return at once (3 > 1, 3 > 2) while district, county and village still
     * respond. At the default 0 every tab responds. The value is also passed to the adapter.
     */
    private int orglevel;
    /**
     * Root of the tree. It stays null until a load succeeds or a non-null tree is passed in, and
     * initAdapter closes the dialog while it is null.
     */
    OrgListEntity orgListEntity;
    TextView tvFirstOrg;
    RecyclerView mRecyclerView;
    /**
     * Holds the code for each level below the root (cityOrgCode, districtOrgCode, countyOrgCode,
     * villageOrgCode); getCurrentOrg uses them to preselect nodes.
     */
    ControlOrgBean chooseOrgEntity;
    ChooseOrgAdapter mAdapter;
    TextView tv_cancel;
    TextView tv_confirm;
    TextView tvProvince;
    TextView tvProvince_spot;
    View tvProvince_spot_line;
    TextView tvCity;
    TextView tvCity_spot;
    View tvCity_spot_line;
    TextView tvDistrict;
    TextView tvDistrict_spot;
    View tvDistrict_spot_line;
    TextView tvCounty;
    TextView tvCounty_spot;
    View tvCounty_spot_line;
    TextView tvVillage;
    TextView tvVillage_spot;
    /**
     * Selected node per level. A null level means nothing is chosen there; the tab and item
     * handlers clear every deeper level together with it.
     */
    OrgListEntity province;
    OrgListEntity city;
    OrgListEntity district;
    OrgListEntity county;
    OrgListEntity village;
    /**
     * Rows for each level. getCurrentOrg gives them fresh ArrayLists, but item taps point them
     * straight at a node's children list, so choose flags set through them land on the tree's own
     * nodes.
     */
    List<OrgListEntity> listProvince = new ArrayList<>();
    List<OrgListEntity> listCity = new ArrayList<>();
    List<OrgListEntity> listDistrict = new ArrayList<>();
    List<OrgListEntity> listCounty = new ArrayList<>();
    List<OrgListEntity> listVillage = new ArrayList<>();
    /**
     * Result object handed to onEventClick. A value set through setChooseOrgListEntity is used to
     * restore a path in initAdapter. Item taps write code, name, id and grade into it; tab taps
     * replace it with a new object.
     */
    OrgListEntity chooseOrgListEntity;
    /**
     * Copied onto chooseOrgListEntity.page when chooseGrade shows level 4 or 5.
     */
    String page;

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Starts no load, so onCreate calls getOrgData(false) and builds the list itself once the load
     * finishes.
     */
    protected CityDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CityDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * A null tree is ignored, so orgListEntity stays null and onCreate loads instead. A non-null
     * tree has not been walked yet, so onCreate sees province as null and calls getCurrentOrg
     * before building the list.
     */
    public CityDialog(@NonNull Context context, int themeResId, OrgListEntity orgListEntity) {
        super(context, themeResId);
        this.context = context;
        if (orgListEntity != null) {
            this.orgListEntity = orgListEntity;
        }
    }

    /**
     * Starts loading at once with isAlert true. On success a "show" event is posted instead of the
     * list being built; onCreate later builds the list from the tree that is already loaded.
     */
    public CityDialog(@NonNull Context context, int themeResId, String orgCode) {
        super(context, themeResId);
        this.context = context;
        this.orgCode = orgCode;
        getOrgData(true);
    }

    /**
     * The fields are assigned before getOrgData, so the walk in its callback sees this start
     * level, lock level and preselection.
     */
    public CityDialog(@NonNull Context context, int themeResId, String orgCode, int userGrade, int orglevel, ControlOrgBean chooseOrgEntity) {
        super(context, themeResId);
        this.context = context;
        this.orgCode = orgCode;
        this.userGrade = userGrade;
        this.orglevel = orglevel;
        this.chooseOrgEntity = chooseOrgEntity;
        getOrgData(true);
    }

    protected CityDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Affects only the walk and the list built after this call; tab taps overwrite it later.
     */
    public void setUserGrade(int userGrade) {
        this.userGrade = userGrade;
    }

    /**
     * Read only by getCurrentOrg, so it affects only a walk that runs after this call.
     */
    public void setChooseOrgEntity(ControlOrgBean chooseOrgEntity) {
        this.chooseOrgEntity = chooseOrgEntity;
    }

    /**
     * Read by initAdapter, where its allOrgCode, in the hyphen format dismissBackData writes,
     * restores that path. The same object then receives item-tap updates and is reported back,
     * until a tab tap replaces it.
     */
    public void setChooseOrgListEntity(OrgListEntity chooseOrgListEntity) {
        this.chooseOrgListEntity = chooseOrgListEntity;
    }


    /**
     * With no listener set, dismissBackData still builds the path strings but reports nothing.
     */
    public void setCancelOnclickListener(onCancelOnclickListener cancelOnclickListener) {
        this.cancelOnclickListener = cancelOnclickListener;
    }

    private onCancelOnclickListener cancelOnclickListener;


    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LinearLayout.inflate(context, R.layout.custom_org_choose_popup, new LinearLayout(getContext()));
        if (view != null) {
            setContentView(view);
        }
        setContentView(R.layout.custom_org_choose_popup);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(lp);
        // requireNonNull throws if the dialog has no window. The window spans the full width,
        // sizes its height to the content and sits at the bottom of the screen.
        Objects.requireNonNull(this.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (cancelOnclickListener != null) {
                cancelOnclickListener.onCancelClick();
                dismiss();
            }
        });

        // Every view is looked up before any list is built, because initAdapter, initView,
        // chooseGrade and the tab handlers all write to these fields.
        tvFirstOrg = findViewById(R.id.tvFirstOrg);
        tv_cancel =
                findViewById(R.id.tv_cancel);
        tv_confirm =
                findViewById(R.id.tv_confirm);
        mRecyclerView = findViewById(R.id.recyclerView);
        //滚动条常显，不淡出
        mRecyclerView.setScrollbarFadingEnabled(false);
        mRecyclerView.setScrollBarFadeDuration(0);
        tvProvince = findViewById(R.id.province);
        tvProvince_spot = findViewById(R.id.province_spot);
        tvProvince_spot_line = findViewById(R.id.province_spot_line);
        tvCity = findViewById(R.id.city);
        tvCity_spot = findViewById(R.id.city_spot);
        tvCity_spot_line = findViewById(R.id.city_spot_line);
        tvDistrict = findViewById(R.id.district);
        tvDistrict_spot = findViewById(R.id.district_spot);
        tvDistrict_spot_line = findViewById(R.id.district_spot_line);
        tvCounty = findViewById(R.id.county);
        tvCounty_spot = findViewById(R.id.county_spot);
        tvVillage = findViewById(R.id.village);
        tvCounty_spot_line = findViewById(R.id.county_spot_line);
        tvVillage_spot = findViewById(R.id.village_spot);
        // If a load started by a constructor has not finished by now, orgListEntity is still null
        // and a second load starts here, this one building the list itself.
        if (orgListEntity == null) {
            getOrgData(false);
        } else {
            // A tree from the constructor has not been walked yet; a loaded one already has.
            if (province == null) {
                getCurrentOrg(orgCode, false);
            }
            initAdapter();
        }
        // The tab handlers call into mAdapter, which initAdapter creates.
        initListener();
    }

    /**
     * Loads the root into orgListEntity and walks it with getCurrentOrg. isAlert true, the
     * constructor path, posts a ControlMainEvent "show" to EventBus subscribers instead of
     * building the list. isAlert false, the onCreate path, calls initAdapter, which needs the
     * views found in onCreate.
     */
    private void getOrgData(boolean isAlert) {
        // One fixed org code reads the tree from the app's assets instead of the network. The
        // asset is a JSON array whose first element is taken as the root.
        if ("620000".equals(orgCode)) {
            // new Handler() binds to the looper of the calling thread, so the parse and walk run
            // on that thread after a 10 ms delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<OrgListEntity> orgListEntities = JsonUtils.deserialize(ConvertUtils.toString(context.getAssets().open("json/city_all.json")),
                                new TypeToken<List<OrgListEntity>>() {
                                }.getType());
                        // An empty array makes get(0) throw; only IOException is caught below.
                        orgListEntity = orgListEntities.get(0);
                        // isFirst is true on this path, so unlike the network path a level with a
                        // single child is not selected automatically.
                        getCurrentOrg(orgCode, true);
                        if (isAlert) {
                            EventBus.getDefault().post(new ControlMainEvent("show"));
                        } else {
                            initAdapter();
                        }

                    } catch (IOException e) {
                        // An unreadable asset only prints the trace. orgListEntity keeps its old
                        // value, no event is posted and no list is built.
                        e.printStackTrace();
                    }
                }
            }, 10);
        } else {
            // The org code is sent as the only request parameter, under the key "orgcode".
            HashMap<String, String> map = new HashMap<>();
            map.put("orgcode", orgCode);
            OKHttp3Task.newInstance(map, Looper.getMainLooper()).test().responseBeanGet(map, Constant.LAYERED_CITY_2, new IBeanCallBack<OrgListEntity>() {
                @Override
                public void success(String s, OrgListEntity entity) {
                    List<OrgListEntity> listObject = entity.listObject;
                    // The first element of listObject is the root. An empty or null listObject
                    // is handled as a failed load.
                    if (listObject == null || listObject.isEmpty()) {
                        fail("empty orgList");
                        return;
                    }
                    orgListEntity = listObject.get(0);

                    // isFirst is false here, so during the walk any level with exactly one child
                    // gets that child selected.
                    getCurrentOrg(orgCode, false);
                    if (isAlert) {
                        EventBus.getDefault().post(new ControlMainEvent("show"));
                    } else {
                        initAdapter();
                    }
                }

                @Override
                public void fail(String s) {
                    // On failure a log line is written, a toast is shown and the dialog is
                    // dismissed. orgListEntity stays null, so no list is built.
                    Log.e("CityDialog", "fail: " + s);
                    ToastUtils.showShort("机构加载失败！");
                    dismiss();

                }


            });
        }
    }

    /**
     * Both buttons only dismiss. The choice is reported from onStop, so cancel and confirm report
     * it the same way. Each tab handler checks orglevel, makes its level current in userGrade,
     * clears everything deeper with isEmpty true, marks its tab and shows that level's stored
     * list.
     */
    private void initListener() {
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orglevel > 1) {
                    return;
                }
                // province is null until the tree has been walked, so the tab does nothing before
                // a load.
                if (province == null) {
                    return;
                }
                // From here on, item taps take the userGrade 1 branch of onItemClickGrade.
                userGrade = 1;
                // The new object replaces any one passed in through setChooseOrgListEntity, which
                // stops being updated. It carries only name, code and id until an item tap sets
                // grade.
                chooseOrgListEntity = new OrgListEntity();
                chooseOrgListEntity.name = province.name;
                chooseOrgListEntity.oegcode = province.oegcode;
                chooseOrgListEntity.id = province.id;
                city = null;
                district = null;
                county = null;
                village = null;
                // isEmpty true also clears the choose flags of every deeper list, so rows from the
                // old path are no longer marked.
                resetChooseGrade(1, true);
                chooseGrade(1);

                // Back to the root list, which holds only the root node.
                mAdapter.replaceAll(listProvince);
                mAdapter.notifyDataSetChanged();
            }
        });


        tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the province tab this runs with no city chosen; chooseOrgListEntity then
                // keeps its previous value.
                if (orglevel > 2) {
                    return;
                }
                userGrade = 2;
                if (city != null) {
                    chooseOrgListEntity = new OrgListEntity();
                    chooseOrgListEntity.name = city.name;
                    chooseOrgListEntity.oegcode = city.oegcode;
                    chooseOrgListEntity.id = city.id;

                }

                // city itself stays, so chooseGrade(2) rewrites its name and filled dot after
                // resetChooseGrade blanked the dot; only district and deeper are cleared.
                district = null;
                county = null;
                village = null;
                resetChooseGrade(2, true);
                chooseGrade(2);

                mAdapter.replaceAll(listCity);
                mAdapter.notifyDataSetChanged();
            }
        });
        tvDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择地区
                if (orglevel > 3) {
                    return;
                }

                userGrade = 3;
                if (district != null) {
                    chooseOrgListEntity = new OrgListEntity();
                    chooseOrgListEntity.name = district.name;
                    chooseOrgListEntity.oegcode = district.oegcode;
                    chooseOrgListEntity.id = district.id;

                }
                // As with the city tab, district stays selected and only county and village are
                // cleared.
                county = null;
                village = null;
                resetChooseGrade(3, true);
                chooseGrade(3);

                mAdapter.replaceAll(listDistrict);
                mAdapter.notifyDataSetChanged();

            }
        });
        tvCounty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //县
                if (orglevel > 4) {
                    return;
                }

                userGrade = 4;
                if (county != null) {
                    chooseOrgListEntity = new OrgListEntity();
                    chooseOrgListEntity.name = county.name;
                    chooseOrgListEntity.oegcode = county.oegcode;
                    chooseOrgListEntity.id = county.id;
                }
                // Only the village is cleared; county stays selected and keeps its tab label.
                village = null;
                resetChooseGrade(4, true);
                chooseGrade(4);
                mAdapter.replaceAll(listCounty);
                mAdapter.notifyDataSetChanged();

            }
        });
        tvVillage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //村
                if (orglevel > 5) {
                    return;
                }
                userGrade = 5;
                if (village != null) {

                    chooseOrgListEntity = new OrgListEntity();
                    chooseOrgListEntity.name = village.name;
                    chooseOrgListEntity.oegcode = village.oegcode;
                    chooseOrgListEntity.id = village.id;
                }
                // resetChooseGrade(5) only resets the village dot; the village selection is kept,
                // so chooseGrade(5) fills the dot again.
                resetChooseGrade(5, true);
                chooseGrade(5);

                mAdapter.replaceAll(listVillage);
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * 隐藏的时候把选择的数据返回
     */
    private void dismissBackData() {
        // Each selected level adds its name, code and id, with a leading hyphen from the city
        // onward. For province "A" with code "P1", city "B" with code "C1" and nothing deeper,
        // allName becomes "A-B" and allOrgCode "P1-C1".
        StringBuilder sb_all_name = new StringBuilder();
        StringBuilder sb_all_oegcode = new StringBuilder();
        StringBuilder sb_all_id = new StringBuilder();
        if (province != null) {
            sb_all_name.append(province.name);
            sb_all_oegcode.append(province.oegcode);
            sb_all_id.append(province.id);

        }
        if (city != null) {
            sb_all_name.append("-").append(city.name);
            sb_all_oegcode.append("-").append(city.oegcode);
            sb_all_id.append("-").append(city.id);
        }
        if (district != null) {
            sb_all_name.append("-").append(district.name);
            sb_all_oegcode.append("-").append(district.oegcode);
            sb_all_id.append("-").append(district.id);
        }
        if (county != null) {
            sb_all_name.append("-").append(county.name);
            sb_all_oegcode.append("-").append(county.oegcode);
            sb_all_id.append("-").append(county.id);
        }
        if (village != null) {
            sb_all_name.append("-").append(village.name);
            sb_all_oegcode.append("-").append(village.oegcode);
            sb_all_id.append("-").append(village.id);
        }
        // Nothing is reported when no level is selected, which leaves the name empty, or when
        // there is no result object.
        if (!TextUtils.isEmpty(sb_all_name) && chooseOrgListEntity != null) {
            chooseOrgListEntity.allName = sb_all_name.toString();
            chooseOrgListEntity.allOrgCode = sb_all_oegcode.toString();
            chooseOrgListEntity.allOrgId = sb_all_id.toString();
            if (cancelOnclickListener != null) {
                cancelOnclickListener.onEventClick(chooseOrgListEntity);
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dialog calls onStop when it is dismissed, so every dismiss path, whether a button or a
        // failed load, reports the current choice here.
        dismissBackData();
    }

    @SuppressLint("ShowToast")
    private void initAdapter() {
        // With nothing passed in, a blank result object is created so later item taps can fill it.
        if (chooseOrgListEntity == null) {
            chooseOrgListEntity = new OrgListEntity();

        } else {
            // Part 0 of the code path is the root, already chosen by getCurrentOrg; parts 1 to 4
            // are matched against the children at each level below. For example, "P1-C1-D1"
            // selects the city coded C1 and its district coded D1 and fills listCity and
            // listDistrict, leaving county and village as they are.
            List<String> split = StringUtils.spitPointArray(chooseOrgListEntity.allOrgCode, "-");
            if (split.size() >= 2) {
                // This reads province, so getCurrentOrg must have run first. If several children
                // share the code, all are flagged and the last one is kept.
                for (int i = 0; i < province.children.size(); i++) {
                    if (province.children.get(i).oegcode.equals(split.get(1))) {
                        province.children.get(i).choose = true;
                        // listCity is rebuilt as a new list of the same child nodes, so flags set
                        // on its rows still reach the tree.
                        listCity = new ArrayList<>();
                        listCity.addAll(province.children);
                        city = province.children.get(i);
                    }
                }
            }
            // Each deeper level is tried only when the level above was found.
            if (split.size() >= 3 && city != null) {
                for (int i = 0; i < city.children.size(); i++) {
                    if (city.children.get(i).oegcode.equals(split.get(2))) {
                        city.children.get(i).choose = true;
                        listDistrict = new ArrayList<>();
                        listDistrict.addAll(city.children);
                        district = city.children.get(i);
                    }
                }
            }
            if (split.size() >= 4 && district != null) {

                for (int i = 0; i < district.children.size(); i++) {
                    if (district.children.get(i).oegcode.equals(split.get(3))) {
                        district.children.get(i).choose = true;
                        listCounty = new ArrayList<>();
                        listCounty.addAll(district.children);
                        county = district.children.get(i);

                    }
                }
            }
            if (split.size() >= 5 && county != null) {
                for (int i = 0; i < county.children.size(); i++) {
                    if (county.children.get(i).oegcode.equals(split.get(4))) {
                        county.children.get(i).choose = true;
                        listVillage = new ArrayList<>();
                        listVillage.addAll(county.children);
                        village = county.children.get(i);
                    }
                }
            }
        }
        // Without a tree the dialog shows a short toast and closes; onStop then reports nothing
        // unless a level was already selected.
        if (orgListEntity == null) {
            ToastUtils.showShort("机构加载失败！");
            dismiss();

            return;
        }
        List<OrgListEntity> dataList;
        //userGrade 1-5 省一级到村一级
        if (userGrade == 1) {
            dataList = listProvince;

        } else if (userGrade == 2) {
            dataList = listCity;
        } else if (userGrade == 3) {
            dataList = listDistrict;
        } else if (userGrade == 4) {
            dataList = listCounty;
        } else if (userGrade == 5) {
            dataList = listVillage;
        } else {
            // A userGrade outside 1 to 5 returns here, leaving mAdapter unset and the tabs
            // untouched.
            return;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Row taps go to onItemClickGrade; orglevel is passed on to the adapter.
        mAdapter = new ChooseOrgAdapter(dataList, orglevel, new ChooseOrgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(OrgListEntity province, int position) {
                onItemClickGrade(province);

            }

        });

        mRecyclerView.setAdapter(mAdapter);
        // initView shows the tabs down to userGrade, then chooseGrade marks the current tab red
        // and opens the next one.
        initView();
        chooseGrade(userGrade);
    }

    /**
     * Shows or hides a tab's label, dot and connector line together.
     */
    private void setTvProvinceShow(boolean isShow) {
        if (isShow) {
            tvProvince.setVisibility(View.VISIBLE);
            tvProvince_spot.setVisibility(View.VISIBLE);
            tvProvince_spot_line.setVisibility(View.VISIBLE);
        } else {
            tvProvince.setVisibility(View.GONE);
            tvProvince_spot.setVisibility(View.GONE);
            tvProvince_spot_line.setVisibility(View.GONE);
        }
    }

    private void setTvCityShow(boolean isShow) {
        if (isShow) {
            tvCity.setVisibility(View.VISIBLE);
            tvCity_spot.setVisibility(View.VISIBLE);
            tvCity_spot_line.setVisibility(View.VISIBLE);
        } else {
            tvCity.setVisibility(View.GONE);
            tvCity_spot.setVisibility(View.GONE);
            tvCity_spot_line.setVisibility(View.GONE);
        }
    }

    private void setTvDistrictShow(boolean isShow) {
        if (isShow) {
            tvDistrict.setVisibility(View.VISIBLE);
            tvDistrict_spot.setVisibility(View.VISIBLE);
            tvDistrict_spot_line.setVisibility(View.VISIBLE);
        } else {
            tvDistrict.setVisibility(View.GONE);
            tvDistrict_spot.setVisibility(View.GONE);
            tvDistrict_spot_line.setVisibility(View.GONE);
        }
    }


    /**
     * The village tab has no connector line and no matching helper; its label and dot are toggled
     * directly.
     */
    private void setTvCountyShow(boolean isShow) {
        if (isShow) {
            tvCounty.setVisibility(View.VISIBLE);
            tvCounty_spot.setVisibility(View.VISIBLE);
            tvCounty_spot_line.setVisibility(View.VISIBLE);
        } else {
            tvCounty.setVisibility(View.GONE);
            tvCounty_spot.setVisibility(View.GONE);
            tvCounty_spot_line.setVisibility(View.GONE);
        }
    }

    /**
     * Returns early until the tree has been walked. Otherwise it shows the tabs from the province
     * down to userGrade and fills their dots. A level's name is written only when every level
     * above it is set, following the nesting below.
     */
    private void initView() {
        if (province == null) {
            return;
        }
        if (userGrade == 1) {//选择省级
            setTvProvinceShow(true);
            // At level 1 the city tab appears as the next step, with its label left as it is.
            tvCity.setVisibility(View.VISIBLE);
            tvCity_spot.setVisibility(View.VISIBLE);
            tvProvince.setText(province.name);
            tvProvince_spot.setText("●");

        } else if (userGrade == 2) {//选择市级
            setTvProvinceShow(true);
            tvCity.setVisibility(View.VISIBLE);
            tvCity_spot.setVisibility(View.VISIBLE);
            tvProvince.setText(province.name);
            if (city != null) {
                tvCity.setText(city.name);
            }
            tvProvince_spot.setText("●");
            tvCity_spot.setText("●");
        } else if (userGrade == 3) {//选择地区【地级市】：市级
            setTvProvinceShow(true);
            setTvCityShow(true);
            tvDistrict.setVisibility(View.VISIBLE);
            tvDistrict_spot.setVisibility(View.VISIBLE);
            tvProvince.setText(province.name);
            if (city != null) {
                tvCity.setText(city.name);
                if (district != null) {
                    tvDistrict.setText(district.name);
                }
            }
            tvProvince_spot.setText("●");
            tvCity_spot.setText("●");
            tvDistrict_spot.setText("●");
        } else if (userGrade == 4) {//选择县
            setTvProvinceShow(true);
            setTvCityShow(true);
            setTvDistrictShow(true);
            setTvCountyShow(true);
            // At level 4 the village tab also appears as the next step to pick.
            tvVillage.setVisibility(View.VISIBLE);
            tvVillage_spot.setVisibility(View.VISIBLE);
            tvProvince.setText(province.name);
            if (city != null) {
                tvCity.setText(city.name);
                if (district != null) {
                    tvDistrict.setText(district.name);
                    if (county != null) {
                        tvCounty.setText(county.name);
                    }
                }
            }
            tvProvince_spot.setText("●");
            tvCity_spot.setText("●");
            tvDistrict_spot.setText("●");
            tvCounty_spot.setText("●");
        } else if (userGrade == 5) { // 选择村级
            setTvProvinceShow(true);
            setTvCityShow(true);
            setTvDistrictShow(true);
            setTvCountyShow(true);
            tvVillage.setVisibility(View.VISIBLE);
            tvVillage_spot.setVisibility(View.VISIBLE);
            tvProvince.setText(province.name);
            if (city != null) {
                tvCity.setText(city.name);
                if (district != null) {
                    tvDistrict.setText(district.name);
                    if (county != null) {
                        tvCounty.setText(county.name);
                        if (village != null)
                            tvVillage.setText(village.name);
                    }
                }
            }
            tvProvince_spot.setText("●");
            tvCity_spot.setText("●");
            tvDistrict_spot.setText("●");
            tvCounty_spot.setText("●");
            tvVillage_spot.setText("●");
        }
    }

    /**
     * 重置tv控件
     *
     * @param grade
     */
    private void chooseGrade(int grade) {

        // Each branch needs the selected node of its own level. If that node is null nothing
        // changes, not even the colours or the list refresh. Otherwise that tab shows the name
        // with a filled dot, and the next tab appears with a hollow dot.
        if (grade == 1) {
            if (province == null) {
                return;
            }

            tvProvince.setText(province.name);
            tvProvince_spot.setText("●");
            tvCity_spot.setText("○");
            tvProvince_spot_line.setVisibility(View.VISIBLE);
            tvCity_spot_line.setVisibility(View.GONE);
            tvCity.setVisibility(View.VISIBLE);
            tvCity_spot.setVisibility(View.VISIBLE);
        } else if (grade == 2) {
            if (city == null) {
                return;
            }

            tvCity.setText(city.name);
            tvCity_spot.setText("●");
            tvCity_spot_line.setVisibility(View.VISIBLE);
            tvDistrict.setVisibility(View.VISIBLE);
            tvDistrict_spot.setVisibility(View.VISIBLE);
        } else if (grade == 3) {
            if (district == null) {
                return;
            }
            tvDistrict.setText(district.name);
            tvDistrict_spot.setText("●");
            tvDistrict_spot_line.setVisibility(View.VISIBLE);

            tvCounty.setVisibility(View.VISIBLE);
            tvCounty_spot.setVisibility(View.VISIBLE);

            tvCounty_spot.setText("○");
        } else if (grade == 4) {
            if (county == null) {
                return;
            }
            tvVillage.setVisibility(View.VISIBLE);
            tvVillage_spot.setVisibility(View.VISIBLE);
            tvCounty_spot_line.setVisibility(View.VISIBLE);
            tvCounty.setText(county.name);
            tvCounty_spot.setText("●");


            tvVillage_spot.setText("○");
            // Writes onto the result object, so chooseOrgListEntity must not be null when level 4
            // or 5 is shown.
            chooseOrgListEntity.page = page;
        } else {
            if (village == null) {
                return;
            }
            tvVillage.setText(village.name);
            tvVillage_spot.setText("●");

            chooseOrgListEntity.page = page;
        }
        updateTvUI(grade);

        // Refreshes the rows so changed choose flags are redrawn.
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Sets all five tab labels to color3, then turns the label for grade red. Any grade other than
     * 1 to 4 highlights the village tab.
     */
    private void updateTvUI(int grade) {
        tvProvince.setTextColor(context.getResources().getColor(R.color.color3));
        tvCity.setTextColor(context.getResources().getColor(R.color.color3));
        tvDistrict.setTextColor(context.getResources().getColor(R.color.color3));
        tvCounty.setTextColor(context.getResources().getColor(R.color.color3));
        tvVillage.setTextColor(context.getResources().getColor(R.color.color3));
        if (grade == 1) {
            tvProvince.setTextColor(context.getResources().getColor(R.color.red));
        } else if (grade == 2) {
            tvCity.setTextColor(context.getResources().getColor(R.color.red));
        } else if (grade == 3) {
            tvDistrict.setTextColor(context.getResources().getColor(R.color.red));
        } else if (grade == 4) {
            tvCounty.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            tvVillage.setTextColor(context.getResources().getColor(R.color.red));

        }
    }


    /**
     * select grade 重置state
     *
     * @param grade
     */
    private void resetChooseGrade(int grade, boolean isEmpty) {
        // Clears every level below grade and hides the deeper tabs; the node at grade itself is
        // kept. Grades 3 and 4 also blank their own label, which chooseGrade rewrites afterwards.
        // isEmpty true comes from tab taps, which keep the deeper lists, so their choose flags are
        // cleared. Item taps pass false after setting those lists to null themselves, and the null
        // checks below allow for that.
        if (grade == 1) {//重新选择省级机构

            city = null;
            district = null;
            county = null;
            village = null;
            tvCity.setText("");
            tvDistrict.setText("");
            tvCounty.setText("");
            tvVillage.setText("");


            tvCity_spot.setText("○");
            tvCity_spot_line.setVisibility(View.GONE);


            tvDistrict.setText("");
            tvDistrict.setVisibility(View.GONE);
            tvDistrict_spot.setText("○");
            tvDistrict_spot.setVisibility(View.GONE);
            tvDistrict_spot_line.setVisibility(View.GONE);
            tvCounty.setVisibility(View.GONE);
            tvCounty_spot.setVisibility(View.GONE);
            tvVillage.setVisibility(View.GONE);
            tvVillage_spot.setVisibility(View.GONE);
            tvCounty_spot_line.setVisibility(View.GONE);
            if (isEmpty) {
                if (listCity != null && listCity.size() > 0) {
                    for (int i = 0; i < listCity.size(); i++) {
                        listCity.get(i).choose = false;
                    }
                }
                if (listDistrict != null && listDistrict.size() > 0) {
                    for (int i = 0; i < listDistrict.size(); i++) {
                        listDistrict.get(i).choose = false;
                    }
                }
                if (listCounty != null && listCounty.size() > 0) {
                    for (int i = 0; i < listCounty.size(); i++) {
                        listCounty.get(i).choose = false;
                    }
                }
                if (listVillage != null && listVillage.size() > 0) {
                    for (int i = 0; i < listVillage.size(); i++) {
                        listVillage.get(i).choose = false;
                    }
                }
            }
        } else if (grade == 2) {//重新选择市级机构
            district = null;
            county = null;
            village = null;
            tvDistrict.setText("");
            tvCounty.setText("");
            tvVillage.setText("");

            tvCity_spot.setText("○");
            tvDistrict.setText("");

            tvDistrict_spot.setText("○");
            // For item taps the city connector line stays visible; tab taps hide it until
            // chooseGrade(2) shows it again for a selected city.
            if (isEmpty) {
                tvCity_spot_line.setVisibility(View.GONE);
                tvCounty_spot.setVisibility(View.GONE);
                tvCounty.setVisibility(View.GONE);
                tvVillage.setVisibility(View.GONE);
                tvVillage_spot.setVisibility(View.GONE);
                if (listDistrict != null && listDistrict.size() > 0) {
                    for (int i = 0; i < listDistrict.size(); i++) {
                        listDistrict.get(i).choose = false;
                    }
                }
                if (listCounty != null && listCounty.size() > 0) {
                    for (int i = 0; i < listCounty.size(); i++) {
                        listCounty.get(i).choose = false;
                    }
                }
                if (listVillage != null && listVillage.size() > 0) {
                    for (int i = 0; i < listVillage.size(); i++) {
                        listVillage.get(i).choose = false;
                    }
                }
            } else {
                tvCity_spot_line.setVisibility(View.VISIBLE);

            }
            tvDistrict.setVisibility(View.GONE);
            tvDistrict_spot.setVisibility(View.GONE);
            tvDistrict_spot_line.setVisibility(View.GONE);
            tvCounty_spot_line.setVisibility(View.GONE);
        } else if (grade == 3) {
            county = null;
            village = null;
            tvDistrict.setText("");
            tvCounty.setText("");
            tvVillage.setText("");

            tvDistrict_spot.setText("○");
            tvCounty_spot.setText("○");
            tvVillage_spot.setText("○");

            tvCounty.setVisibility(View.GONE);
            tvVillage.setVisibility(View.GONE);
            tvVillage_spot.setVisibility(View.GONE);
            tvDistrict_spot_line.setVisibility(View.GONE);
            tvCounty_spot_line.setVisibility(View.GONE);
            if (isEmpty) {
                if (listCounty != null && listCounty.size() > 0) {
                    for (int i = 0; i < listCounty.size(); i++) {
                        listCounty.get(i).choose = false;
                    }
                }
                if (listVillage != null && listVillage.size() > 0) {
                    for (int i = 0; i < listVillage.size(); i++) {
                        listVillage.get(i).choose = false;
                    }
                }
            }
        } else if (grade == 4) {
            village = null;
            tvCounty.setText("");
            tvVillage.setText("");
            tvCounty_spot.setText("○");
            tvVillage_spot.setText("○");
            if (isEmpty) {
                if (listVillage != null && listVillage.size() > 0) {
                    for (int i = 0; i < listVillage.size(); i++) {
                        listVillage.get(i).choose = false;
                    }
                }
            }
            tvCounty_spot.setText("○");
        } else if (grade == 5) {
            // Level 5 has nothing below it, so only the village dot is reset.
            tvVillage_spot.setText("○");
        }
    }


    /**
     * item 点击事件
     *
     * @param province
     */
    private void onItemClickGrade(OrgListEntity province) {
        // userGrade picks the outer branch and the tapped row's grade picks the inner one. grade
        // must parse as an integer, otherwise NumberFormatException is thrown. The parameter
        // shadows the field province; this.province is the field. A row whose grade matches no
        // inner branch does nothing.
        if (userGrade == 1) {
            //省
            if (Integer.parseInt(province.grade) == 1) {
                // The root row: its children become listCity and the result object records it as
                // grade "1".
                this.province = province;

                listCity = this.province.children;

                chooseOrgListEntity.oegcode = this.province.oegcode;
                chooseOrgListEntity.name = this.province.name;
                chooseOrgListEntity.id = this.province.id;
                chooseOrgListEntity.grade = "1";

                chooseGrade(Integer.parseInt(province.grade));
                mAdapter.replaceAll(listCity);
                mAdapter.notifyDataSetChanged();
            } else if (Integer.parseInt(province.grade) == 2) {
                //市
                if (city != null && !city.name.equals(province.name)) {
                    // A different city, told apart by name only, clears the old city's path and
                    // lists first; tapping the same name again keeps the deeper choices. For
                    // example, with city "B" chosen, tapping "C" nulls district, county and
                    // village, then resetChooseGrade(2, false) hides their tabs.
                    city = null;
                    district = null;
                    county = null;
                    village = null;
                    listDistrict = null;
                    listCounty = null;
                    listVillage = null;
                    resetChooseGrade(Integer.parseInt(province.grade), false);

                }
                // The tapped node's own children list becomes the next level's list, so choose
                // flags set on its rows later land on the tree.
                listDistrict = province.children;
                city = province;

                chooseOrgListEntity.oegcode = city.oegcode;
                chooseOrgListEntity.name = city.name;
                chooseOrgListEntity.id = city.id;
                chooseOrgListEntity.grade = "2";

                chooseGrade(Integer.parseInt(province.grade));
                mAdapter.replaceAll(listDistrict);
                mAdapter.notifyDataSetChanged();
            } else if (Integer.parseInt(province.grade) == 3) {
                //区县
                if (district != null && !district.name.equals(province.name)) {
                    district = null;
                    county = null;
                    village = null;
                    listCounty = null;
                    listVillage = null;
                    resetChooseGrade(Integer.parseInt(province.grade), false);

                }
                listCounty = province.children;
                district = province;

                chooseOrgListEntity.oegcode = district.oegcode;
                chooseOrgListEntity.name = district.name;
                chooseOrgListEntity.id = district.id;
                chooseOrgListEntity.grade = "3";

                chooseGrade(Integer.parseInt(province.grade));
                mAdapter.replaceAll(listCounty);
                mAdapter.notifyDataSetChanged();


            } else if (Integer.parseInt(province.grade) == 4) {
                //乡
                if (county != null && !county.name.equals(province.name)) {
                    county = null;
                    village = null;
                    listVillage = null;

                    resetChooseGrade(Integer.parseInt(province.grade), false);

                }


                county = province;
                listVillage = province.children;

                chooseOrgListEntity.oegcode = county.oegcode;
                chooseOrgListEntity.name = county.name;
                chooseOrgListEntity.id = county.id;
                chooseOrgListEntity.grade = "4";

                chooseGrade(Integer.parseInt(province.grade));
                mAdapter.replaceAll(listVillage);
                mAdapter.notifyDataSetChanged();
            } else if (Integer.parseInt(province.grade) == 5) {
                //村

                if (village != null && !village.name.equals(province.name)) {
                    village = null;
                    resetChooseGrade(Integer.parseInt(province.grade), false);

                }
                // A village has nothing below it, so the list is not replaced and the rows stay on
                // the village level.
                village = province;

                chooseOrgListEntity.oegcode = village.oegcode;
                chooseOrgListEntity.name = village.name;
                chooseOrgListEntity.id = village.id;
                chooseOrgListEntity.grade = "5";
                chooseGrade(Integer.parseInt(province.grade));

            }
        } else if (userGrade == 2) { //市为起点
            // With the city level as start, rows of grades 2 to 5 are handled; a grade-1 row does
            // nothing.
            if (Integer.parseInt(province.grade) == 2) {
                //市
                if (city != null && !city.name.equals(province.name)) {
                    city = null;
                    district = null;
                    county = null;
                    village = null;
                    listDistrict = null;
                    listCounty = null;
                    listVillage = null;
                    resetChooseGrade(Integer.parseInt(province.grade), false);

                }
                listDistrict = province.children;
                city = province;


                chooseOrgListEntity.oegcode = city.oegcode;
                chooseOrgListEntity.name = city.name;
                chooseOrgListEntity.id = city.id;
                chooseOrgListEntity.grade = "2";

                chooseGrade(Integer.parseInt(province.grade));
                mAdapter.replaceAll(listDistrict);
                mAdapter.notifyDataSetChanged();
            } else if (Integer.parseInt(province.grade) == 3) {
                //区县
                if (district != null && !district.name.equals(province.name)) {
                    district = null;
                    county = null;
                    village = null;
                    listCounty = null;
                    listVillage = null;
                    resetChooseGrade(Integer.parseInt(province.grade), false);

                }
                listCounty = province.children;
                district = province;

                chooseOrgListEntity.oegcode = district.oegcode;
                chooseOrgListEntity.name = district.name;
                chooseOrgListEntity.id = district.id;
                chooseOrgListEntity.grade = "3";

                chooseGrade(Integer.parseInt(province.grade));
                mAdapter.replaceAll(listCounty);
                mAdapter.notifyDataSetChanged();


            } else if (Integer.parseInt(province.grade) == 4) {
                //乡
                if (county != null && !county.name.equals(province.name)) {
                    county = null;
                    village = null;
                    listVillage = null;

                    resetChooseGrade(Integer.parseInt(province.grade), false);

                }


                // listVillage is stored for the village tab, whose handler shows it. The rows
                // shown are not replaced in this branch.
                listVillage = province.children;
                county = province;

                chooseOrgListEntity.oegcode = county.oegcode;
                chooseOrgListEntity.name = county.name;
                chooseOrgListEntity.id = county.id;
                chooseOrgListEntity.grade = "4";

                chooseGrade(Integer.parseInt(province.grade));
            } else if (Integer.parseInt(province.grade) == 5) {
                //村

                if (village != null && !village.name.equals(province.name)) {
                    village = null;
                    resetChooseGrade(Integer.parseInt(province.grade), false);

                }
                village = province;

                chooseOrgListEntity.oegcode = village.oegcode;
                chooseOrgListEntity.name = village.name;
                chooseOrgListEntity.id = village.id;
                chooseOrgListEntity.grade = "5";
                chooseGrade(Integer.parseInt(province.grade));
            }
        } else if (userGrade == 3) { //区县 为起点
            // With the district level as start, only rows of grades 3 to 5 are handled.
            if (Integer.parseInt(province.grade) == 3) {
                //区县
                if (district != null && !district.name.equals(province.name)) {
                    district = null;
                    county = null;
                    village = null;
                    listCounty = null;
                    listVillage = null;
                    resetChooseGrade(Integer.parseInt(province.grade), false);

                }
                listCounty = province.children;
                district = province;

                chooseOrgListEntity.oegcode = district.oegcode;
                chooseOrgListEntity.name = district.name;
                chooseOrgListEntity.id = district.id;
                chooseOrgListEntity.grade = "3";

                chooseGrade(Integer.parseInt(province.grade));
                mAdapter.replaceAll(listCounty);
                mAdapter.notifyDataSetChanged();


            } else if (Integer.parseInt(province.grade) == 4) {
                //乡
                if (county != null && !county.name.equals(province.name)) {
                    county = null;
                    village = null;
                    listVillage = null;

                    resetChooseGrade(Integer.parseInt(province.grade), false);

                }


                listVillage = province.children;
                county = province;

                chooseOrgListEntity.oegcode = county.oegcode;
                chooseOrgListEntity.name = county.name;
                chooseOrgListEntity.id = county.id;
                chooseOrgListEntity.grade = "4";

                chooseGrade(Integer.parseInt(province.grade));
            } else if (Integer.parseInt(province.grade) == 5) {
                //村

                if (village != null && !village.name.equals(province.name)) {
                    village = null;
                    resetChooseGrade(Integer.parseInt(province.grade), false);

                }
                village = province;

                chooseOrgListEntity.oegcode = village.oegcode;
                chooseOrgListEntity.name = village.name;
                chooseOrgListEntity.id = village.id;
                chooseOrgListEntity.grade = "5";
                chooseGrade(Integer.parseInt(province.grade));
            }
        } else {
            //乡
            if (Integer.parseInt(province.grade) == 4) {
                //乡
                if (county != null && !county.name.equals(province.name)) {
                    county = null;
                    village = null;
                    listVillage = null;

                    resetChooseGrade(Integer.parseInt(province.grade), false);

                }


                listVillage = province.children;
                county = province;

                chooseOrgListEntity.oegcode = county.oegcode;
                chooseOrgListEntity.name = county.name;
                chooseOrgListEntity.id = county.id;
                chooseOrgListEntity.grade = "4";

                chooseGrade(Integer.parseInt(province.grade));
            } else if (Integer.parseInt(province.grade) == 5) {
                //村

                if (village != null && !village.name.equals(province.name)) {
                    village = null;
                    resetChooseGrade(Integer.parseInt(province.grade), false);

                }
                village = province;

                chooseOrgListEntity.oegcode = village.oegcode;
                chooseOrgListEntity.name = village.name;
                chooseOrgListEntity.id = village.id;
                chooseOrgListEntity.grade = "5";
                chooseGrade(Integer.parseInt(province.grade));
            }
        }

    }

    /**
     * 按已选机构逐层填充各级列表
     */
    public OrgNameEntity getCurrentOrg(String orgCode, boolean isFirst) {
        // Walks down from the root and fills each level list. Each call starts from fresh empty
        // lists, so the root and its children are listed once. At each level with more than one
        // child where userGrade equals that level, it fills that level's list and stops so the
        // user picks there. Otherwise it preselects the child whose code matches chooseOrgEntity.
        // If several children match, all get choose and the last one wins. When isFirst is false
        // and there is exactly one child, that child is selected. For example, with userGrade 2
        // and a matching cityOrgCode, listCity and listDistrict are filled and the walk stops. The
        // walk also stops at the first level with nothing selected or with no children. The result
        // holds the path reached.
        OrgNameEntity orgNameEntity = new OrgNameEntity();
        if (orgListEntity != null) {
            // Replacing the lists rather than clearing them matters: after an item tap a list may
            // be the tree's own children list, and clearing it would empty that part of the tree.
            listProvince = new ArrayList<>();
            listCity = new ArrayList<>();
            listDistrict = new ArrayList<>();
            listCounty = new ArrayList<>();
            listVillage = new ArrayList<>();
            // The root is marked chosen and is the only row of listProvince.
            orgListEntity.choose = true;
            listProvince.add(orgListEntity);
            province = orgListEntity;

            orgNameEntity.province = province;
            if (province == null || province.children == null)
                return orgNameEntity;
            if (province.children.size() > 1 && userGrade == 1) {
                listCity.addAll(province.children);
                return orgNameEntity;
            }
            //此时地市已选择
            if (chooseOrgEntity != null && chooseOrgEntity.cityOrgCode != null) {
                for (int i = 0; i < province.children.size(); i++) {
                    // A child whose oegcode is null makes equals throw here.
                    if (province.children.get(i).oegcode.equals(chooseOrgEntity.cityOrgCode)) {
                        province.children.get(i).choose = true;
                        city = province.children.get(i);
                    }
                }
            }
            //只有一个下级机构时直接选中
            if (!isFirst && province.children.size() == 1) {
                // This runs after the code match, so a single child is chosen whether or not its
                // code matched.
                city = province.children.get(0);
            }

            listCity.addAll(province.children);

            orgNameEntity.city = city;

            // With no city selected the walk ends here and listDistrict stays empty.
            if (city == null || city.children == null)
                return orgNameEntity;
            if (city.children.size() > 1 && userGrade == 2) {
                listDistrict.addAll(city.children);
                return orgNameEntity;
            }
            //区县已选择
            if (chooseOrgEntity != null && chooseOrgEntity.districtOrgCode != null) {
                for (int i = 0; i < city.children.size(); i++) {
                    if (city.children.get(i).oegcode.equals(chooseOrgEntity.districtOrgCode)) {
                        city.children.get(i).choose = true;
                        district = city.children.get(i);
                    }
                }
            }
            if (!isFirst && city.children.size() == 1) {
                district = city.children.get(0);
            }
            listDistrict.addAll(city.children);
            orgNameEntity.district = district;

            if (district == null || district.children == null)
                return orgNameEntity;
            if (district.children.size() > 1 && userGrade == 3) {
                listCounty.addAll(district.children);
                return orgNameEntity;
            }
            //乡镇已选择
            if (chooseOrgEntity != null && chooseOrgEntity.countyOrgCode != null) {
                for (int i = 0; i < district.children.size(); i++) {
                    if (district.children.get(i).oegcode.equals(chooseOrgEntity.countyOrgCode)) {
                        district.children.get(i).choose = true;
                        county = district.children.get(i);
                    }
                }
            }
            if (!isFirst && district.children.size() == 1) {
                county = district.children.get(0);
            }
            listCounty.addAll(district.children);
            orgNameEntity.county = county;
            if (county == null || county.children == null)
                return orgNameEntity;
            if (county.children.size() > 1 && userGrade == 4) {
                listVillage.addAll(county.children);
                return orgNameEntity;
            }

            //村已选择
            if (chooseOrgEntity != null && chooseOrgEntity.villageOrgCode != null) {
                for (int i = 0; i < county.children.size(); i++) {
                    if (county.children.get(i).oegcode.equals(chooseOrgEntity.villageOrgCode)) {
                        county.children.get(i).choose = true;
                        village = county.children.get(i);
                    }
                }
            }
            if (!isFirst && county.children.size() == 1) {
                village = county.children.get(0);
            }
            // The village level is the last one; the village's own children are not walked.
            listVillage.addAll(county.children);
            orgNameEntity.village = village;


        }
        return orgNameEntity;
    }

    /**
     * Returns the current selection without walking the tree again. The returned fields are the
     * same node objects the dialog holds, not copies, so later taps do not change this result but
     * flags set on the nodes do show through.
     */
    public OrgNameEntity getCurrentOrgOnly() {
        OrgNameEntity orgNameEntity = new OrgNameEntity();
        orgNameEntity.province = province;
        orgNameEntity.city = city;
        orgNameEntity.district = district;
        orgNameEntity.county = county;
        orgNameEntity.village = village;
        return orgNameEntity;
    }

    /**
     * Implemented by the host. onEventClick is called from dismissBackData with
     * chooseOrgListEntity, whose allName, allOrgCode and allOrgId hold the hyphen-joined path.
     */
    public interface onCancelOnclickListener {
        void onCancelClick();

        void onEventClick(OrgListEntity orgListEntity);
    }

}
