/*
 * Shows one food safety daily control record fetched by id from the server. initData reads the
 * entType, id and type extras, prepares either the checklist RecyclerView (type "1") or the photo
 * grid (any other type), then calls requestInfo. On success the record's time, place and officer
 * fill the header. For type "1", getDayCheckRecord merges the record's comma-separated results,
 * questions and measures into a checklist template loaded from an asset chosen by entType. Other
 * types turn the attr2 image paths into a tappable photo grid. The record is shared through the
 * data field, which requestInfo sets before getDayCheckRecord reads it.
 */
package com.jalvevo.enforcement.mvc.ui.safety;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.util.ConvertUtils;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.adapter.FoodSafetyCheckTableAdapter;
import com.jalvevo.enforcement.mvc.bean.SafetyDayRecordDetailBean;
import com.jalvevo.enforcement.mvc.bean.safety.FoodSafetyEntity;
import com.jalvevo.enforcement.mvc.bean.safety.FoodSafetyResultEntity;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.utils.TimeUtil;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.adapter.ImageInfoGridAdapter;
import com.gallerix.base.beans.PhotoInfo;
import com.gallerix.base.view.NoScrollGridView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 食品安全日管控记录
 */
@SuppressLint("NonConstantResourceId")
public class FoodSafetyDayCheckActivity extends BaseActivity {

    /**
     * Set by FoodSafetyDayCheckActivity_ViewBinding from the layout; its unbind sets these bound
     * fields back to null.
     */
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.tv_type_title)
    TextView tvTitle;
    @BindView(R.id.tvChecker)
    TextView tvChecker;
    @BindView(R.id.tvSpace)
    TextView tvSpace;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_line)
    View recyclerLine;
    /**
     * Source view that the full-screen image viewer opens from when a grid photo is tapped.
     */
    @BindView(R.id.gridViewImg)
    ImageView gridViewImg;
    /**
     * Found by id in initData only when type is not "1" and not bound by annotation, so it stays
     * null on the checklist path.
     */
    private NoScrollGridView gvShowImage;

    private FoodSafetyCheckTableAdapter mAdapter;

    /**
     * Created anew by each successful photo-mode response, sized with the number of photo paths.
     */
    private ImageInfoGridAdapter picAdapter;
    /**
     * entType picks the checklist template asset and per-row flags, id is the record key sent to
     * the server, and type chooses checklist mode versus photo mode.
     */
    private String entType;
    private String id;
    private String type;
    /**
     * Full image URLs; created only in photo mode, and used only from the photo branch of
     * requestInfo.
     */
    private ArrayList<String> imgPathList;


    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("日管控记录");
        // A missing extra arrives as null; every later check is written as "1".equals(...), so a
        // null value simply falls into the else branches.
        entType = getIntent().getStringExtra("entType");
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");


        if ("1".equals(type)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setNestedScrollingEnabled(false);
        } else {
            gvShowImage = findViewById(R.id.gridView);
            // Shows the photo area used by the non-checklist mode.
            findViewById(R.id.recyclerViewImgTipLayout).setVisibility(View.VISIBLE);
            imgPathList = new ArrayList<>();
        }

        // Must run after the views and lists above are prepared, because the response handler
        // writes into them.
        requestInfo();

    }

    /**
     * Latest server record; written in requestInfo's success handler and read by
     * getDayCheckRecord, including from its posted runnable.
     */
    private SafetyDayRecordDetailBean.ListObjectDTO data;

    /**
     * Builds the checklist rows for type "1". It splits the record's comma lists, and after a 10
     * ms post loads the template asset for entType. It then flattens the template's groups into
     * one row list and hands that list to a new adapter.
     */
    private void getDayCheckRecord() {

        //结果
        String[] result = null;
        // For entType "1" and "2", reviewresult is split directly; for other values it is split
        // only when non-empty, so finalResult may stay null, which the row loop checks.
        if ("1".equals(entType) || "2".equals(entType)) {
            // A limit of -1 keeps empty and trailing fields so positions stay aligned with rows:
            // "Y,,N," gives four entries, the second and fourth empty.
            result = data.reviewresult.split(",", -1);

        } else {
            if (!StringUtils.isEmpty(data.reviewresult)) {
                result = data.reviewresult.split(",", -1);
            }
        }
        String[] finalResult = result;
        // The Handler binds to the looper of the thread calling this method and runs the row
        // building 10 ms later.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                String[] answers = {};
                String[] measuress = {};
                // A null question or measure string leaves an empty array, so every row skips that
                // field.
                if (data.questiondesc != null) {
                    answers = data.questiondesc.split(",", -1);

                }
                if (data.rectifyaction != null) {
                    measuress = data.rectifyaction.split(",", -1);

                }
                Log.e("TAG", "entType: " + entType);
                // Each known entType picks its own template asset; any other value returns before
                // rows are built, leaving the list without an adapter.
                String path = null;
                if ("1".equals(entType)) {
                    path = "safety/food_safety_day_sc.json";
                    // The divider under the list is shown only for entType "1" and "3".
                    recyclerLine.setVisibility(View.VISIBLE);
                } else if ("2".equals(entType)) {
                    path = "safety/food_safety_day_lt.json";
                } else if ("3".equals(entType)) {
                    path = "safety/food_safety_day_cy.json";
                    recyclerLine.setVisibility(View.VISIBLE);

                } else {
                    return;
                }
                try {
                    InputStream is = mContext.getAssets().open(path);
                    String jsonStr = ConvertUtils.toString(is);
                    // Parses the whole asset text; a null result or a missing formFather list
                    // leaves the list without an adapter.
                    FoodSafetyResultEntity result = JsonUtils.deserialize(jsonStr, new TypeToken<FoodSafetyResultEntity>() {
                    }.getType());
                    if (result != null) {
                        if (result.formFather != null) {
                            List<FoodSafetyEntity.FormChildEntity> entities = new ArrayList<>();
                            List<FoodSafetyEntity> entitiesOld = result.formFather;
                            // i counts children across all groups, not per group, so it is the
                            // row's position in the flat comma lists. With groups of 2 and 3
                            // children, the first child of the second group has i = 3 and reads
                            // index 2.
                            int i = 0;
                            for (int j = 0; j < entitiesOld.size(); j++) {
                                // Each group first becomes a header row, carrying the group name
                                // as content and its id as both id and index, with no divider.
                                FoodSafetyEntity.FormChildEntity entityParent = new FoodSafetyEntity.FormChildEntity();
                                entityParent.id = entitiesOld.get(j).id;
                                entityParent.content = entitiesOld.get(j).fatherName;
                                entityParent.index = entitiesOld.get(j).id;
                                entityParent.isFather = entitiesOld.get(j).isFather;
                                entityParent.isShowLine = false;
                                entities.add(entityParent);
                                for (int k = 0; k < entitiesOld.get(j).formChild.size(); k++) {
                                    // Child entities from the parsed template are updated in place
                                    // and added after their header.
                                    FoodSafetyEntity.FormChildEntity entityChild = entitiesOld.get(j).formChild.get(k);
                                    entityChild.isFather = false;
                                    i++;
                                    if ("1".equals(entType)) {
                                        if (finalResult != null && (i - 1) < finalResult.length) {
                                            // Child i reads field i-1 of the result, question and
                                            // measures lists; children past the end of a list keep
                                            // that field unset.
                                            entityChild.result = finalResult[i - 1];
                                        }
                                        if ((i - 1) < answers.length) {
                                            entityChild.question = answers[i - 1];
                                        }
                                        if ((i - 1) < measuress.length) {
                                            entityChild.measures = measuress[i - 1];
                                        }
                                        // missingItems is set for entType "1" and "3"; entType "2"
                                        // rows leave it untouched.
                                        entityChild.missingItems = true;
                                    } else if ("2".equals(entType)) {
                                        if (finalResult != null && (i - 1) < finalResult.length) {
                                            entityChild.result = finalResult[i - 1];
                                        }
                                        if ((i - 1) < answers.length) {
                                            entityChild.question = answers[i - 1];
                                        }
                                        if ((i - 1) < measuress.length) {
                                            entityChild.measures = measuress[i - 1];
                                        }

                                    } else if ("3".equals(entType)) {
                                        if (finalResult != null && (i - 1) < finalResult.length) {
                                            entityChild.result = finalResult[i - 1];
                                        }
                                        if ((i - 1) < answers.length) {
                                            entityChild.question = answers[i - 1];
                                        }
                                        if ((i - 1) < measuress.length) {
                                            entityChild.measures = measuress[i - 1];
                                        }

                                        entityChild.missingItems = true;
                                    }

                                    // The last child of each group gets no divider, so dividers
                                    // separate rows only within a group.
                                    if (k == entitiesOld.get(j).formChild.size() - 1) {
                                        entityChild.isShowLine = false;
                                    } else {
                                        entityChild.isShowLine = true;
                                    }
                                    entities.add(entityChild);
                                }
                            }
                            // Any earlier adapter is replaced each time this runs.
                            mAdapter = new FoodSafetyCheckTableAdapter(entities, entType);
                            mAdapter.notifyDataSetChanged();
                            recyclerView.setAdapter(mAdapter);

                            // entType "2" also shows an extra section of three text fields, filled
                            // from the record's specificrisk, rectifyrequire and implementation
                            // values.
                            if ("2".equals(entType)) {
                                findViewById(R.id.check_lt_layout).setVisibility(View.VISIBLE);
                                EditText week_total = findViewById(R.id.food_safety_check_week_total);
                                EditText week_question = findViewById(R.id.food_safety_check_week_question);
                                EditText week_measures = findViewById(R.id.food_safety_check_week_measures);
                                week_total.setText(data.specificrisk);
                                week_question.setText(data.rectifyrequire);
                                week_measures.setText(data.implementation);

                            }
                        }
                    }
                } catch (IOException e) {
                    // On a read failure the stack trace is printed and no rows appear.
                    e.printStackTrace();
                }
            }
        }, 10);
        // Runs at once, before the posted runnable, so the progress indicator disappears about 10
        // ms before the rows appear.
        hideProgress();


    }

      /*
    请求 Constant.SAFETY_DAY_DETAILS
     */

    private void requestInfo() {
        // Fetches the record by id with a GET to SAFETY_DAY_DETAILS. The indicator shown here is
        // hidden by the failure branch, by the photo branch, or by getDayCheckRecord.
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OKHttp3Task.newInstance(params, Looper.getMainLooper()).test().responseBeanGet(params, Constant.SAFETY_DAY_DETAILS, new IBeanCallBack<SafetyDayRecordDetailBean>() {
            public void fail(String errorMsg) {
                hideProgress();
                Toast.makeText(FoodSafetyDayCheckActivity.this, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            public void success(String msg, SafetyDayRecordDetailBean safetyDayRecordDetailBean) {
                // The header fields and everything after them are filled only when listObject is
                // present.
                data = safetyDayRecordDetailBean.listObject;
                if (data != null) {
                    tvTime.setText(TimeUtil.cutTime(data.reviewtime));
                    tvSpace.setText(data.reviewaddr);
                    tvChecker.setText(data.foodsafeofficer);

                    // Type "1" goes on to the checklist, which hides the progress itself; any
                    // other type hides it here and builds the photo grid.
                    if ("1".equals(type)) {

                        getDayCheckRecord();
                    } else {

                        hideProgress();
                        if (!StringUtils.isEmpty(data.attr2)) {
                            // With several comma-separated paths, split without a limit drops
                            // trailing empty pieces, so "a,b," yields two URLs. Each path goes
                            // through transPicpath and gets BASE_Url prepended.
                            if (data.attr2.contains(",")) {
                                String[] split = data.attr2.split(",");
                                for (int i = 0; i < split.length; i++) {
                                    imgPathList.add(Constant.BASE_Url + ImageUtils.transPicpath(split[i]));
                                }
                                picAdapter = new ImageInfoGridAdapter(mContext, split.length, false);

                            } else {
                                imgPathList.add(Constant.BASE_Url + ImageUtils.transPicpath(data.attr2));
                                picAdapter = new ImageInfoGridAdapter(mContext, 1, false);

                            }
                            //设置九宫格列数
                            picAdapter.setItemSize(3);

                            // Each URL becomes a PhotoInfo of image type 1 holding it as the
                            // absolute path. They keep the order of imgPathList, so a grid
                            // position matches the list index.
                            ArrayList<PhotoInfo> photoInfos = new ArrayList<>();


                            for (int i = 0; i < imgPathList.size(); i++) {
                                PhotoInfo photoInfo = new PhotoInfo();
                                photoInfo.setImagetype(1);
                                photoInfo.setAbsolutePath(imgPathList.get(i));
                                photoInfos.add(photoInfo);
                            }
                            gvShowImage.setAdapter(picAdapter);
                            // Tapping a cell opens a full-screen viewer for the URL at the same
                            // position, with infinite scrolling and the save button turned off.
                            gvShowImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    new XPopup.Builder(mContext)
                                            .asImageViewer(gridViewImg, imgPathList.get(position), new ImageLoaderXPopup())
                                            .isInfinite(false) //是否开启无限滚动模式
                                            .isShowSaveButton(false)
                                            .show();
                                }
                            });
                            // Photos are added after the adapter is attached to the grid, and the
                            // adapter is then told to refresh.
                            picAdapter.addData(photoInfos);
                            picAdapter.notifyDataSetChanged();
                        }

                    }
                }

            }
        });

    }

    /**
     * Both the back control and check_tv close the screen.
     */
    @OnClick({R.id.check_tv, R.id.include_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_tv:
            case R.id.include_back:
                finish();
                break;
        }
    }

    /**
     * Adds no cleanup beyond BaseActivity's.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Supplies this activity's layout resource to BaseActivity.
     */
    @Override
    protected int initView() {
        return R.layout.activity_main_food_safety_day_check;
    }
}
