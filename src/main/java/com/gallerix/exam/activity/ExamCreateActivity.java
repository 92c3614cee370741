/*
 * Screen for creating an exam paper. It binds the form views and wires the back, date and create
 * actions; create runs one network request and shows a progress indicator for its whole duration.
 */
package com.gallerix.exam.activity;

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
import com.gallerix.exam.R;
import com.gallerix.exam.api.ExamAPI;
import com.gallerix.exam.bean.CloseListBean;
import com.gallerix.exam.utils.UIHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class ExamCreateActivity extends BaseActivity {

    @BindView(R.id.common_title_bar_tv_title)
    TextView includeTitle;
    @BindView(R.id.spinner_org)
    Spinner spinner_org;
    @BindView(R.id.spinner_person)
    Spinner spinner_person;
    @BindView(R.id.ed_name)
    EditText ed_name;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.common_title_bar_layout_left)
    LinearLayout common_title_bar_layout_left;
    @BindView(R.id.exam_create)
    TextView exam_create;

    @Override
    protected int initView() {
        return R.layout.activity_exam_create;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        includeTitle.setText("生成试卷");
        common_title_bar_layout_left.setOnClickListener((e)->finish());
        exam_create.setOnClickListener((v)->{
            create();
        });
        tv_start_time.setOnClickListener(v -> UIHelper.showDatePicerDialog(mContext,tv_start_time));

        initOrgView();
        initFqrView();
    }

    private void create(){
        // Sends fixed arguments, 10 and 1, and empty strings for the rest. doOnSubscribe shows
        // progress, and subscribeOn(mainThread) below it makes that subscription-time call run on
        // the main thread. doFinally hides progress after success, error or disposal.
        NetworkManager.getAPI2(ExamAPI.class).getCloseList(10,1,"","","","","","","")
                .compose(RxHelper.observableIO2Main(mContext))
                .doOnSubscribe(disposable -> showProgress())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProgress())
                .subscribe(new Observer<CloseListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CloseListBean bean) {
                        // Only a non-null bean with non-null data and a flag other than 1 triggers
                        // the toast; a null bean, null data or flag 1 passes with no action.
                        if (bean!=null&&bean.getData()!=null){
                            if (bean.getFlag()!=1){
                                Toast.makeText(mContext,"",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the request ends here with a failure toast, and doFinally
                        // still hides the progress.
                        Toast.makeText(mContext,"生成试卷失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initOrgView() {

    }
    private void initFqrView() {
    }
}
