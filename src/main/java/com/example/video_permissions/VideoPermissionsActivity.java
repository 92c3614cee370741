/*
 * Edits one user's online setting. The user ID and the current value arrive as intent extras, and
 * a spinner shows that value by position. The spinner's listener keeps the latest position in
 * online, and the change button sends that position with the user ID to updateZfAuth when tapped.
 */
package com.example.video_permissions;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.video_permissions.api.VideoPermissionsAPI;
import com.example.video_permissions.bean.EntListBean;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.RxHelper;
import com.gallerix.base.network.NetworkManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class VideoPermissionsActivity extends BaseActivity {

    @BindView(R.id.toolbar_right_btn)
    TextView toolbarRightBtn;


    @BindView(R.id.common_title_bar_tv_title)
    TextView commonTitleBarTvTitle;


    @BindView(R.id.common_title_bar_layout_left)
    LinearLayout commonTitleBarLayoutLeft;

    @BindView(R.id.titlebar)
    LinearLayout titlebar;

    private Spinner spinnerStatus;
    private String userid;
    TextView change_btn;
    /**
     * Last position reported by the spinner. The position itself is sent as the online value.
     */
    private int online;
    private String stringOnline;

    @Override
    protected int initView() {
        return R.layout.activity_video_permissions;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        commonTitleBarTvTitle.setText("视频权限设置");
        commonTitleBarLayoutLeft.setOnClickListener((v) -> {
            finish();
        });
        // EntListAdapter puts the row's userid as a string.
        userid = getIntent().getStringExtra("userid");
        // This extra must be a decimal integer string: Integer.parseInt below throws
        // NumberFormatException for null or any other text, and the number is used as a spinner
        // position.
        stringOnline = getIntent().getStringExtra("online");

        // These two views are found by hand; the binding class does not set them.
        change_btn= (TextView) findViewById(R.id.change_btn);
        spinnerStatus = (Spinner) findViewById(R.id.spinner_status);

        spinnerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                online = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerStatus.setSelection(Integer.parseInt(stringOnline));
         // The button sends the spinner position as the online value. The screen closes only when
         // the server returns flag true; otherwise it stays open, and on error a message is shown.
         change_btn.setOnClickListener((v)->{
             NetworkManager.getAPI2(VideoPermissionsAPI.class)
                     .updateZfAuth(userid+"",online+"","0")
                     .compose(RxHelper.observableIO2Main(VideoPermissionsActivity.this))
                     .doOnSubscribe(disposable -> {
                     })
                     .subscribeOn(AndroidSchedulers.mainThread())
                     .doFinally(() -> {
                     })
                     .subscribe(new Observer<EntListBean>() {

                         @Override
                         public void onSubscribe(Disposable d) {
                         }

                         @Override
                         public void onNext(EntListBean entListBean) {
                             // On success the server's msg is shown just before the screen closes.
                             if(entListBean.flag){
                                 Toast.makeText(VideoPermissionsActivity.this, entListBean.msg, Toast.LENGTH_SHORT).show();
                                 finish();
                             }
                             }


                         @Override
                         public void onError(Throwable e) {
                             Toast.makeText(VideoPermissionsActivity.this, "修改失败，请重试", Toast.LENGTH_SHORT).show();
                         }

                         @Override
                         public void onComplete() {

                         }
                     });

        });
    }
}
