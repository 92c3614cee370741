/*
 * Base activity for the enforcement screens: it places each subclass layout inside a shared frame
 * with a back button, title, right-hand controls and a five-level area bar (province, city,
 * district, county, village), and offers loading and alert dialogs. onCreate builds the frame,
 * binds views, runs the subclass's initData, then builds the area-picking CityDialog unless the
 * subclass turned the bar off. Picking an area rewrites the static selection state
 * (chooseOrgEntity, chooseOrgListEntity, userGrade, orgcode, orgid) and posts a "refresh" event on
 * the default EventBus. Because that state is static, every screen shares it, and onResume redraws
 * the bar from it, so a choice made on one screen shows on the next.
 */
package com.jalvevo.enforcement.mvc.ui.control;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltavan.jxfun.mvp.utils.StringUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.control.ControlMainEvent;
import com.jalvevo.enforcement.mvc.bean.control.ControlOrgBean;
import com.jalvevo.enforcement.mvc.ui.layered.CityDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.gallerix.base.LoadingDialog;
import com.gallerix.base.beans.OrgListEntity;
import com.gallerix.base.beans.OrgNameEntity;
import com.gallerix.base.utils.AppManager;
import com.gallerix.base.utils.StatusBarUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 行政执法基础类
 */
public abstract class ControlBaseActivity extends RxAppCompatActivity {


    protected ImageView includeBack;
    protected TextView includeTitle;
    protected ImageView includeRight;
    protected TextView includeRight2;
    /**
     * Shows the whole allName of the last picked area; the five area_* views below show its levels
     * one by one.
     */
    protected TextView areaTv;
    protected LinearLayout areaLayout;
    protected TextView area_province;
    protected TextView area_city;
    protected TextView area_district;
    protected TextView area_county;
    protected TextView area_village;

    /**
     * Stays null when orglevel is empty or the bar is hidden, so every use checks it first.
     */
    protected CityDialog dialog;
    protected RelativeLayout rlBaseContent;
    protected String TAG;
    public Context mContext;
    private Unbinder bind;
    /**
     * True from onResume until onStop; the area bar opens the dialog only while this is true.
     */
    protected boolean isSurvival = false;

    public Dialog loadingDialog;
    protected LoadingPopupView loadingPopup;


    /**
     * Depth of the current area selection, 1 for province through 5 for village. Static, so a pick
     * made on any screen carries over to the others.
     */
    public static int userGrade = 1;

    /**
     * Read only after initData returns, so a subclass that wants no area bar must set this to
     * false inside initData.
     */
    protected boolean isShowCityLayout = true;

    /**
     * Static like the fields below, so the chosen area and the login details live across all
     * screens of this base class.
     */
    public static OrgListEntity chooseOrgListEntity;//选中的行政机构
    public static ControlOrgBean chooseOrgEntity;

    public static String rolecode;//角色编码
    public static String orgid;//机构id
    public static String orgcode;//机构编码
    public static String orglevel;//机构等级
    public static String orglevelcode;//当前登录人的机构等级
    public static String userid;//该用户id
    public static String userrealname;//执法人名字
    /**
     * The steps run in a fixed order: the frame and views first, then initData, then the grade
     * fallback and the city dialog, which read what initData may have set.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        AppManager.getAppManager().addActivity(this);
        // Any exception from building the frame or binding is printed and creation goes on.
        try {
            setContentView(R.layout.base_control_main_layout);
            initHeadLayout();
            // Bound after initHeadLayout has inflated the subclass layout into the frame, so the
            // subclass's annotated views exist when ButterKnife looks them up.
            bind = ButterKnife.bind(this);
        } catch (Exception  e) {
            e.printStackTrace();
        }
        mContext = this;
        // The runtime subclass name, not this class's, so it names the concrete screen in the
        // posted refresh event.
        this.TAG = this.getClass().getName();

        loadingDialog = new LoadingDialog(this);
        loadingPopup = new XPopup.Builder(this)
                .asLoading("加载中");
        initStatusBar();
        // Snapshot taken so that a grade set by the subclass in initData is not overwritten below.
        int gradeBeforeInit = userGrade;
        initData(savedInstanceState);
        // Falls back to the login's orglevel only when nothing has been picked yet and initData
        // left userGrade alone; a non-numeric orglevel makes parseInt throw NumberFormatException.
        if (!StringUtils.isEmpty(orglevel) && chooseOrgEntity == null && userGrade == gradeBeforeInit){
            userGrade = Integer.parseInt(orglevel);
        }

        if(isShowCityLayout) {
            initCityDialog();
        }else {
            // With the bar hidden no CityDialog is made, so dialog stays null.
            areaLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isSurvival=true;
        // Redraws the bar from the static selection, which another screen may have changed while
        // this one was in the background.
        if (chooseOrgEntity != null){
            area_province.setText(chooseOrgEntity.provinceName);
            area_city.setText(chooseOrgEntity.cityName);
            area_district.setText(chooseOrgEntity.districtName);
            area_county.setText(chooseOrgEntity.countyName);
            area_village.setText(chooseOrgEntity.villageName);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isSurvival=false;
    }

    /**
     * 动态传入体系的层级
     */
    protected void initCityDialog(){
        // Without a login level there is no dialog; initOrgData and the bar's click handler then
        // do nothing.
        if (StringUtils.isEmpty(ControlBaseActivity.orglevel)){
            return;
        }
        // orglevel is known to be non-empty here, but parseInt still throws if it is not a number.
        dialog = new CityDialog(this, R.style.dialog_ma,orglevelcode,userGrade,Integer.parseInt(orglevel),chooseOrgEntity);
        dialog.setCancelOnclickListener(new CityDialog.onCancelOnclickListener(){
            /**
             *
             * @param chooseOrgList 获取到行政名字区分
             */
            @Override
            public void onEventClick(OrgListEntity chooseOrgList) {
                // Replaces the shared selection with a fresh bean, so level names, codes and ids
                // from an earlier, deeper pick do not linger.
                chooseOrgListEntity = chooseOrgList;
                chooseOrgEntity = new ControlOrgBean();
                areaTv.setText(chooseOrgList.allName);
                List<String> orgNameArray = StringUtils.spitPointArray(chooseOrgList.allName,"-");
                // The name list sets both the labels and userGrade. For example, three names end
                // with userGrade 3 and province, city and district filled; county and village stay
                // blank. An empty list leaves the labels and userGrade unchanged.
                if (orgNameArray.size()>0){
                    area_province.setText("");
                    area_city.setText("");
                    area_district.setText("");
                    area_county.setText("");
                    area_village.setText("");
                    // Reset to 1 and raised by each further level present; a list longer than five
                    // still stops at 5.
                    userGrade = 1;
                    area_province.setText(StringUtils.valueOf(orgNameArray.get(0)));
                    chooseOrgEntity.provinceName = StringUtils.valueOf(orgNameArray.get(0));
                    if (orgNameArray.size()>=2){
                        userGrade = 2;
                        area_city.setText(StringUtils.valueOf(orgNameArray.get(1)));
                        chooseOrgEntity.cityName = StringUtils.valueOf(orgNameArray.get(1));
                    }
                    if (orgNameArray.size()>=3){
                        userGrade = 3;
                        area_district.setText(StringUtils.valueOf(orgNameArray.get(2)));
                        chooseOrgEntity.districtName = StringUtils.valueOf(orgNameArray.get(2));
                    }
                    if (orgNameArray.size()>=4){
                        userGrade = 4;
                        area_county.setText(StringUtils.valueOf(orgNameArray.get(3)));
                        chooseOrgEntity.countyName = StringUtils.valueOf(orgNameArray.get(3));
                    }
                    if (orgNameArray.size()>=5){
                        userGrade = 5;
                        area_village.setText(StringUtils.valueOf(orgNameArray.get(4)));
                        chooseOrgEntity.villageName = StringUtils.valueOf(orgNameArray.get(4));
                    }
                    // Tells the dialog the new depth so its next opening starts from this level.
                    dialog.setUserGrade(userGrade);
                }
                List<String>  orgCodeArr = StringUtils.spitPointArray(chooseOrgList.allOrgCode, "-");
                List<String>  orgIdArr = StringUtils.spitPointArray(chooseOrgList.allOrgId,"-");

                // Each deeper code overwrites orgcode, so orgcode ends as the code of the deepest
                // level present (at most the fifth); orgid below follows the same rule.
                if (orgCodeArr.size()>0){
                    chooseOrgEntity.provinceOrgCode = StringUtils.valueOf(orgCodeArr.get(0));
                    orgcode = StringUtils.valueOf(orgCodeArr.get(0));
                    if (orgCodeArr.size()>=2){
                        chooseOrgEntity.cityOrgCode = StringUtils.valueOf(orgCodeArr.get(1));
                        orgcode = StringUtils.valueOf(orgCodeArr.get(1));
                    }
                    if (orgCodeArr.size()>=3){
                        chooseOrgEntity.districtOrgCode = StringUtils.valueOf(orgCodeArr.get(2));
                        orgcode = StringUtils.valueOf(orgCodeArr.get(2));
                    }
                    if (orgCodeArr.size()>=4){
                        chooseOrgEntity.countyOrgCode = StringUtils.valueOf(orgCodeArr.get(3));
                        orgcode = StringUtils.valueOf(orgCodeArr.get(3));
                    }
                    if (orgCodeArr.size()>=5){
                        chooseOrgEntity.villageOrgCode = StringUtils.valueOf(orgCodeArr.get(4));
                        orgcode = StringUtils.valueOf(orgCodeArr.get(4));
                    }
                }
                if (orgIdArr.size()>0){
                    chooseOrgEntity.provinceOrgId = StringUtils.valueOf(orgIdArr.get(0));
                    orgid = StringUtils.valueOf(orgIdArr.get(0));
                    if (orgIdArr.size()>=2){
                        chooseOrgEntity.cityOrgId = StringUtils.valueOf(orgIdArr.get(1));
                        orgid = StringUtils.valueOf(orgIdArr.get(1));
                    }
                    if (orgIdArr.size()>=3){
                        chooseOrgEntity.districtOrgId = StringUtils.valueOf(orgIdArr.get(2));
                        orgid = StringUtils.valueOf(orgIdArr.get(2));
                    }
                    if (orgIdArr.size()>=4){
                        chooseOrgEntity.countyOrgId = StringUtils.valueOf(orgIdArr.get(3));
                        orgid = StringUtils.valueOf(orgIdArr.get(3));
                    }
                    if (orgIdArr.size()>=5){
                        chooseOrgEntity.villageOrgId = StringUtils.valueOf(orgIdArr.get(4));
                        orgid = StringUtils.valueOf(orgIdArr.get(4));
                    }
                }

                // Posted after all static fields are updated, so subscribers reading orgcode,
                // orgid or userGrade see the new pick; TAG tells them which screen sent it.
                EventBus.getDefault().post(new ControlMainEvent("refresh",TAG));
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        initOrgData();

        // Marks in red the levels fixed by the login's own level, for example province, city and
        // district for "3". A value outside "1" to "5" changes no colour.
        if ("1".equals(orglevel)){
            area_province.setTextColor(getResources().getColor(R.color.red));
        }else if ("2".equals(orglevel)){
            area_province.setTextColor(getResources().getColor(R.color.red));
            area_city.setTextColor(getResources().getColor(R.color.red));
        }else if ("3".equals(orglevel)){
            area_province.setTextColor(getResources().getColor(R.color.red));
            area_city.setTextColor(getResources().getColor(R.color.red));
            area_district.setTextColor(getResources().getColor(R.color.red));
        }else if ("4".equals(orglevel)){
            area_province.setTextColor(getResources().getColor(R.color.red));
            area_city.setTextColor(getResources().getColor(R.color.red));
            area_district.setTextColor(getResources().getColor(R.color.red));
            area_county.setTextColor(getResources().getColor(R.color.red));
        }else if ("5".equals(orglevel)){
            area_province.setTextColor(getResources().getColor(R.color.red));
            area_city.setTextColor(getResources().getColor(R.color.red));
            area_district.setTextColor(getResources().getColor(R.color.red));
            area_county.setTextColor(getResources().getColor(R.color.red));
            area_village.setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * Fills the bar from the dialog's current organisation, skipping any level that is null, so
     * labels for absent levels keep their old text.
     */
    public void initOrgData(){
        if (null == dialog){
            return;
        }
        OrgNameEntity nameEntity = dialog.getCurrentOrgOnly();
        if (nameEntity==null){
            return;
        }
        if (nameEntity.province!=null){
            area_province.setText(nameEntity.province.name);
        }
        if (nameEntity.city!=null){
            area_city.setText(nameEntity.city.name);
        }
        if (nameEntity.district!=null){
            area_district.setText(nameEntity.district.name);
        }
        if (nameEntity.county!=null){
            area_county.setText(nameEntity.county.name);
        }
        if (nameEntity.village!=null){
            area_village.setText(nameEntity.village.name);
        }
    }

    /**
     * Looks up the frame's views, inflates the subclass's layout into the content area and wires
     * the back button and the area bar.
     */
    private void initHeadLayout(){
        includeBack = (ImageView) findViewById(R.id.include_back);
        includeTitle = (TextView) findViewById(R.id.include_title);
        includeRight = (ImageView) findViewById(R.id.include_right);
        includeRight2 = (TextView) findViewById(R.id.include_right2);
        areaTv = (TextView) findViewById(R.id.area_all_base);
        areaLayout = (LinearLayout) findViewById(R.id.layout_top_city_choose);
        area_province  = (TextView) findViewById(R.id.area_province);
        area_city  = (TextView) findViewById(R.id.area_city);
        area_district  = (TextView) findViewById(R.id.area_district);
        area_county  = (TextView) findViewById(R.id.area_county);
        area_village  = (TextView) findViewById(R.id.area_village);
        rlBaseContent = (RelativeLayout) findViewById(R.id.rl_qdt_content);
        // Inflated with no parent, so the root's XML layout params are dropped; the addView call
        // below sizes it to fill the content area instead.
        View view = LayoutInflater.from(ControlBaseActivity.this).inflate(initView(),null);
        rlBaseContent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        includeBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        areaLayout.setOnClickListener(new View.OnClickListener(){
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View view) {
                // A village-level login cannot choose any other area, so the tap is ignored.
                if ("5".equals(orglevel)	){
                    return;
                }
                // The dialog opens only while the screen is between onResume and onStop and not
                // finishing, and it is first given the current shared selection so it reflects
                // picks made on other screens.
                if(dialog!=null && isSurvival && !isFinishing()){
                    dialog.setUserGrade(userGrade);
                    dialog.setChooseOrgEntity(chooseOrgEntity);
                    dialog.setChooseOrgListEntity(chooseOrgListEntity);
                    dialog.show();
                }
            }
        });
    }

    /**
     * 初始化界面相关信息
     * @return layout
     */
    protected abstract int initView();

    /**
     * 获取Intent数据
     */
    protected void handleIntent() {
    }

    /**
     * 业务逻辑
     * @param savedInstanceState
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 初始化沉浸式状态栏
     */
    private void initStatusBar() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            //如果不支持设置深色风格 为了兼容总不能让状态栏白白的看不清, 于是设置一个状态栏颜色为半透明,
            //这样半透明+白=灰, 状态栏的文字能看得清
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }
    }

    /**
     * 显示请求加载的进度
     */
    public void showProgress() {
        // The isShowing check keeps repeated calls from showing the dialog twice; hideProgress
        // guards dismiss the same way.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏请求加载的进度
     */
    public void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters from AppManager, releases the ButterKnife bindings, then dismisses the
        // loading dialog before super.onDestroy so it is not left on the closing window.
        AppManager.getAppManager().removeActivity(this);
        if (bind != null) {
            bind.unbind();
        }
        hideProgress();
        super.onDestroy();
    }

    //可跳转的AlertDialog
    public void showCustomDialogFinish(String contentString) {
        // Any title text is allowed; pressing the confirm button closes this screen.
        new AlertDialog.Builder( this  )
                .setTitle( contentString  )//这里是表头的内容
                .setView( null  )
                .setPositiveButton( "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        finish();
                    }
                }  )
                .show();
    }

    /**
     * Same dialog as showCustomDialogFinish, but the confirm button only closes the dialog and the
     * screen stays open.
     */
    public void showCustomDialog(String contentString) {
        new AlertDialog.Builder( this  )
                .setTitle( contentString  )//这里是表头的内容
                .setView( null  )
                .setPositiveButton( "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }

                }  )
                .show();
    }

}
