/*
 * Loads bundled JSON from the app's assets, chosen by a type code, parses it into an
 * EntCheckResultVerifyListBean, and hands the rows or the no-data state to the view. Everything
 * runs synchronously on the caller's thread with no network call. Because it casts the view to
 * AppCompatActivity to reach the assets, the view must be that activity.
 */
package com.meltavan.jxfun.mvp.presenter;

import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.qqtheme.framework.util.ConvertUtils;

import com.meltavan.jxfun.mvp.contract.EntCheckResultVerifyListContract;
import com.meltavan.jxfun.mvp.model.beans.EntCheckResultVerifyListBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import java.io.IOException;

@ActivityScope
public class EntCheckResultVerifyListPresenter extends BasePresenter<EntCheckResultVerifyListContract.Model, EntCheckResultVerifyListContract.View> {

    public EntCheckResultVerifyListPresenter(EntCheckResultVerifyListContract.Model model, EntCheckResultVerifyListContract.View rootView) {
        super(model, rootView);
    }

    public void getEntCheckResultListData(String type) {
        String filePath = "";
        // Types "1", "2" and "3" each pick one asset file. Any other value leaves filePath empty.
        switch (type) {
            case "1"://生产
                filePath = "ent_check_result_verify.json";
                break;
            case "2"://销售
                filePath = "ent_sale_check_result_verify.json";
                break;
            case "3":
                filePath = "ent_food_check_result_verify.json";
                break;
        }
        // If reading fails, json stays null and the method returns without any view call, not even
        // the no-data state.
        String json = null;
        try {
            json = ConvertUtils.toString(((AppCompatActivity) mRootView).getAssets().open(filePath));
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(json)) {
            EntCheckResultVerifyListBean bean = null;
            try {
                bean = new Gson().fromJson(json, EntCheckResultVerifyListBean.class);
                if (mRootView == null) {
                    return;
                }
                // The footer is given the bean before the list or the no-data state is chosen.
                mRootView.setFooterView(bean);
                if (bean != null && bean.getRows() != null && bean.getRows().size() > 0) {
                    mRootView.showListWithGetedData(bean.getRows());
                } else {
                    mRootView.dealWithNoData();
                }
            } catch (Exception e) {
                mRootView.dealWithNoData();
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
