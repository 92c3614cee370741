/*
 * Backs a vendor-entry screen. It owns the lists behind five adapters (deal options, forms,
 * divisions, photos and employees), hands each adapter to the view once, and afterwards changes
 * those lists in place and notifies the adapters. Network calls go through the contract model, and
 * they all share one pattern: show loading on subscribe, hide it in doFinally, and send errors to
 * the injected RxErrorHandler. Three requests pass a non-null result to the view, while
 * getDivDatas appends into the divisions list. Editing an employee takes two steps: a row click
 * records the row and opens the edit screen, and the later setEmpData replaces that row instead of
 * appending. initAdapter must run before any set...Data method, because only initAdapter creates
 * the adapters those methods notify.
 */
package com.jalvevo.enforcement.mvp.presenter;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.PhotoPostResult;
import com.jalvevo.enforcement.mvp.contract.EnterVendorsContract;
import com.jalvevo.enforcement.mvp.model.bean.vendors.DictionariesBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.DivisionsBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.EmployeeInfoBean;
import com.jalvevo.enforcement.mvp.model.bean.vendors.VendorsResultBean;
import com.jalvevo.enforcement.mvp.ui.activity.AddEmployeeActivity;
import com.jalvevo.enforcement.mvp.ui.adapter.MyDivSpinnerAdapter;
import com.jalvevo.enforcement.mvp.ui.adapter.MySpinnerAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.JsonUtils;
import com.jalvevo.enforcement.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MultipartBody;

@ActivityScope
public class EnterVendorsPresenter extends BasePresenter<EnterVendorsContract.Model, EnterVendorsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * mImagAdapter renders this exact list instance. setImageData, the long-press delete and
     * getmImagLists all work on it, so it must be changed in place and never reassigned.
     */
    private CommonAdapter<String> mImagAdapter;
    private List<String> mImagLists = new ArrayList<>();
    private MyDivSpinnerAdapter mFormsAdapter;
    private MyDivSpinnerAdapter mDivisionsAdapter;
    /**
     * The forms and divisions spinner adapters are built over these two instances, so data reaches
     * the spinners only through addAll on these lists, never through new lists.
     */
    private List<DivisionsBean.ChildrenBean> mFormsLists = new ArrayList<>();
    private List<DivisionsBean.ChildrenBean> mDivisionsLists = new ArrayList<>();
    //处理编辑人员信息的参数
    private boolean isEmpUpdate;
    /**
     * Row index captured by an employee-row click. It only means something while isEmpUpdate is
     * true, and setEmpData reads it to choose which element to overwrite.
     */
    private int upPosition;
    private CommonAdapter<EmployeeInfoBean> mEmpAdapter;
    private List<EmployeeInfoBean> mEmpLists = new ArrayList<>();
    private MySpinnerAdapter mDealAdapter;
    private List<DictionariesBean> mListDeal = new ArrayList<>();
    /**
     * Status stored by setEmpListsData. When it equals "30", employee rows are bound without click
     * or long-click handlers.
     */
    private String mYwzt;

    @Inject
    public EnterVendorsPresenter(EnterVendorsContract.Model model, EnterVendorsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; after that the injected collaborators are dropped, so the
        // presenter no longer holds the Application or the managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Each adapter is built only when its field is still null, then passed to the view. Later
     * calls change nothing, so the view keeps the same adapter instances, and the context from the
     * first call stays inside every adapter and its dialogs.
     */
    public void initAdapter(final Context context) {
        if (mDealAdapter == null) {
            mDealAdapter = new MySpinnerAdapter(context, mListDeal);
            mRootView.setDealAdapter(mDealAdapter);
        }
        if (mFormsAdapter == null) {
            mFormsAdapter = new MyDivSpinnerAdapter(context, mFormsLists);
            mRootView.setFormsAdapter(mFormsAdapter);
        }
        if (mDivisionsAdapter == null) {
            mDivisionsAdapter = new MyDivSpinnerAdapter(context, mDivisionsLists);
            mRootView.setDivisionsAdapter(mDivisionsAdapter);
        }

        if (mImagAdapter == null) {
            mImagAdapter = new CommonAdapter<String>(context, R.layout.item_phone_view,
                    mImagLists) {
                @Override
                protected void convert(ViewHolder holder, String s, final int position) {
                    ImageView imageView = holder.getView(R.id.img_phone);
                    // Glide loads the string into the row image. A long press then opens a confirm
                    // dialog whose positive button deletes this entry from the shared photo list.
                    Glide.with(context).load(s).into(imageView);
                    holder.setOnLongClickListener(R.id.img_phone, new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            new AlertDialog.Builder(context).setTitle("确定删除该照片？")
                                    .setView(null)
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // position is the index captured when this row was
                                            // bound. After the removal, notifyDataSetChanged
                                            // rebinds every row, so each row gets its new index.
                                            // For example, deleting index 0 of three photos leaves
                                            // two photos at indexes 0 and 1.
                                            mImagLists.remove(position);
                                            notifyDataSetChanged();
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .show();
                            // Returning true consumes the long press, so it is not also handled as
                            // an ordinary click.
                            return true;
                        }
                    });
                }
            };
            mRootView.setImageAdapter(mImagAdapter);
        }

        if (mEmpAdapter == null) {
            mEmpAdapter = new CommonAdapter<EmployeeInfoBean>(context, R.layout.item_employee_view, mEmpLists) {
                @Override
                protected void convert(ViewHolder holder, final EmployeeInfoBean empBean, final int position) {
                    holder.setText(R.id.tv_employee_name, StringUtils.valueOf(empBean.getXm()));
                    holder.setText(R.id.tv_employee_tell, StringUtils.valueOf(empBean.getLxdh()));
                    holder.setText(R.id.tv_employee_certificate_num, StringUtils.valueOf(empBean.getZjhm()));
                    holder.setText(R.id.tv_employee_health_num, StringUtils.valueOf(empBean.getJkzbh()));
                    // Rows get the edit and delete handlers only when mYwzt is not "30". A null
                    // mYwzt, as before setEmpListsData is called, also counts as not "30".
                    if (!"30".equals(mYwzt)) {
                        holder.setOnClickListener(R.id.ll_item_employee, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //跳转到修改从业人员信息界面
                                Intent intent = new Intent(mContext, AddEmployeeActivity.class);
                                // The row's bean goes to AddEmployeeActivity as JSON under
                                // "up_parties_tag". Request code 101 is the code the activity's
                                // result comes back with.
                                intent.putExtra("up_parties_tag", JsonUtils.serialize(empBean));
                                mRootView.getActivity().startActivityForResult(intent, 101);
                                // These two fields are set after the launch, so the next
                                // setEmpData overwrites this row instead of adding a new one.
                                isEmpUpdate = true;
                                upPosition = position;
                            }
                        });
                        //设置从业人员删除操作
                        holder.setOnLongClickListener(R.id.ll_item_employee, new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                new AlertDialog.Builder(context)
                                        .setTitle("确定删除该事故人信息？")
                                        .setView(null)
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // Deletes the employee at the bound index and
                                                // redraws. The change exists only in mEmpLists,
                                                // which getmEmpLists exposes.
                                                mEmpLists.remove(position);
                                                notifyDataSetChanged();
                                            }
                                        })
                                        .setNegativeButton("取消", null)
                                        .show();
                                return true;
                            }
                        });
                    }
                }
            };
            mRootView.setEmployeeAdapter(mEmpAdapter);
        }
    }

    /**
     * Appends and never replaces: calling twice with the same list of 3 leaves 6 entries.
     * mDealAdapter must already exist, which means initAdapter has to run first.
     */
    public void setDealData(List<DictionariesBean> list) {
        mListDeal.addAll(list);
        mDealAdapter.notifyDataSetChanged();
    }


    /**
     * Appends to the forms list the same way setDealData appends to its list, and likewise needs
     * initAdapter to have created mFormsAdapter.
     */
    public void setFormsData(List<DivisionsBean.ChildrenBean> list) {
        mFormsLists.addAll(list);
        mFormsAdapter.notifyDataSetChanged();
    }

    /**
     * Adds the given photos after the existing ones; earlier entries and deletions made through
     * the dialog are kept.
     */
    public void setImageData(List<String> list) {
        mImagLists.addAll(list);
        mImagAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy. Callers see later deletions, and any change they make
     * appears in the adapter after its next notify.
     */
    public List<String> getmImagLists() {
        return mImagLists;
    }

    /**
     * When an edit is pending, the bean overwrites the row at upPosition and the flag is cleared,
     * so only one result is consumed per click. Example: with 3 rows, clicking row 1 and saving
     * replaces index 1 and the size stays 3; without a click the bean is appended and the size
     * becomes 4.
     */
    public void setEmpData(EmployeeInfoBean bean) {
        if (isEmpUpdate) {
            mEmpLists.set(upPosition, bean);
            isEmpUpdate = false;
        } else {
            mEmpLists.add(bean);
        }
        mEmpAdapter.notifyDataSetChanged();
    }

    /**
     * Called when the add-employee screen closes without a result, so an edit launched from a row
     * click and then cancelled leaves the next setEmpData appending.
     */
    public void cancelEmpUpdate() {
        isEmpUpdate = false;
    }

    /**
     * Replaces instead of appending, so a list of 2 followed by a call with 3 leaves 3. mYwzt is
     * stored before the notify, so the rows rebound by it already see the new status.
     */
    public void setEmpListsData(List<EmployeeInfoBean> list, String ywzt) {
        mYwzt = ywzt;
        mEmpLists.clear();
        mEmpLists.addAll(list);
        mEmpAdapter.notifyDataSetChanged();
    }

    /**
     * Live list shared with mEmpAdapter, reflecting every add, edit and delete made on this
     * screen.
     */
    public List<EmployeeInfoBean> getmEmpLists() {
        return mEmpLists;
    }

    /**
     * 新增商户信息
     */
    public void postDatas(long userid, String orgcode, String orgname, String listobject) {
        // subscribeOn(io) is nearest the source, so it decides where the model request runs. The
        // later subscribeOn(mainThread) only moves the doOnSubscribe above it, so showLoading runs
        // on the main thread, and observeOn(mainThread) delivers onNext and doFinally there.
        // RetryWithDelay takes a retry count and then a delay in seconds; with 0 retries, a
        // failure goes straight to the ErrorHandleSubscriber and from there to mErrorHandler.
        mModel.postVendorsDatas(userid, orgcode, orgname, listobject).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<VendorsResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull VendorsResultBean model) {
                        if (mRootView == null) {
                            return;
                        }
                        // A null result is dropped without notice; only a non-null one reaches
                        // postResult.
                        if (model != null) {
                            mRootView.postResult(model);
                        }
                    }
                });
    }

    /**
     * 上传图片
     */
    public void postImagesDatas(MultipartBody requestBody) {
        // Uses the same threading, retry and loading pattern as postDatas. The multipart body is
        // sent exactly as the caller built it, and a non-null reply goes to postImagesResult.
        mModel.postImagesDatas(requestBody).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<PhotoPostResult>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull PhotoPostResult result) {
                        if (mRootView == null) {
                            return;
                        }
                        if (result != null) {
                            mRootView.postImagesResult(result);
                        }
                    }
                });
    }

    /**
     * 提交或修改商户信息
     */
    public void applyDatas(int type, long uniqueCode, int dealId, String dealName, String remark, String status) {
        // Reports through the same postResult callback as postDatas, so the view handles replies
        // from both requests in a single place.
        mModel.applyVendorsDatas(type, uniqueCode, dealId, dealName, remark, status)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<VendorsResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull VendorsResultBean result) {
                        if (mRootView == null) {
                            return;
                        }
                        if (result != null) {
                            mRootView.postResult(result);
                        }
                    }
                });
    }

    /**
     * 请求结果直接添加到集合中，不通知刷新
     */
    public void getDivDatas() {
        mModel.getdivisionsDatas().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<DivisionsBean>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull DivisionsBean model) {
                        if (mRootView == null) {
                            return;
                        }
                        if (model != null) {
                            // Each call appends the children again, so calling getDivDatas twice
                            // puts every division in the list twice.
                            mDivisionsLists.addAll(model.getChildren());
                        }
                    }
                });
    }
}
