/*
 * Loads a scene-check form from a JSON file bundled in the app's assets, parses it with Gson into
 * SceneCheckFormListBean and hands it to the view. The file is chosen by enterprise type. Types
 * "1" and "2" each map to one file, and type "3" picks one of three files by entSubType 0, 1 or 2.
 * For example, type "3" with subtype 1 reads school_ent_scene_check_form.json. The view must be an
 * AppCompatActivity, because the assets are reached through a cast of it.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.qqtheme.framework.util.ConvertUtils;

import com.meltavan.jxfun.mvp.contract.SceneCheckThirdStepContract;
import com.meltavan.jxfun.mvp.model.beans.SceneCheckFormListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.io.IOException;

@ActivityScope
public class SceneCheckThirdStepPresenter extends BasePresenter<SceneCheckThirdStepContract.Model, SceneCheckThirdStepContract.View> {
    public SceneCheckThirdStepPresenter(SceneCheckThirdStepContract.Model model, SceneCheckThirdStepContract.View rootView) {
        super(model, rootView);
    }

    public void getSceneCheckFormListData(String entType, int entSubType) {
        String fileName = "";
        if (entType.equals("1")) {
            fileName = "produce_ent_scene_check_form.json";
        } else if (entType.equals("2")) {
            fileName = "sale_ent_scene_check_form.json";
        } else if (entType.equals("3")) {
            switch (entSubType) {
                case 0:
                    fileName = "food_ent_scene_check_form.json";
                    break;
                case 1:
                    fileName = "school_ent_scene_check_form.json";
                    break;
                case 2:
                    fileName = "center_ent_scene_check_form.json";
                    break;
            }
        }

        String resultJson = null;
        try {
            // ConvertUtils reads the whole asset stream into one string. An IOException is only
            // printed, which leaves resultJson null.
            resultJson = ConvertUtils.toString(((AppCompatActivity)mRootView).getAssets().open(fileName));
        } catch (IOException e) {
            e.printStackTrace();
        }

        // When nothing was read, the method returns without calling the view, so neither the list
        // nor the no-data state is shown.
        if (!TextUtils.isEmpty(resultJson)) {
            try {
                SceneCheckFormListBean resultBean = new Gson().fromJson(resultJson, SceneCheckFormListBean.class);

                if (mRootView == null) {
                    return;
                }

                // A parsed bean with a null or empty data list falls through to dealWithNoData,
                // and so does any exception swallowed by the catch below.
                if (resultBean != null && resultBean.getData() != null && resultBean.getData().size() > 0) {

                    mRootView.showListWithGetedData(resultBean);
                    return;
                }
            } catch (Exception e) {

            }

            mRootView.dealWithNoData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
