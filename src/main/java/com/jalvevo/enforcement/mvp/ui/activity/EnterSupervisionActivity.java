/*
 * Shows the supervision details of one enterprise and links out to related inspection, scoring,
 * exam, risk and video screens. initData reads the enterprise id and name from the launching
 * intent and requests the details through SupervisionApi. A successful response is stored in the
 * field data, and setview then fills the header, credit badge, category label and score. setview
 * also draws a five-axis radar of the enterprise's weights. onClick builds each outgoing Intent
 * from that stored data and refuses most taps with a toast until it is set. A QR scan result comes
 * back through onActivityResult, which pulls out an id card value and opens the certificate
 * screen.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltavan.jxfun.mvp.ui.activity.entrisk.EntRiskEvaluateListActivity;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvc.jiandu.DalyTaskHistoryActivity;
import com.jalvevo.enforcement.mvc.ui.RecordCirculationTable;
import com.jalvevo.enforcement.mvc.ui.TicketAccountQueryActivity;
import com.jalvevo.enforcement.mvc.video_ys.SwingCompanydetailActivity;
import com.jalvevo.enforcement.mvp.model.api.SupervisionApi;
import com.jalvevo.enforcement.mvp.model.bean.EnterSupervisionBean;
import com.jalvevo.enforcement.mvp.ui.activity2.CertificateDetailActivity;
import com.jalvevo.enforcement.utils.SharedPreferenceUtil;
import com.jalvevo.enforcement.utils.StringUtils;
import com.jalvevo.enforcement.widget.RadarMarkerView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.gallerix.base.BaseActivity2;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.enforce_ai.mvp.model.beans.AIEnforceListEntity;
import com.gallerix.enforcement.enforce_ai.mvp.ui.activity.AIEnforeDetailActivity;
import com.gallerix.enforcement.patrolandscore.activity.CompanyDetailsActivity;
import com.gallerix.enforcement.patrolandscore.bean.result.ScoreCompanyListResult;
import com.gallerix.exam.activity.ExamResultComActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业监管详情
 */
@SuppressLint("NonConstantResourceId")
public class EnterSupervisionActivity extends BaseActivity2 {

    /**
     * Credit badge; setview chooses level_a to level_d from the letter found in credlevel and
     * leaves the image unchanged if none matches.
     */
    @BindView(R.id.enter_supvi_cretlevel)
    ImageView enterSupviCretlevel;
    /**
     * Shows the intent's name at once, then setview replaces it with the entname from the server.
     */
    @BindView(R.id.enter_supervsion_tv)
    TextView enterSupervsionTv;
    @BindView(R.id.enter_supvi_regno)
    TextView enterSupviRegno;
    @BindView(R.id.enter_supvi_addr)
    TextView enterSupviAddr;
    @BindView(R.id.enter_supvi_charger)
    TextView enterSupviCharger;
    @BindView(R.id.enter_supvi_phone)
    TextView enterSupviPhone;

    /**
     * Tile whose icon, text and visibility setview picks from enttype and the camera flag; tapping
     * it opens the video screen with listtype.
     */
    @BindView(R.id.enter_supvi_mclz)
    TextView enterSupviMclz;
    /**
     * Set INVISIBLE, not GONE, when the camera flag is present and not "1", so it still holds its
     * place in the layout.
     */
    @BindView(R.id.enter_supvi_empty)
    TextView enterSupviEmpty;
    /**
     * Shows realscore from the detail response.
     */
    @BindView(R.id.sazs_score)
    TextView enter_score_tv;
    @BindView(R.id.enter_supvi_aizp)
    TextView enterSupviAizp;
    @BindView(R.id.enter_supvi_sazs)
    TextView enterSupviSazs;
    @BindView(R.id.enter_supvi_ksjl)
    TextView enterSupviKsjl;
    @BindView(R.id.enter_supvi_rcjc)
    TextView enterSupviRcjc;
    @BindView(R.id.enter_supvi_fxpd)
    TextView enterSupviFxpd;
    @BindView(R.id.enter_supvi_jfgl)
    TextView enterSupviJfgl;
    @BindView(R.id.enter_supvi_qyzl)
    LinearLayout enterSupviQyzl;
    @BindView(R.id.enter_supvi_ypt)
    LinearLayout enterSupviYpt;
    /**
     * Hidden until setview makes it visible with the category text for the enterprise's enttype.
     */
    @BindView(R.id.enter_type_tv)
    TextView enter_type_tv;
    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_back_tv)
    TextView include_back_tv;

    /**
     * Assigned in initData and used as the context for toasts and for every Intent built in
     * onClick.
     */
    private Context mContext;
    /**
     * Intent extras read once in initData; userid is the key sent to the detail request.
     */
    String userid;
    String name;
    String type;
    /**
     * Configured only by setRadarChartDataNew with fixed sample values.
     */
    @BindView(R.id.radarChart)
    RadarChart chart;
    /**
     * Radar filled by setXData from the enterprise's five weights.
     */
    @BindView(R.id.rc)
    RadarChart sazsRc;
    /**
     * Set in setview from enttype and sent to the video screen. Types 2, 6 and 7 all give 2; 1, 3,
     * 9 and 0 keep their own number. Any other enttype leaves the value it had before, which is 0
     * for a new activity.
     */
    private int listtype;



    /**
     * The name is shown before the network call so the title is filled while the request runs.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        userid = getIntent().getStringExtra("userid");
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        mContext = this;
        enterSupervsionTv.setText(name);

        // String concatenation turns a missing "userid" extra into the text "null" rather than
        // passing a null reference.
        getEnterDetail("" + userid);
    }

    /**
     * Fetches the enterprise detail through the second API client and handles the result in the
     * anonymous Observer below; the doOnSubscribe and doFinally hooks do nothing.
     */
    private void getEnterDetail(String userid) {
        NetworkManager.getAPI2(SupervisionApi.class)
                .getEnterDetail(userid)
                .compose(RxHelper.observableIO2Main(this))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(new Observer<EnterSupervisionBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EnterSupervisionBean bean) {
                        // Only a response whose terminal-exist flag is true is shown; otherwise
                        // the failure dialog appears and data stays null.
                        if (bean.getTerminalExistFlag()){
                            // The field must be set before setview, because setview calls
                            // setXData, and setXData reads the weights from this field.
                            data = bean.getData();
                            setview(bean.getData());
                        }else {
                            showCustomDialogFinish("获取企业详情失败");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network or parse error data stays null, so any later tap other than
                        // the back text only shows the "not found" toast.
                        showCustomDialogFinish("查询企业详情失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Null until a successful response arrives; onClick checks it before building any Intent.
     */
    EnterSupervisionBean.DataDTO data;

    /**
     * Fills every header view from the response and ends by building the radar chart, so the chart
     * is drawn only after the text is in place.
     */
    private void setview(EnterSupervisionBean.DataDTO bean) {
        enterSupervsionTv.setText(bean.getEntname());

        // Checked in the order A, B, C, D with contains, so the first letter found wins; for
        // example "AB" shows level_a.
        if (bean.getCredlevel().contains("A")) {
            enterSupviCretlevel.setImageResource(R.drawable.level_a);
        } else if (bean.getCredlevel().contains("B")) {
            enterSupviCretlevel.setImageResource(R.drawable.level_b);
        } else if (bean.getCredlevel().contains("C")) {
            enterSupviCretlevel.setImageResource(R.drawable.level_c);
        } else if (bean.getCredlevel().contains("D")) {
            enterSupviCretlevel.setImageResource(R.drawable.level_d);
        }

        Drawable mclca = getResources().getDrawable(R.drawable.icon_mclz);
        Drawable tmcj = getResources().getDrawable(R.drawable.icon_tmcj);
        Drawable ygcc = getResources().getDrawable(R.drawable.icon_ygcc);

        // setCompoundDrawables uses each drawable's bounds as given, so they are set to the
        // intrinsic minimum size first; without bounds the icons would have zero size.
        mclca.setBounds(0, 0, mclca.getMinimumWidth(), mclca.getMinimumHeight());
        tmcj.setBounds(0, 0, tmcj.getMinimumWidth(), tmcj.getMinimumHeight());
        ygcc.setBounds(0, 0, ygcc.getMinimumWidth(), ygcc.getMinimumHeight());

        enter_type_tv.setVisibility(View.VISIBLE);
        // Each enttype value chooses the tile icon and text, the category label and listtype. For
        // example "7" shows the warehouse icon and tile text with the centralised category label
        // and sets listtype 2.
        if (bean.getEnttype().equals("1")) {
            listtype = 1;
            enterSupviMclz.setCompoundDrawables(null, tmcj, null, null);
            enterSupviMclz.setText("透明车间");
            enter_type_tv.setText("生产");
        } else if (bean.getEnttype().equals("2")) {
            listtype = 2;
            enterSupviMclz.setCompoundDrawables(null, ygcc, null, null);
            enterSupviMclz.setText("阳光仓储");
            enter_type_tv.setText("流通");
        } else if (bean.getEnttype().equals("3")) {
            listtype = 3;
            enterSupviMclz.setCompoundDrawables(null, mclca, null, null);
            enterSupviMclz.setText("明厨亮灶");
            enter_type_tv.setText("餐饮");

        } else if (bean.getEnttype().equals("6")) {
            // Types 6 and 7 copy type 2's icon, tile text and listtype and differ only in the
            // category label.
            listtype = 2;
            enterSupviMclz.setCompoundDrawables(null, ygcc, null, null);
            enterSupviMclz.setText("阳光仓储");
            enter_type_tv.setText("农产品");
        } else if (bean.getEnttype().equals("7")) {
            listtype = 2;
            enterSupviMclz.setCompoundDrawables(null, ygcc, null, null);
            enterSupviMclz.setText("阳光仓储");
            enter_type_tv.setText("集中");

        } else if (bean.getEnttype().equals("9")) {
            // Types 9 and 0 reuse type 3's kitchen icon and text but keep their own listtype.
            listtype = 9;
            enterSupviMclz.setCompoundDrawables(null, mclca, null, null);
            enterSupviMclz.setText("明厨亮灶");
            enter_type_tv.setText("特种设备");
        } else if (bean.getEnttype().equals("0")) {
            listtype = 0;
            enterSupviMclz.setCompoundDrawables(null, mclca, null, null);
            enterSupviMclz.setText("明厨亮灶");
            enter_type_tv.setText("药品");
        }

        // An empty camera flag or "1" shows the tile; any other value hides it and blanks the
        // empty placeholder.
        if (StringUtils.isEmpty(bean.getCamera())) {
            enterSupviMclz.setVisibility(View.VISIBLE);
        } else {
            if (bean.getCamera().equals("1")) {
                enterSupviMclz.setVisibility(View.VISIBLE);
            } else {
                enterSupviMclz.setVisibility(View.GONE);
                enterSupviEmpty.setVisibility(View.INVISIBLE);
            }
        }

        enterSupviRegno.setText(bean.getRegno());
        enterSupviAddr.setText(bean.getAddr());
        enterSupviCharger.setText(bean.getFzr());
        enterSupviPhone.setText(bean.getPhone());
        // Concatenating with "" passes a string to setText whatever type getRealscore returns.
        enter_score_tv.setText(bean.getRealscore() + "");
        setRadarChartData();
    }

    /**
     * Styles chart on a dark background with five hard-coded values; the values keep their list
     * order around the centre, matching the label array by index.
     */
    private void setRadarChartDataNew() {
        chart.setBackgroundColor(Color.rgb(60, 65, 82));
        chart.getDescription().setEnabled(false);

        chart.setWebLineWidth(1f);
        chart.setWebColor(Color.LTGRAY);
        chart.setWebLineWidthInner(1f);
        chart.setWebColorInner(Color.LTGRAY);
        chart.setWebAlpha(100);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MarkerView mv = new RadarMarkerView(this, R.layout.radar_markerview);
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        List<RadarEntry> entries = new ArrayList<>();

        // NOTE: The order of the entries when being added to the entries array determines their position around the center of
        // the chart.
        entries.add(new RadarEntry(100f));
        entries.add(new RadarEntry(60f));
        entries.add(new RadarEntry(0f));
        entries.add(new RadarEntry(40f));
        entries.add(new RadarEntry(100f));

        // The label is the legend text for this data set.
        RadarDataSet set1 = new RadarDataSet(entries, "完成比例");
        set1.setColor(Color.rgb(254, 121, 2));
        set1.setFillColor(Color.rgb(254, 121, 2));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);

        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);

        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        // Values are not drawn, so the text size and colour set here only matter if drawing is
        // turned back on.
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);

        // Data is set before invalidate and the 350 ms animation on both axes so the animation
        // runs on the new entries.
        chart.setData(data);
        chart.invalidate();
        chart.animateXY(350, 350, Easing.EasingOption.EaseInOutQuad, Easing.EasingOption.EaseInOutQuad);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            private final String[] mActivities = new String[]{"信息化", "日常监管", "企业自律", "社会共治", "信息公开"};

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float index is truncated and wrapped by the label count; for example 7.0
                // gives 7 % 5 = 2, the third label.
                return mActivities[(int) value % mActivities.length];
            }
        });
        xAxis.setTextColor(Color.WHITE);

        YAxis yAxis = chart.getYAxis();
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        // A fixed 0 to 80 range keeps the radius scale the same whatever values are plotted.
        yAxis.setAxisMaximum(80f);
        yAxis.setDrawLabels(false);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(5f);
        l.setTextColor(Color.WHITE);
    }

    /**
     * Builds the enterprise radar; the only caller is setview.
     */
    private void setRadarChartData() {
        setXData();
    }

    /**
     * Needs the field data to be set, since every entry and the marker read its weights. mParties
     * gives the axis labels by index.
     */
    public void setXData() {

        sazsRc.setWebColorInner(Color.BLUE);
        sazsRc.setWebColor(Color.BLUE);
        //X轴自定义样式
        XAxis xAxis = sazsRc.getXAxis();
        xAxis.setTextSize(12f);
        xAxis.setYOffset(0f);
        xAxis.setXOffset(0f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {


            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Only exact indices 0 to 4 get a label from mParties; any other value gives an
                // empty string instead of wrapping around.
                if (value == 0) {
                    return mParties[0];
                }
                if (value == 1) {
                    return mParties[1];
                }
                if (value == 2) {
                    return mParties[2];
                }
                if (value == 3) {
                    return mParties[3];
                }
                if (value == 4) {
                    return mParties[4];
                }
                return "";
            }
        });

        // An empty, disabled Description keeps the chart library's default description text from
        // being drawn.
        Description description = new Description();
        description.setText("");
        sazsRc.setDescription(description);
        sazsRc.getDescription().setEnabled(false);

        //Y轴自定义样式
        YAxis yAxis = sazsRc.getYAxis();
        // The radial axis runs from 0 to 80 but is disabled, so no radial labels are drawn.
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(80f);
        yAxis.setLabelCount(5, false);
        yAxis.setTextSize(12f);
        yAxis.setEnabled(false);
//数据
        List<RadarEntry> entries = new ArrayList<>();

        // NOTE: The order of the entries when being added to the entries array determines their position around the center of
        // the chart.
        entries.add(new RadarEntry(data.getWeightcater() * 100f, Integer.valueOf(0)));
        entries.add(new RadarEntry(data.getWeightsupervise() * 100f, Integer.valueOf(1)));
        entries.add(new RadarEntry(data.getWeightsubject() * 100f, Integer.valueOf(2)));
        entries.add(new RadarEntry(data.getWeightpublic() * 100f, Integer.valueOf(3)));
        entries.add(new RadarEntry(data.getWeightinfo() * 100f, Integer.valueOf(4)));

        // Collects the names of the dimensions whose weight is exactly zero. Every check after the
        // first adds a full-width comma before its name.
        StringBuffer reason = new StringBuffer();
        if (data.getWeightcater() == 0) reason.append("信息化");
        if (data.getWeightsupervise() == 0) {
            reason.append("，");
            reason.append("日常监管");
        }
        if (data.getWeightsubject() == 0) {
            reason.append("，");
            reason.append("主体自律");
        }
        if (data.getWeightpublic() == 0) {
            reason.append("，");
            reason.append("社会共治");
        }
        if (data.getWeightinfo() == 0)
            reason.append("，").append("信息公开");

        // The fill alpha of 51 out of 255 gives a light orange fill under a solid orange outline.
        RadarDataSet set1 = new RadarDataSet(entries, "完成比例");
        set1.setDrawFilled(true);
        set1.setDrawValues(false);
        set1.setColor(Color.rgb(254, 121, 2));
        set1.setFillColor(Color.rgb(254, 121, 2));
        set1.setFillAlpha(51);

        // This local RadarData hides the field data, which is why the marker below uses this.data
        // for the weights.
        RadarData data = new RadarData(set1);
        // Labels come from the same mParties array as the axis formatter, so both use the same
        // index order.
        data.setLabels(mParties);
        sazsRc.setData(data);
        sazsRc.invalidate();

        // The marker gets the five weights scaled by 100 in the same order as the entries, so
        // index i in the marker matches entry i.
        MarkerView mv = new RadarMarkerView(this, R.layout.radar_markerview2, this.data.getWeightcater() * 100f, this.data.getWeightsupervise() * 100f, this.data.getWeightsubject() * 100f, this.data.getWeightpublic() * 100f, this.data.getWeightinfo() * 100f);
        mv.setChartView(sazsRc); // For bounds control
        sazsRc.setMarker(mv); // Set the marker to the chart

        Legend l = sazsRc.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(5f);
        l.setTextColor(Color.BLACK);
    }

    /**
     * Axis labels in entry order: index 0 to 4 match the five weights added in setXData. A field
     * initializer fills it when the activity is built, before any chart uses it.
     */
    private String[] mParties = new String[]{
            "信息化", "日常监管", "企业自律", "社会共治", "信息公开"
    };

    /**
     * Handles every clickable view. The back text closes the screen at once; every other tap needs
     * the loaded data.
     */
    @OnClick({R.id.include_back, R.id.include_back_tv, R.id.enter_supvi_qyzl, R.id.enter_supvi_ypt, R.id.enter_supvi_zgz, R.id.enter_supvi_aizp, R.id.enter_supvi_sazs, R.id.enter_supvi_ksjl, R.id.enter_supvi_fxpd, R.id.enter_supvi_rcjc, R.id.enter_supvi_jfgl, R.id.enter_supvi_mclz, R.id.phone_layout})
    public void onClick(View view) {
        // The back text is checked before the null guard, so it closes the screen even when
        // loading failed.
        if (view.getId() == R.id.include_back_tv) {
            finish();
            return;
        }
        // The back icon is only handled after this guard, so with no data it shows the toast
        // instead of closing.
        if (data == null) {
            Toast.makeText(mContext, "未查询到企业信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // One Intent is shared by the cases; each case sets its own target class and extras.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.include_back:
                finish();
                break;
            case R.id.enter_supvi_ypt:
                intent.setClass(mContext, TicketAccountQueryActivity.class);
                intent.putExtra("userid", data.getUserid());
                startActivity(intent);
                break;
            case R.id.enter_supvi_qyzl:
                intent.setClass(mContext, Food_Safety_ItemActivity.class);
                intent.putExtra("uuid", data.getUuid());
                startActivity(intent);
                break;
            case R.id.enter_supvi_zgz:
                /*扫码查询从业人员证件*/
                startActivityForResult(new Intent(this, CaptureActivity.class), 666);
                break;
            case R.id.enter_supvi_sazs:
                intent.setClass(mContext, RecordCirculationTable.class);
                String type = data.getEnttype();
                // Concatenation turns the user id into a string for the query.
                String userid = data.getUserid() + "";
                // The URL appends enttype, userid and the stored token to BT_BASE as given; for
                // example enttype "3" and userid "12" give ...?enttype=3&userid=12&token= followed
                // by the token.
                String url = Constant.BT_BASE + "v1/comm/getBaseForm.do?enttype=" + type + "&userid=" + userid + "&token=" + SharedPreferenceUtil.getInstance().getToken();
                intent.putExtra("url", url);
                intent.putExtra("type", type);
                intent.putExtra("regno", data.getRegno());
                startActivity(intent);

                break;
            case R.id.enter_supvi_ksjl:
                /*考试结果*/
                intent.setClass(mContext, ExamResultComActivity.class);
                intent.putExtra("userid", data.getUserid() + "");
                intent.putExtra("entname", data.getEntname() + "");
                intent.putExtra("regno", data.getRegno() + "");
                startActivity(intent);
                break;
            case R.id.enter_supvi_fxpd:
                /*风险评定*/
                intent.setClass(mContext, EntRiskEvaluateListActivity.class);
                intent.putExtra("from", "zhjg");
                intent.putExtra("regno",  data.getRegno());
                startActivity(intent);
                break;
            case R.id.enter_supvi_rcjc:
                /*日常检查*/
                intent.setClass(mContext, DalyTaskHistoryActivity.class);
                intent.putExtra("fsuserid", data.getUserid());
                // The whole DataDTO is passed as an extra, which putExtra accepts only for
                // Serializable or Parcelable values.
                intent.putExtra("bean",data);
                startActivity(intent);
                break;
            case R.id.enter_supvi_jfgl:
                // Copies seven fields of the detail into the bean type that the company score
                // screen reads from its "company" extra.
                ScoreCompanyListResult.ListObjectBean object = new ScoreCompanyListResult.ListObjectBean();
                object.setUserid(data.getUserid());
                object.setRegno(data.getRegno());
                object.setCredlevel(data.getCredlevel());
                object.setPhone(data.getPhone());
                object.setEntname(data.getEntname());
                object.setAddr(data.getAddr());
                object.setFzr(data.getFzr());
                intent.setClass(mContext, CompanyDetailsActivity.class);
                intent.putExtra("company", object);
                startActivity(intent);

                break;
            case R.id.enter_supvi_mclz:
                intent.setClass(mContext, SwingCompanydetailActivity.class);
                intent.putExtra("userid", data.getUserid());
                intent.putExtra("uuid", data.getUuid());
                // listtype comes from setview's enttype mapping, so this screen gets the category
                // code, not the raw enttype.
                intent.putExtra("listtype", listtype);
                startActivity(intent);
                break;
            case R.id.phone_layout:
                // Dials only when a phone number is present; otherwise a toast says no number was
                // found.
                if (!StringUtils.isEmpty(data.getPhone())) {
                    callPhone(data.getPhone());
                } else {
                    Toast.makeText(mContext, "未获取到商家电话", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.enter_supvi_aizp:
                AIEnforceListEntity.AIEnforceListItemEntity result = new AIEnforceListEntity.AIEnforceListItemEntity();
                result.setUserid(data.getUserid());
                // Integer.parseInt throws NumberFormatException for empty or non-numeric daynum
                // text; "12" becomes 12.
                result.setDaynum(Integer.parseInt(data.getDaynum()));
                result.setEntname(data.getEntname());
                // The registration number is sent as the licno field of the AI enforcement item.
                result.setLicno(data.getRegno());
                result.setZhpnum(data.getZhpnum());
                result.setZhptime(data.getZhptime());
                result.setAddr(data.getAddr());
                intent.setClass(mContext, AIEnforeDetailActivity.class);
                intent.putExtra("data", result);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not start the call, so no
     * call permission is needed.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Gives the base activity the layout resource for this screen.
     */
    @Override
    protected int initView() {
        return R.layout.activity_enter_supervision;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan started with request code 666 that returns RESULT_OK and a result Intent
        // is handled.
        if (requestCode == 666 && resultCode == RESULT_OK && data != null) {
            String codedContent = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(codedContent)) {
                if (codedContent.contains("idcard=")) {
                    // Keeps the text after the last '=' and trims it; for example "idcard=ABC123 "
                    // becomes "ABC123".
                    getEmployeeCerInfo(codedContent.substring(codedContent.lastIndexOf("=")).replace("=", "").trim());
                } else {
                    Toast.makeText(mContext, "二维码错误", Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Opens the certificate detail screen for the scanned id card, with the "more" extra set to
     * "0".
     */
    private void getEmployeeCerInfo(String idcard) {
        Intent intent_h5 = new Intent();
        intent_h5.setClass(mContext, CertificateDetailActivity.class);
        intent_h5.putExtra("idcard", idcard);
        intent_h5.putExtra("more", "0");
        startActivity(intent_h5);
    }
}
