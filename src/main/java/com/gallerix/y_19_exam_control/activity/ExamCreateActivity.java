/*
 * A form screen with a name field, two spinners, a date field and a create button under the common
 * title bar. Tapping the date TextView opens a date picker through UIHelper, which is given that
 * TextView. The create button calls create, which sends one getCloseList request through ExamAPI
 * and shows a progress indicator while the request runs. Back finishes the screen with no custom
 * transition.
 */
package com.gallerix.y_19_exam_control.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.y_19_exam_control.R;
import com.gallerix.y_19_exam_control.api.ExamAPI;
import com.gallerix.y_19_exam_control.bean.CloseListBean;
import com.gallerix.y_19_exam_control.utils.UIHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ExamCreateActivity extends BaseActivity {
    @BindView(R.id.common_title_bar_tv_title)
    TextView includeTitle;
    @BindView(R.id.common_title_bar_layout_left)
    LinearLayout common_title_bar_layout_left;
    @BindView(R.id.spinner_org)
    Spinner spinner_org;
    @BindView(R.id.spinner_person)
    Spinner spinner_person;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.exam_create)
    TextView exam_create;
    @Override
    protected int initView() {
        return R.layout.activity_exam_create;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("生成试卷");
        common_title_bar_layout_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        exam_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create();
            }
        });
        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext comes from BaseActivity; the picker receives the TextView itself, not a
                // value read from it.
                UIHelper.showDatePicerDialog(mContext, tv_start_time);
            }
        });
        initOrgView();
        initFqrView();
    }

    /**
     * Sends the numbers 10 and 1 and seven empty strings. RxHelper.observableIO2Main moves the
     * work off the main thread and returns the results to it, so the Observer callbacks can show
     * toasts.
     */
    private void create() {
        NetworkManager.getAPI2(ExamAPI.class).getCloseList(10, 1, "", "", "", "", "", "", "")
                .compose(RxHelper.observableIO2Main(mContext))
                .doOnSubscribe(disposable -> showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProgress())
                .subscribe(new Observer<CloseListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CloseListBean closeListBean) {
                        // A toast is shown only when the response and its data are non-null and
                        // flag is anything but 1. A null response, null data or a flag of 1 shows
                        // nothing.
                        if (closeListBean != null && closeListBean.getData()!= null &&closeListBean.getFlag()!= 1) {
                            Toast.makeText(mContext, "", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request or parsing failure lands here and shows the failure toast;
                        // doFinally still hides the progress indicator afterwards.
                        Toast.makeText(mContext, "生成试卷失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initFqrView() {
    }

    private void initOrgView() {
    }
}
