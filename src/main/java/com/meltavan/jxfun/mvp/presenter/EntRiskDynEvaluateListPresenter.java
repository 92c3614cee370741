/*
 * Loads the dynamic risk evaluation list from a JSON file bundled in the app's assets rather than
 * from the network, parses it with Gson and hands the rows to the view. The single public method
 * runs synchronously on the calling thread: it reads the asset, parses it, sets the footer, and
 * then either shows the list or the empty state.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.qqtheme.framework.util.ConvertUtils;

import com.meltavan.jxfun.mvp.contract.EntRiskDynEvaluateListContract;
import com.meltavan.jxfun.mvp.model.beans.EntRiskDynEvaluateListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.io.IOException;
import java.io.InputStream;

@ActivityScope
public class EntRiskDynEvaluateListPresenter extends BasePresenter<EntRiskDynEvaluateListContract.Model, EntRiskDynEvaluateListContract.View> {

    public EntRiskDynEvaluateListPresenter(EntRiskDynEvaluateListContract.Model model, EntRiskDynEvaluateListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void getEntRiskDynEvalauteListData(String userId) {

        //这里使用本地assets中的数据
        InputStream is = null;
        String jsonString = null;
        try {
            is = ((AppCompatActivity) mRootView).getAssets().open("ent_risk_dyn_evaluate.json");
            jsonString = ConvertUtils.toString(is);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If reading failed or the file was empty, jsonString stays null or empty and the method
        // returns without any view callback.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                Gson gson = new Gson();
                EntRiskDynEvaluateListBean entity = gson.fromJson(jsonString, EntRiskDynEvaluateListBean.class);
                if (mRootView == null) {
                    return;
                }
                // The footer is set before the row check, so it receives the parsed bean even when
                // that bean has no rows.
                mRootView.setFooterView(entity);
                if (entity != null && entity.getRows() != null && entity.getRows().size() > 0) {
                    mRootView.showListWithGetedData(entity.getRows());
                } else {
                    mRootView.dealWithNoData();
                }
            } catch (Exception e) {
                // A Gson parse error from malformed JSON lands here and shows the empty state
                // instead of the list.
                mRootView.dealWithNoData();
            }
        }
    }

}
