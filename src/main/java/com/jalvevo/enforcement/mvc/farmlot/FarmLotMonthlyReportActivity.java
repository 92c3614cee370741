/*
 * Shows a monthly report on farm wholesale markets for one organisation and month. initData reads
 * the title, org code and month from the launching intent and then calls requestMonthlyReportData,
 * which needs those fields to be set first. That method fetches the report through FarmLotAPI on
 * an IO thread and delivers it on the main thread. On success initReportDta turns the figures into
 * three styled paragraphs, one per TextView. The subscription's Disposable is kept in a field so
 * onDestroy can cancel a request that is still running.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.api.FarmLotAPI;
import com.jalvevo.enforcement.mvc.bean.farmlot.FarmLotReportDetail;
import com.jalvevo.enforcement.mvc.ui.control.ControlBaseActivity;
import com.jalvevo.enforcement.utils.SpannableStringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gallerix.base.network.NetworkManager;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class FarmLotMonthlyReportActivity extends ControlBaseActivity {

    /**
     * The three paragraph TextViews, filled in order by initReportDta: the opening summary, this
     * month's inspection figures, and the cumulative figures. The companion binding class assigns
     * them by id.
     */
    @BindView(R.id.monthly_report_basic)
    TextView monthly_report_basic;
    @BindView(R.id.monthly_report_month)
    TextView monthly_report_month;
    @BindView(R.id.monthly_report_all)
    TextView monthly_report_all;
    // 标题
    private String title;
    // 报告code
    private String reportOrgCode;
    //报告时间
    private String time;
    @BindView(R.id.ll_view_default)
    AutoLinearLayout llViewDefault;
    /**
     * Set in onSubscribe once the request starts; it stays null if the activity is destroyed
     * before that, hence the null check in onDestroy.
     */
    private Disposable reportDisposable;

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Disposing stops onNext from calling initReportDta and writing into views of an activity
        // that is being torn down.
        if (reportDisposable != null) reportDisposable.dispose();
        llViewDefault = null;
        super.onDestroy();
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        // Keys are "title", "orgcode" and "time"; a missing extra leaves the field null, and that
        // null is passed straight to the API call.
        title = getIntent().getStringExtra("title");
        reportOrgCode = getIntent().getStringExtra("orgcode");
        time = getIntent().getStringExtra("time");
        // areaLayout and includeTitle come from the base class. The header is the title plus
        // "月报信息", so a missing title extra shows "null月报信息" by string concatenation.
        areaLayout.setVisibility(View.GONE);
        includeTitle.setText(title+"月报信息");
        // Runs last, because the request reads reportOrgCode and time, which are assigned just
        // above.
        requestMonthlyReportData();
    }

    /**
     * Builds each paragraph as one chained SpannableStringUtils builder, calling
     * setForegroundColor(Color.RED) and setUnderline right after every appended figure. The first
     * paragraph also embeds title and starts with a leading margin of 100 for its first line.
     */
    private void initReportDta(FarmLotReportDetail.ListObjectEntity listObject){
        SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder("共有农批市场 ").setLeadingMargin(100, 0)
                .append(listObject.marketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家。 ")
                .append(title).setForegroundColor(Color.RED).setUnderline()
                .append(" 共检查农批市场 ")
                .append(listObject.inspectedmarketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家次，覆盖农批市场 ")
                .append(listObject.covermarketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家。本月农批市场食品安全管理状况如下：")
                .create();
        monthly_report_basic.setText(spannableStringBuilder);
        // This month's figures: operating versus non-operating markets, markets with safety
        // bodies, safety staff and safety directors, and markets with their own or government
        // traceability systems.
        SpannableStringBuilder spannableStringBuilder1 = SpannableStringUtils.getBuilder("1.本月检查信息\n")
                .append("（1）本月检查的市场中，在营")
                .append(listObject.runningnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家，非在营 ")
                .append(listObject.stopnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家。\n")
                .append("（2）设置食品安全管理机构的市场 ")
                .append(listObject.monthlysafedeptmarketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家，配置食品安全管理人员的市场 ")
                .append(listObject.monthlysafemandeptmarketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家。其中配置专职食品安全管理人员的市场 ")
                .append(listObject.specsafemandeptmarketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家，配置食品安全总监的市场 ")
                .append(listObject.monthlydirectormarketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家。\n")
                .append("（3）自建并运行食品安全信息化追溯系统的市场 ")
                .append(listObject.monthlyselftracemarketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家，纳入本地政府或市场监管部门建设的信息化追溯系统/平台的市场 ")
                .append(listObject.monthlylocaltracemarketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家。")
                .create();
        monthly_report_month.setText(spannableStringBuilder1);
        // Cumulative figures across all markets, ending with year-to-date test results. Rate
        // fields are appended as given, followed by " %", so a value of 85 shows as "85 %".
        // Weights are followed by "（千克）" (kilograms).
        SpannableStringBuilder spannableStringBuilder2 = SpannableStringUtils.getBuilder("2.累计更新信息\n")
                .append("（1）截止本月，本地区全部农批市场中，入场销售者共计 ")
                .append(listObject.admissionsellernum).setForegroundColor(Color.RED).setUnderline()
                .append(" 户，市场开办者已建立档案的入场销售者为 ")
                .append(listObject.recordsellernum).setForegroundColor(Color.RED).setUnderline()
                .append(" 户，市场开办者对入场销售者建档信息覆盖率为 ")
                .append(listObject.admissionsellrate).setForegroundColor(Color.RED).setUnderline()
                .append(" %，其中长期入场销售者建档覆盖率为 ")
                .append(listObject.longsellrate).setForegroundColor(Color.RED).setUnderline()
                .append(" %，季节性入场销售者建档覆盖率为 ")
                .append(listObject.seasonsellerrate).setForegroundColor(Color.RED).setUnderline()
                .append(" %。已签署食用农产品质量安全协议的入场销售者为 ")
                .append(listObject.signedsafesellernum).setForegroundColor(Color.RED).setUnderline()
                .append(" 户，市场开办者与入场销售者的食用农产品质量安全协议签署率  ")
                .append(listObject.signedsaferate).setForegroundColor(Color.RED).setUnderline()
                .append(" %，其中长期入场销售者协议签署率 ")
                .append(listObject.signedlongsaferate).setForegroundColor(Color.RED).setUnderline()
                .append(" %，季节入场销售者协议签署率 ")
                .append(listObject.seasonsaferate).setForegroundColor(Color.RED).setUnderline()
                .append(" %。\n")
                .append("（2）截止本月，本地区全部农批市场中，设置食品安全管理机构的市场 ")
                .append(listObject.safedeptmarketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家，占市场总数百分比 ")
                .append(listObject.safedeptmarketrate).setForegroundColor(Color.RED).setUnderline()
                .append(" %，配置食品安全管理人员的市场 ")
                .append(listObject.safemandeptmarketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家，占市场总数百分比 ")
                .append(listObject.safemandeptmarketrate).setForegroundColor(Color.RED).setUnderline()
                .append(" %。实施入场查验制度的市场 ")
                .append(listObject.admissioninspectionmarketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家，占市场总数百分比 ")
                .append(listObject.admissioninspectionmarketrate).setForegroundColor(Color.RED).setUnderline()
                .append(" %。自建并运行食品安全信息化追溯系统的市场 ")
                .append(listObject.selftracemarketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家，纳入本地政府或市场监管部门建设的信息化追溯系统/平台的市场 ")
                .append(listObject.localtracemarketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家。自建实验室或委托第三方开展定量检测的市场 ")
                .append(listObject.rationinspectionmarketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家，自建快检室或委托第三方开展快速检测的市场 ")
                .append(listObject.quickinspectionmarketnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 家。\n")
                .append("（3）当前年度截至当月，共定量检测样品 ")
                .append(listObject.rationinspectionnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 件，发现不合格样品 ")
                .append(listObject.rationbadnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 件，其中，已处置 ")
                .append(listObject.rationdealnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 件，已处置样品重量 ")
                .append(listObject.rationdealweight).setForegroundColor(Color.RED).setUnderline()
                .append(" （千克），处置方式 ")
                .append(listObject.rationdealmethod).setForegroundColor(Color.RED).setUnderline()
                .append(" 。\n")

                .append("（4）当前年度截至当月，共快速检测样品 ")
                .append(listObject.quickinspectionnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 件，发现阳性样品 ")
                .append(listObject.quickbadnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 件，其中，已处置 ")
                .append(listObject.quickdealnum).setForegroundColor(Color.RED).setUnderline()
                .append(" 件，已处置样品重量 ")
                .append(listObject.quickdealweight).setForegroundColor(Color.RED).setUnderline()
                .append(" （千克），处置方式 ")
                .append(listObject.quickdealmethod).setForegroundColor(Color.RED).setUnderline()
                .append(" 。")
                .create();
        monthly_report_all.setText(spannableStringBuilder2);
    }

    /**
     * Calls getMonthReportDetails(reportOrgCode, time) on Schedulers.io(). Results are observed on
     * the Android main thread because onNext updates views.
     */
    private void requestMonthlyReportData(){
        NetworkManager.getAPI2(FarmLotAPI.class).getMonthReportDetails(reportOrgCode,time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FarmLotReportDetail>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        reportDisposable = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull FarmLotReportDetail farmLotReportDetail) {
                        // terminalExistFlag decides success. When it is false, the server's
                        // errMessage is shown as a short toast and the TextViews keep their layout
                        // content.
                        if (farmLotReportDetail.terminalExistFlag) {
                            initReportDta(farmLotReportDetail.listObject);
                        } else {
                            ToastUtils.showShort(farmLotReportDetail.errMessage);
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable throwable) {
                        // Every failure of the request, whatever the cause, shows the same generic
                        // toast and is not retried.
                        ToastUtils.showShort( "网络请求失败");
                    }

                    // Left empty because onNext already handles the report.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the layout resource for this screen; the bound ids such as R.id.monthly_report_basic
     * must exist in it.
     */
    @Override
    protected int initView() {
        return R.layout.activity_farm_lot_monthly_report;
    }

}
