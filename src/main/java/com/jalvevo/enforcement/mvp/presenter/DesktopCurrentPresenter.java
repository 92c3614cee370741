/*
 * Builds the home screen's function grid and routes each tap to a screen. initAdapter picks two
 * typed resource arrays by tab index and the build-time BuildConfig.PROVINCE value: one of string
 * ids for the labels and one of drawable ids for the icons. It binds them to a single
 * CommonAdapter that the view receives once. Each cell's click handler switches on its label's
 * string id to fill an Intent with a target activity and extras, and starts it only when the
 * system can resolve that Intent; otherwise it shows a toast. Later calls refill the shared list
 * and icon array and notify the existing adapter instead of building a new one.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.Toast;

import com.meltavan.jxfun.mvp.ui.activity.EntCheckSelfListActivity;
import com.meltavan.jxfun.mvp.ui.activity.EntUserExamDataListActivity;
import com.meltavan.jxfun.mvp.ui.activity.entrisk.EntRiskEvaluateListActivity;
import com.jalvevo.enforcement.BuildConfig;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.activity.ColdChainTraceListActivity;
import com.jalvevo.enforcement.mvc.datav.CommonX5Activity;
import com.jalvevo.enforcement.mvc.farmlot.FarmLotMainActivity;
import com.jalvevo.enforcement.mvc.ui.AnalysisActivity;
import com.jalvevo.enforcement.mvc.ui.AnnounceActivity;
import com.jalvevo.enforcement.mvc.ui.DalyCheckActivity;
import com.jalvevo.enforcement.mvc.ui.EntLockListActivity;
import com.jalvevo.enforcement.mvc.ui.JitiJucanActivity;
import com.jalvevo.enforcement.mvc.ui.LawsAndRegulationsActivity;
import com.jalvevo.enforcement.mvc.ui.OnSiteCheckActivity;
import com.jalvevo.enforcement.mvc.ui.PlayerMonitorActivity;
import com.jalvevo.enforcement.mvc.ui.PlayerWorkshopGZActivity;
import com.jalvevo.enforcement.mvc.ui.RecordActivity;
import com.jalvevo.enforcement.mvc.ui.SensormonitorActivity;
import com.jalvevo.enforcement.mvc.ui.TicketEntQueryActivity;
import com.jalvevo.enforcement.mvc.ui.TicketQueryActivity;
import com.jalvevo.enforcement.mvc.ui.TraceabilityQueryActivity;
import com.jalvevo.enforcement.mvc.ui.control.ControlMainActivity;
import com.jalvevo.enforcement.mvc.ui.control.RecordCadresActivity;
import com.jalvevo.enforcement.mvc.ui.control.RecordClaimActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskCheckActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskSupervisorActivity;
import com.jalvevo.enforcement.mvc.ui.layered.LayeredGradeActivity;
import com.jalvevo.enforcement.mvc.ui.safety.FoodSafetyMainListActivity;
import com.jalvevo.enforcement.mvp.contract.DesktopCurrentContract;
import com.jalvevo.enforcement.mvp.ui.activity.ComplainActivity;
import com.jalvevo.enforcement.mvp.ui.activity.DocsCaseResourceActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ExpiredEvidenceActivity;
import com.jalvevo.enforcement.mvp.ui.activity.FlightCheckActivity;
import com.jalvevo.enforcement.mvp.ui.activity.Food_SafetyActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ParameterCheckActivity;
import com.jalvevo.enforcement.mvp.ui.activity.QualityInspectionReportActivity;
import com.jalvevo.enforcement.mvp.ui.activity.RandomCheckActivity;
import com.jalvevo.enforcement.mvp.ui.activity.SanxiaoAuditListActivity;
import com.jalvevo.enforcement.mvp.ui.activity.VendorsListsActivity;
import com.jalvevo.enforcement.mvp.ui.activity2.EmployeeQueryActivity;
import com.jalvevo.enforcement.mvp.ui.activity2.change.BusinessChangeActivity;
import com.jalvevo.enforcement.mvp.ui.audited.BusinessReviewActivity;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.example.video_permissions.EntListActivity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.gallerix.enforcement.coldchain.mvp.ui.activity.ColdChainListActivity;
import com.gallerix.enforcement.coldchain.mvp.ui.activity.ColdStoreListActivity;
import com.gallerix.enforcement.enforce_ai.mvp.ui.activity.AIEnforceActivity;
import com.gallerix.enforcement.enforce_ai.mvp.ui.activity.AIEnforceFeedbackActivity;
import com.gallerix.enforcement.patrolandscore.activity.FoodCompanyListActivity;
import com.gallerix.enforcement.patrolandscore.activity.ScoreActivity;
import com.gallerix.exam.activity.CheckEntActivity;
import com.gallerix.exam.activity.ExamQueryActivity;
import com.gallerix.mclz.takeout.activity.TakeoutSupervisionActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the home grid, created per activity scope by dependency injection. The
 * NonConstantResourceId suppression is needed because the click handler uses R.string ids as
 * switch case labels, which Android lint flags because such ids are not guaranteed to be
 * compile-time constants.
 */
@ActivityScope
@SuppressLint("NonConstantResourceId")
public class DesktopCurrentPresenter extends BasePresenter<DesktopCurrentContract.Model, DesktopCurrentContract.View> {
    /**
     * Injected through the constructor and set to null in onDestroy, like the three fields below.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Label string resource ids for the current tab, one per grid cell. The list object is never
     * replaced; initAdapter clears and refills it, so the instance handed to the adapter on the
     * first call stays the one this presenter updates.
     */
    private List<Integer> mList = new ArrayList<>();
    /**
     * Created lazily on the first initAdapter call and reused afterwards. Whether it is null is
     * what tells initAdapter to build and attach an adapter or just notify it.
     */
    private CommonAdapter<Integer> mAdapter;
    /**
     * Icon drawable ids matched to mList by position and reassigned on each initAdapter call. It
     * can be shorter than mList, and convert uses a default icon for the extra positions. It is
     * always assigned before the adapter exists, so convert never reads it unset.
     */
    int[] drawables;
    @Inject
    public DesktopCurrentPresenter(DesktopCurrentContract.Model model, DesktopCurrentContract.View rootView
            , RxErrorHandler handler, Application application,
                                   ImageLoader imageLoader, AppManager appManager) {
        // The base class takes the model and view; mRootView, used later in initAdapter, is
        // inherited from it.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Loads the label and icon arrays for the given tab index and shows them. Both mList and
     * drawables are set before the adapter is created or notified, so the first bind and every
     * rebind see matching data. The first call creates the adapter with this call's context and
     * passes it to the view. Later calls with a new index only swap the data and call
     * notifyDataSetChanged, keeping the same adapter.
     */
    public void initAdapter(Context context,int index){
        // Clearing first makes a tab switch replace the labels rather than append to them.
        mList.clear();
        mList.addAll(getStringArray(context, index));
        drawables = getDrawableArray(context, index);
        if (mAdapter == null) {
            // Each cell uses the item_new_main_view layout; the anonymous subclass supplies only
            // the binding and the click behavior.
            mAdapter = new CommonAdapter<Integer>(context, R.layout.item_new_main_view, mList) {

                // Runs for each bound position; position indexes both mList and drawables, which
                // is why the two arrays are paired by order.
                @Override
                protected void convert(ViewHolder holder, final Integer resId, int position) {
                    // The list holds resource ids, not text, so the label is resolved on each
                    // bind.
                    holder.setText(R.id.tv_info, mContext.getString(resId));
                    // Guards against an icon array shorter than the label array. For example, with
                    // 8 labels and 6 icons, positions 0 to 5 get drawables[0] to drawables[5], and
                    // positions 6 and 7 fall back to home_grid_rcjc.
                    if (drawables.length > position) {
                        holder.setImageResource(R.id.iv_notice, drawables[position]);
                    } else {
                        holder.setImageResource(R.id.iv_notice, R.drawable.home_grid_rcjc);
                    }
                    // The listener is attached on every bind and captures the final resId, so a
                    // tap routes by the label bound to that cell at that bind.
                    holder.setOnClickListener(R.id.ll_item_main, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Starts empty, and each case sets a component and sometimes extras. A
                            // case that sets no class leaves the Intent without a target, and the
                            // resolve check below turns that into the not-open toast.
                            Intent i = new Intent();

                            // Routing is by label string id, so an entry reaches a screen only if
                            // its array item id matches a case here. A label with no case falls to
                            // default and produces the toast. Several labels can share a target.
                            switch (resId) {
                                case R.string.home_function_entry_text_rcjc:
                                    i.setClass(mContext, DalyCheckActivity.class);
                                    break;
                                case R.string.home_function_entry_text_ssj:
                                    // 随机检查
                                    i.setClass(mContext, RandomCheckActivity.class);
                                    break;
                                // ExamQueryActivity is reached from two entries told apart only by
                                // the type extra: 101 here and 102 for the other exam entry
                                // further down.
                                case R.string.home_function_entry_text_jgfk:
                                    i.setClass(mContext, ExamQueryActivity.class);
                                    i.putExtra("type", 101);
                                    break;
                                case R.string.home_function_entry_text_check:
                                    i.setClass(mContext, ParameterCheckActivity.class);
                                    break;
                                // PlayerWorkshopGZActivity serves several entries, each with its
                                // own integer type extra: 1 here, then 8, 9 and 2, plus 3 from the
                                // province-dependent entry below.
                                case R.string.home_function_entry_text_tmcj:
                                    i.putExtra("type", 1);
                                    i.setClass(mContext, PlayerWorkshopGZActivity.class);
                                    break;
                                case R.string.home_function_entry_text_paxy:
                                    i.putExtra("type", 8);
                                    i.setClass(mContext, PlayerWorkshopGZActivity.class);
                                    break;
                                case R.string.home_function_entry_text_xwpc:
                                    i.putExtra("type", 9);
                                    i.setClass(mContext, PlayerWorkshopGZActivity.class);
                                    break;
                                case R.string.home_function_entry_text_ygcc:
                                    i.putExtra("type", 2);
                                    i.setClass(mContext, PlayerWorkshopGZActivity.class);
                                    break;
                                case R.string.home_function_entry_text_fxpd:
                                    i.setClass(mContext, EntRiskEvaluateListActivity.class);
                                    break;
                                case R.string.home_function_entry_text_fxjc:
                                    i.setClass(mContext, FlightCheckActivity.class);
                                    break;
                                // Opens a web page in CommonX5Activity; the url is the app-wide
                                // Constant.MAIN base followed by a fixed share path.
                                case R.string.home_function_entry_text_dsjfx:
                                    i.setClass(mContext, CommonX5Activity.class);
                                    i.putExtra("url", com.jalvevo.enforcement.utils.Constant.MAIN + "share/054f215d80e85fea2d942a0a61db0ce8");
                                    break;
                                // RecordActivity is shared by two entries that differ only in the
                                // from extra, zhjg here and yhyd next.
                                case R.string.home_function_entry_text_sczt:
                                    i.setClass(mContext, RecordActivity.class);
                                    i.putExtra("from", "zhjg");
                                    break;
                                case R.string.home_function_entry_text_yhyd:
                                    i.setClass(mContext, RecordActivity.class);
                                    i.putExtra("from", "yhyd");
                                    break;
                                case R.string.home_function_entry_text_zchc:
                                    i.setClass(mContext, EntCheckSelfListActivity.class);
                                    break;
                                case R.string.home_function_entry_text_qysh:
//                                    审查
                                    i.setClass(mContext, BusinessReviewActivity.class);
                                    break;
                                case R.string.home_function_entry_text_bgzc:
//                                    变更
                                    i.setClass(mContext, BusinessChangeActivity.class);
                                    break;
                                // This ColdChainListActivity is the one imported from the gallerix
                                // coldchain package. It serves five entries told apart by the from
                                // extra: outflow, inflow, jyjy, symzs and spba.
                                case R.string.home_function_entry_text_lczs:
                                    i.setClass(mContext, ColdChainListActivity.class);
                                    i.putExtra("from", "outflow");
                                    break;
                                // These three labels share one query screen and pass their own
                                // label text as the title extra, so the screen's heading follows
                                // whichever cell was tapped.
                                case R.string.home_function_entry_text_yptzs:
                                case R.string.home_function_entry_text_yptcx:
                                case R.string.home_function_entry_text_szsp:
                                    i.setClass(mContext, TicketQueryActivity.class);
                                    i.putExtra("title", mContext.getString(resId));
                                    break;
                                case R.string.home_function_entry_text_wsdjc:
                                    i.setClass(mContext, SensormonitorActivity.class);
                                    break;
                                case R.string.home_function_entry_text_xchc:
                                    i.setClass(mContext, OnSiteCheckActivity.class);
                                    break;
                                case R.string.home_function_entry_text_qykssz:
                                    i.setClass(mContext, EntListActivity.class);
                                    break;
                                case R.string.home_function_entry_text_spxc:
                                    i.setClass(mContext, FoodCompanyListActivity.class);
                                    break;
                                case R.string.home_function_entry_text_jfgl:
                                    i.setClass(mContext, ScoreActivity.class);
                                    break;
                                // Two labels fall through to the same activity with no extras.
                                case R.string.home_function_entry_text_ncjc:
                                case R.string.home_function_entry_text_ncjcba:
                                    i.setClass(mContext, JitiJucanActivity.class);
                                    break;
                                case R.string.home_function_entry_text_lrzs:
                                    i.setClass(mContext, ColdChainListActivity.class);
                                    i.putExtra("from", "inflow");
                                    break;
                                case R.string.home_function_entry_text_wmjg:
                                    i.setClass(mContext, TakeoutSupervisionActivity.class);
                                    break;
                                // Fully qualified because a different class with the simple name
                                // ColdChainListActivity is imported from the gallerix package;
                                // this one comes from coldchain_supervision.
                                case R.string.home_function_entry_text_llsp:
                                    i.setClass(mContext, com.jalvevo.enforcement.coldchain_supervision.activity.ColdChainListActivity.class);
                                    break;
                                case R.string.home_function_entry_text_sanxiao1:
                                    i.setClass(mContext, SanxiaoAuditListActivity.class);
                                    break;
                                // Several control screens get from set to yhyd:
                                // RecordCadresActivity, TaskSupervisorActivity,
                                // RecordClaimActivity, LayeredGradeActivity and TaskCheckActivity.
                                case R.string.home_function_entry_text_bbgb:
                                    i.setClass(mContext, RecordCadresActivity.class);
                                    i.putExtra("from", "yhyd");
                                    break;
                                case R.string.home_function_entry_text_ddrw:
                                    i.setClass(mContext, TaskSupervisorActivity.class);
                                    i.putExtra("from", "yhyd");
                                    break;
                                case R.string.home_function_entry_text_jyjyzm:
                                    i.setClass(mContext, ColdChainListActivity.class);
                                    i.putExtra("from", "jyjy");
                                    break;
                                case R.string.home_function_entry_text_sym:
                                    i.setClass(mContext, ColdChainListActivity.class);
                                    i.putExtra("from", "symzs");
                                    break;
                                case R.string.home_function_entry_text_qyrl:
                                    i.setClass(mContext, RecordClaimActivity.class);
                                    i.putExtra("from", "yhyd");
                                    break;
                                case R.string.home_function_entry_text_jkspba:
                                    i.setClass(mContext, ColdChainListActivity.class);
                                    i.putExtra("from", "spba");
                                    break;
                                case R.string.home_function_entry_text_bbzr:
                                    i.setClass(mContext, ControlMainActivity.class);
                                    i.putExtra("from", "main");
                                    break;
                                case R.string.home_function_entry_text_tjfx:
                                    i.setClass(mContext, AnalysisActivity.class);
                                    break;
                                case R.string.home_function_entry_text_farm_lot:
                                    i.setClass(mContext, FarmLotMainActivity.class);
                                    i.putExtra("from", "main");
                                    break;
                                case R.string.home_function_entry_text_fcfj:
                                    i.setClass(mContext, LayeredGradeActivity.class);
                                    i.putExtra("from", "yhyd");
                                    break;
                                // Both labels open the same screen without extras.
                                case R.string.home_function_entry_text_eticket:
                                case R.string.home_function_entry_text_product:
                                    i.setClass(mContext, TicketEntQueryActivity.class);
                                    break;
                                case R.string.home_function_entry_text_jcrw:
                                    i.setClass(mContext, TaskCheckActivity.class);
                                    i.putExtra("from", "yhyd");
                                    break;
                                case R.string.home_function_entry_text_lkba:
                                    i.setClass(mContext, ColdStoreListActivity.class);
                                    i.putExtra("from", "coldchain");
                                    break;
                                // The target depends on the build. PROVINCE 0 opens
                                // PlayerMonitorActivity, and 1 or 4 open PlayerWorkshopGZActivity
                                // with type 3. Any other value sets no class, so the tap ends in
                                // the not-open toast.
                                case R.string.home_function_entry_text_mclz:
                                    if (BuildConfig.PROVINCE == 0) {
                                        i.setClass(mContext, PlayerMonitorActivity.class);
                                    } else if (BuildConfig.PROVINCE == 1 || BuildConfig.PROVINCE == 4) {
                                        i.putExtra("type", 3);
                                        i.setClass(mContext, PlayerWorkshopGZActivity.class);
                                    }

                                    break;
                                case R.string.home_function_entry_text_ztaqzr:
                                    i.setClass(mContext, FoodSafetyMainListActivity.class);
                                    break;
                                // Two labels share the traceability query screen.
                                case R.string.home_function_entry_text_spaqzs:
                                case R.string.home_function_entry_text_sycx:
                                    i.setClass(mContext, TraceabilityQueryActivity.class);
                                    break;
                                case R.string.home_function_entry_text_kstjfx:
                                    i.setClass(mContext, EntUserExamDataListActivity.class);
                                    break;
                                case R.string.home_function_entry_text_zgz:
                                    i.setClass(mContext, EmployeeQueryActivity.class);
                                    break;
                                case R.string.home_function_entry_text_coldchain:
                                    i.setClass(mContext, ColdChainTraceListActivity.class);
                                    i.putExtra("from", "coldchain");
                                    break;
                                case R.string.home_function_entry_text_shsd:
                                    i.setClass(mContext, EntLockListActivity.class);
                                    break;
                                case R.string.home_function_entry_text_zjgb:
                                    i.setClass(mContext, QualityInspectionReportActivity.class);
                                    break;
                                // Both labels open CheckEntActivity with the build's province
                                // passed as a string; for example, PROVINCE 4 is sent as "4".
                                case R.string.home_function_entry_text_fqks:
                                case R.string.home_function_entry_text_ksgl:
                                    i.setClass(mContext, CheckEntActivity.class);
                                    i.putExtra("province", BuildConfig.PROVINCE + "");
                                    break;
                                case R.string.home_function_entry_text_bjks:
                                    i.setClass(mContext, ExamQueryActivity.class);
                                    i.putExtra("type", 102);
                                    break;
                                case R.string.home_function_entry_text_gg:
                                    i.setClass(mContext, AnnounceActivity.class);
                                    break;
                                case R.string.home_function_entry_text_sazs:
                                    i.setClass(mContext, Food_SafetyActivity.class);
                                    break;
                                case R.string.home_function_entry_text_flfg:
                                    i.setClass(mContext, LawsAndRegulationsActivity.class);
                                    break;
                                case R.string.home_function_entry_text_zzgqyj:
                                    i.setClass(mContext, ExpiredEvidenceActivity.class);
                                    break;
                                case R.string.home_function_entry_text_zfws:
                                    i.setClass(mContext, DocsCaseResourceActivity.class);
                                    break;
                                case R.string.home_function_entry_text_complain:
                                    i.setClass(mContext, ComplainActivity.class);
                                    break;
                                case R.string.home_function_entry_text_znzp:
                                    i.setClass(mContext, AIEnforceActivity.class);
                                    break;
                                case R.string.home_function_entry_text_znzpfk:
                                    // 场所反馈
                                    i.setClass(mContext, AIEnforceFeedbackActivity.class);
                                    break;
                                // Labels with no case leave the Intent empty, and the check below
                                // handles them.
                                default:
                                    break;
                            }
                            // 判断activity是否注册
                            if (i.resolveActivity(mContext.getPackageManager()) == null) {
                                // resolveActivity returns null when no installed activity matches.
                                // That covers both an Intent left without a class and a class not
                                // declared in the manifest. Showing the label with a not-open
                                // notice avoids the ActivityNotFoundException that startActivity
                                // throws in those cases.
                                Toast.makeText(mContext, mContext.getString(resId) + "模块未开放", Toast.LENGTH_SHORT).show();
                            } else {
                                // Reached only when the Intent resolves, so each start here has a
                                // matching activity.
                                mContext.startActivity(i);
                            }
                        }
                    });
                }
            };
            // The view is given the adapter only once, on creation; after that the same adapter
            // instance is refreshed in place.
            mRootView.setAdapter(mAdapter);
        } else {
            // The data was already replaced above; this redraws the cells, so labels, icons and
            // click targets follow the new tab.
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Picks the icon array id for a tab index and the build's PROVINCE, then copies its drawable
     * ids into an int array. The default is gs_home_tab1_drawable_array, switched to the yn tab-1
     * array when PROVINCE is 0. That default is kept for any index outside 1 to 5 and for any
     * province a case does not name. Its choices must stay in step with getStringArray, since
     * icons are paired with labels only by position.
     */
    private int[] getDrawableArray(Context context, int index) {
        TypedArray ar;
        int arrayId = R.array.gs_home_tab1_drawable_array;
        //甘肃
        if (BuildConfig.PROVINCE == 0) {
            //云南
            arrayId = R.array.yn_home_tab1_drawable_array;
        }
        switch (index) {
            case 1:
                // For PROVINCE 1 the branch is empty, so tab 1 keeps the gs default array.
                if (BuildConfig.PROVINCE == 1) {

                } else if (BuildConfig.PROVINCE == 0) {
                    //云南
                    arrayId = R.array.yn_home_tab1_drawable_array;
                }else if(BuildConfig.PROVINCE==4){
                    //江西
                    arrayId = R.array.jx_home_tab1_drawable_array;
                }

                break;
            // PROVINCE 1 and 4 share the gs tab-2 array; values other than 0, 1 and 4 keep the
            // tab-1 default.
            case 2:
                if (BuildConfig.PROVINCE == 1||BuildConfig.PROVINCE == 4) {
                    //甘肃
                    arrayId = R.array.gs_home_tab2_drawable_array;
                } else if (BuildConfig.PROVINCE == 0) {
                    //云南
                    arrayId = R.array.yn_home_tab2_drawable_array;
                }
                break;
            // For example, PROVINCE 21 with index 3 selects nx_ks_home_tab3_drawable_array, while
            // 2 and 5 share nx_home_tab3_drawable_array.
            case 3:
                if (BuildConfig.PROVINCE == 0) {
                    //云南
                    arrayId = R.array.yn_home_tab3_drawable_array;
                } else if (BuildConfig.PROVINCE == 1) {
                    //甘肃
                    arrayId = R.array.gs_home_tab3_drawable_array;
                } else if (BuildConfig.PROVINCE == 2 || BuildConfig.PROVINCE == 5) {
                    //宁夏
                    arrayId = R.array.nx_home_tab3_drawable_array;
                } else if (BuildConfig.PROVINCE == 21) {
                    //宁夏-餐饮
                    arrayId = R.array.nx_ks_home_tab3_drawable_array;
                }else if(BuildConfig.PROVINCE==4){
                    //江西
                    arrayId = R.array.jx_home_tab3_drawable_array;
                }
                break;
            // For PROVINCE 2, 5 and 21 this tab uses gs_home_tab4_drawable_array, while
            // getStringArray picks nx_home_tab4_text_array for the same values, so here icons and
            // labels come from arrays with different prefixes.
            case 4:
                if (BuildConfig.PROVINCE == 0) {
                    //云南
                    arrayId = R.array.yn_home_tab4_drawable_array;
                } else if (BuildConfig.PROVINCE == 1) {
                    //甘肃
                    arrayId = R.array.gs_home_tab4_drawable_array;
                } else if(BuildConfig.PROVINCE==4){
                    //江西
                    arrayId = R.array.jx_home_tab4_drawable_array;

                }else if (BuildConfig.PROVINCE == 2||BuildConfig.PROVINCE==5||BuildConfig.PROVINCE==21) {
                    //宁夏
                    arrayId = R.array.gs_home_tab4_drawable_array;
                }
                break;
            // Only PROVINCE 1, 4 and 21 have tab-5 arrays. For example, PROVINCE 0 on tab 5 keeps
            // the yn tab-1 array chosen before the switch.
            case 5:
                if (BuildConfig.PROVINCE == 1||BuildConfig.PROVINCE == 4) {
                    //甘肃
                    arrayId = R.array.gs_home_tab5_drawable_array;
                } else if (BuildConfig.PROVINCE == 21) {
                    //宁夏
                    arrayId = R.array.nx_home_tab5_drawable_array;
                }
                break;
        }
        // Throws Resources.NotFoundException if arrayId names no array. Every branch assigns an
        // existing R.array id, so this depends only on the resources shipped with the build.
        ar = context.getResources().obtainTypedArray(arrayId);

        // Sized from the typed array so every item gets a slot.
        int[] res = new int[ar.length()];

        // getResourceId returns the fallback 0 for an item that is not a resource reference, so
        // such a slot holds 0 instead of failing.
        for (int i = 0, n = res.length; i < n; i++)

            res[i] = ar.getResourceId(i, 0);

        // All ids are copied out first because a TypedArray must not be read after recycle returns
        // it.
        ar.recycle();

        return res;
    }
    /**
     * Makes the same kind of selection as getDrawableArray, but for the label array, and returns
     * the string resource ids as a list. Each id also serves as the routing key in the click
     * handler, so an item added to a text array needs a matching case there to open anything.
     */
    private List<Integer> getStringArray(Context context,int index) {
        TypedArray ar;
        int arrayId = R.array.gs_home_tab1_text_array;
        if (BuildConfig.PROVINCE == 0) {
            //云南
            arrayId = R.array.yn_home_tab1_text_array;
        }
        // The choices per index mirror getDrawableArray, except at index 4 for PROVINCE 2, 5 and
        // 21.
        switch (index) {
            case 1:
                if (BuildConfig.PROVINCE == 1) {

                } else if (BuildConfig.PROVINCE == 0) {
                    //云南
                    arrayId = R.array.yn_home_tab1_text_array;
                }else if(BuildConfig.PROVINCE==4){
                    //江西
                    arrayId = R.array.jx_home_tab1_text_array;
                }
                break;
            case 2:
                if (BuildConfig.PROVINCE == 1||BuildConfig.PROVINCE == 4) {
                    //甘肃
                    arrayId = R.array.gs_home_tab2_text_array;
                } else if (BuildConfig.PROVINCE == 0) {
                    //云南
                    arrayId = R.array.yn_home_tab2_text_array;
                }
                break;
            case 3:
                if (BuildConfig.PROVINCE == 0) {
                    //云南
                    arrayId = R.array.yn_home_tab3_text_array;
                } else if (BuildConfig.PROVINCE == 1) {
                    //甘肃
                    arrayId = R.array.gs_home_tab3_text_array;
                } else if (BuildConfig.PROVINCE == 2 || BuildConfig.PROVINCE == 5) {
                    //宁夏
                    arrayId = R.array.nx_home_tab3_text_array;
                } else if (BuildConfig.PROVINCE == 21) {
                    //宁夏-餐饮
                    arrayId = R.array.nx_ks_home_tab3_text_array;
                }else if(BuildConfig.PROVINCE==4){
                    //江西省
                    arrayId = R.array.jx_home_tab3_text_array;
                }
                break;
            case 4:
                if (BuildConfig.PROVINCE == 0) {
                    arrayId = R.array.yn_home_tab4_text_array;
                }  else  if (BuildConfig.PROVINCE == 1) {
                    //甘肃
                    arrayId = R.array.gs_home_tab4_text_array;
                }else if (BuildConfig.PROVINCE == 4) {
                    //江西省
                    arrayId = R.array.jx_home_tab4_text_array;
                }else if (BuildConfig.PROVINCE == 2||BuildConfig.PROVINCE==5||BuildConfig.PROVINCE==21) {
                    // 宁夏
                    arrayId = R.array.nx_home_tab4_text_array;
                }
                break;
            case 5:
                if (BuildConfig.PROVINCE == 1||BuildConfig.PROVINCE == 4) {
                    //甘肃
                    arrayId = R.array.gs_home_tab5_text_array;
                } else if (BuildConfig.PROVINCE == 21) {
                    // 宁夏
                    arrayId = R.array.nx_home_tab5_text_array;
                }
                break;
        }
        ar = context.getResources().obtainTypedArray(arrayId);

        List<Integer> res = new ArrayList<>();

        // Items that are not resource references come out as 0 and match no routing case.
        for (int i = 0, n = ar.length(); i < n; i++)

            res.add(ar.getResourceId(i, 0));

        // Recycled only after the loop has copied every id into the list.
        ar.recycle();

        return res;
    }
    /**
     * Runs the base teardown first, then drops the injected references held by this presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
