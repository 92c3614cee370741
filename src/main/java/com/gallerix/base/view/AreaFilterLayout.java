/*
 * Shows a three-level area picker built from an organisation tree fetched over the network.
 * showAreaWithCode loads the top level through requestAreaAll when none is held. initOrgData then
 * flattens the tree into parallel lists of names, OrgCodes and OrgIds and adds "全部" (all) entries,
 * and initPickerView builds the picker over those lists. When the user confirms, the chosen
 * indices are mapped back to a display name, code and id for OnAreaSelectedListener. Later calls
 * reuse the loaded tree and the picker.
 */
package com.gallerix.base.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.gallerix.base.RxHelper;
import com.gallerix.base.beans.OrgcodeDatasBean;
import com.gallerix.base.network.CommonAPI;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AreaFilterLayout {
    private OptionsPickerView mPvOptions;
    Activity ctx;
    OnAreaSelectedListener listener;

    /**
     * Top-level beans. Index i here matches index i in every options2 and options3 list, and both
     * the picker and the selection callback rely on that.
     */
    List<OrgcodeDatasBean.OrgListBean> options1Items = new ArrayList<>();
    /**
     * options2 lists at [i][c] and options3 lists at [i][c][m] hold the name, code and id of the
     * same child at the same indices.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2ItemsID = new ArrayList<>();//区域2的OrgCode
    private ArrayList<ArrayList<String>> options2ItemsOrgId = new ArrayList<>();//区域2的OrgId
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsID = new ArrayList<>();//区域3的OrgCode
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsOrgId = new ArrayList<>();//区域3的OrgId

    public AreaFilterLayout(Activity ctx) {
        this.ctx = ctx;
    }

    /**
     * False while a load started by showAreaWithCode is running; callers can check getClickable
     * before opening the picker again.
     */
    private boolean clickable = true;


    public boolean getClickable() {
        return clickable;
    }


    /**
     * With no top level loaded, this only starts the request, and the picker appears when it
     * returns. Otherwise it rebuilds the lists if any is empty, builds the picker if it is
     * missing, and shows it at once.
     */
    public void showAreaWithCode(String areaCode) {
        if (options1Items == null || options1Items.size() == 0) {
            requestAreaAll(areaCode);
            clickable = false;
        } else {
            clickable = false;
            if (isEmpty(options2Items) || isEmpty(options3Items) || isEmpty(options2ItemsID) || isEmpty(options3ItemsID))
                initOrgData();
            if (mPvOptions == null) initPickerView();//这边只是检查一下，没有加载过的话

            mPvOptions.show();
            clickable = true;
        }

    }

    /**
     * areaCode goes to getmcChildOrgcode as it is; a null or empty orgList is only logged, so
     * nothing is shown.
     */
    private void requestAreaAll(String areaCode) {

        NetworkManager.getAPI2(CommonAPI.class)
                .getmcChildOrgcode(areaCode)
                .compose(RxHelper.observableIO2Main(ctx))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal, so clickable returns to
                    // true even when the request fails.
                    clickable = true;
                })
                .subscribe(new Observer<OrgcodeDatasBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrgcodeDatasBean datasBean) {
                        if (datasBean == null || isEmpty(datasBean.orgList)) {
                            Log.i("AreaFilter", "fail");
                            return;
                        }
                        // Replaces the top level; initOrgData rebuilds every derived list from it.
                        options1Items = datasBean.orgList;
                        initOrgData();
                        initPickerView();
                        mPvOptions.show();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors are only logged, and no picker appears.
                        Log.i("AreaFilter", "fail");
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    /**
     * Clears and refills all six derived lists from options1Items, inserting 全部 entries into the
     * beans' own child lists. It ends by building the picker, or by showing a toast when there is
     * no top level.
     */
    private void initOrgData() {//根据设置好的地区对pvoptions的地区数据进行处理
        clearList(options2Items);
        clearList(options2ItemsID);
        clearList(options2ItemsOrgId);
        clearList(options3Items);
        clearList(options3ItemsID);
        clearList(options3ItemsOrgId);
        // Created once outside the loop, so every inserted level-two 全部 entry shares this one
        // child list, and each level-1 item that gets such an entry adds a bean to it at index 0.
        ArrayList<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> topLower = new ArrayList<>();
        for (int i = 0; i < options1Items.size(); i++)//赋值一级
        {                                       //一级选项
            ArrayList<String> options2Items_01 = new ArrayList<>();//二级选项
            ArrayList<String> options2ItemsID_01 = new ArrayList<>();//二级选项的OrgCode
            ArrayList<String> options2ItemsOrdId_01 = new ArrayList<>();//二级选项的OrgId

            ArrayList<ArrayList<String>> options3Items_01 = new ArrayList<>();//三级选项
            ArrayList<ArrayList<String>> options3ItemsID_01 = new ArrayList<>();//三级选项
            ArrayList<ArrayList<String>> options3ItemsOrdId_01 = new ArrayList<>();//三级选项
            // A null child list becomes empty so that the size checks below can run.
            if (options1Items.get(i).lowerList == null) options1Items.get(i).lowerList = new ArrayList<>();
            // A level-1 item with exactly one child gets no 全部 entry. Zero children, or two or
            // more, get one at index 0, e.g. [A, B] becomes [全部, A, B].
            if (options1Items.get(i).lowerList.size() == 1) {//防止出现二级选项遗漏 并且结合判定条件添加全部选项
            } else {
                topLower.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean("全部", "全部", options1Items.get(i).orgname, options1Items.get(i).orgid));//orgid
                options1Items.get(i).lowerList.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX("全部", "全部", options1Items.get(i).orgcode, topLower));//代表全部
            }
            for (int c = 0; c < options1Items.get(i).lowerList.size(); c++)//赋值二级
            {//二级选项
                options2Items_01.add(options1Items.get(i).lowerList.get(c).orgname);
                options2ItemsID_01.add(options1Items.get(i).lowerList.get(c).orgcode);
                options2ItemsOrdId_01.add(options1Items.get(i).lowerList.get(c).orgid);

                ArrayList<String> options3Items_01_01 = new ArrayList<>();//每个二级选项里面的三级
                ArrayList<String> options3ItemsID_01_01 = new ArrayList<>();
                ArrayList<String> options3ItemsOrdId_01_01 = new ArrayList<>();
                // A child with no grandchildren gets a single 全部 option with an empty code and id;
                // the picker callback then falls back to the level-two entry.
                if (options1Items.get(i).lowerList.get(c).lowerList == null || options1Items.get(i).lowerList.get(c).lowerList.size() == 0) {
                    options3Items_01_01.add("全部");
                    options3ItemsID_01_01.add("");
                    options3ItemsOrdId_01_01.add("");

                } else {
                    List<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> arean = options1Items.get(i).lowerList.get(c).lowerList;
                    // No 全部 entry is inserted when this list has one item and the level-1's first
                    // child is already named 全部; otherwise one goes in at index 0.
                    if (arean.size() == 1 && options1Items.get(i).lowerList.get(0).orgname.equals("全部")) {

                    } else {
                        arean.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean("全部", "全部", options1Items.get(i).lowerList.get(c).orgcode, options1Items.get(i).lowerList.get(c).orgid));
                    }
                    for (int m = 0; m < arean.size(); m++)//赋值三级
                    {//三级选项//第一个添加全部的判定
                        // Keeps index 0 and every entry not named 全部, dropping later 全部 entries,
                        // e.g. [全部, A, 全部, B] gives [全部, A, B].
                        if (!(m == 0 || !"全部".equals(arean.get(m).orgname)))
                            continue;
                        options3Items_01_01.add(arean.get(m).orgname);
                        options3ItemsID_01_01.add(arean.get(m).orgcode);
                        options3ItemsOrdId_01_01.add(arean.get(m).orgid);

                    }
                }
                // Added once per child c, so options3 lists at [i] hold as many lists as options2
                // lists at [i] hold names.
                options3Items_01.add(options3Items_01_01);
                options3ItemsID_01.add(options3ItemsID_01_01);
                options3ItemsOrdId_01.add(options3ItemsOrdId_01_01);


            }
            options2Items.add(options2Items_01);
            options2ItemsID.add(options2ItemsID_01);
            options2ItemsOrgId.add(options2ItemsOrdId_01);

            options3Items.add(options3Items_01);
            options3ItemsID.add(options3ItemsID_01);
            options3ItemsOrgId.add(options3ItemsOrdId_01);
        }

        // The picker is rebuilt only when there is data; with an empty top level only a toast is
        // shown, and any older picker stays as it was.
        if (options1Items.size() != 0) {
            initPickerView();//初始化pvoptions
        } else {
            Toast.makeText(ctx, "网络请求慢", Toast.LENGTH_SHORT).show();
        }
    }

    private void initPickerView() {//界面的初始化
        // The callback gets the selected index at each level and looks these up in the same list
        // objects that setPicker received.
        mPvOptions = new OptionsPickerBuilder(ctx, (options1, options2, options3, v) -> {//options1Items在options1的位置
            String tx2 = "";//选中文本
            String tx3 = "";
            String orgcode = "";//选中文本所对应的OrgCode
            String oIDOrgId = "";
            String orgname = "";


            // Picks the deepest real selection: level 3 unless it is 全部, then level 2 unless it is
            // 全部, then the level-1 bean. E.g. X / Y / 全部 sends "X Y " with Y's code and id, and X
            // / 全部 / 全部 sends "X  " with X's code and id.
            if (options3Items.get(options1).get(options2).get(options3).equals("全部")) {//如果等于全部
                if (options2Items.get(options1).get(options2).equals("全部")) {//如果等于全部
                    orgname = options1Items.get(options1).getPickerViewText();
                    orgcode = options1Items.get(options1).orgcode;//直接赋值最新的orgCode
                    oIDOrgId = options1Items.get(options1).orgid;
                } else {
                    tx2 = options2Items.get(options1).get(options2);
                    orgname = options2Items.get(options1).get(options2);
                    orgcode = options2ItemsID.get(options1).get(options2);
                    oIDOrgId = options2ItemsOrgId.get(options1).get(options2);
                }
            } else {
                tx2 = options2Items.get(options1).get(options2);
                tx3 = options3Items.get(options1).get(options2).get(options3);
                orgname = options3Items.get(options1).get(options2).get(options3);
                orgcode = options3ItemsID.get(options1).get(options2).get(options3);
                oIDOrgId = options3ItemsOrgId.get(options1).get(options2).get(options3);
            }
            String tx1 = options1Items.get(options1).orgname;
            if (listener != null) {
                listener.onAreaSelected(tx1 + " " + tx2 + " " + tx3, orgcode, oIDOrgId);
            }
        })
                .setTitleText("区域选择")//标题
                .setTitleSize(18)//字体大小
                .setDividerColor(Color.GRAY)//分界线颜色
                .setTextColorCenter(Color.BLACK)//选中文本颜色
                .setContentTextSize(18)//普通文本大小
                .build();


        // These are the same list objects that initOrgData clears and refills.
        mPvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器 数据准备完毕

    }

    /**
     * Empties the list in place, so the fields keep their list objects.
     */
    private <E> void clearList(ArrayList<E> list) {

        if (list.size() != 0)
            list.clear();
    }


    /**
     * Treats null as empty.
     */
    private <E> boolean isEmpty(List<E> list) {

        return list == null || list.size() == 0;
    }

    public void setListener(OnAreaSelectedListener listener) {
        this.listener = listener;
    }


    public interface OnAreaSelectedListener {
        void onAreaSelected(String areaName, String orgcode, String orgid);
    }
}
