/*
 * Hosts one detail fragment for an enterprise, chosen by the integer "type" extra, under a shared
 * title bar. onCreate reads uuid, token, userid and the title from the launching Intent. It sets
 * the title and makes the back image finish the activity. It then builds an argument Bundle for
 * the chosen fragment and adds it to R.id.content. For the comment and complaint types, the
 * right-hand title text also opens a submit screen.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.video_ys.fragment.CaipinTuijianFragment;
import com.jalvevo.enforcement.mvc.video_ys.fragment.UserComentFragment;
import com.jalvevo.enforcement.mvc.video_ys.fragment.UserTousuFragment;
import com.jalvevo.enforcement.mvc.video_ys.fragment.YouhuiFragment;
import com.jalvevo.enforcement.mvc.video_ys.fragment.ZizhiFragment;
import com.jalvevo.enforcement.mvc.video_ys.fragment.ZizhiNewFragment;
import com.jalvevo.enforcement.mvc.video_ys.fragment.ZizhiXhFragment;

public class MoreActivity extends AppCompatActivity {

    @BindView(R.id.include_back)
    ImageView includeBack;
    @BindView(R.id.include_title)
    TextView includeTitle;
    @BindView(R.id.include_right)
    TextView includeRight;
    @BindView(R.id.activity_more)
    LinearLayout activityMore;
    /**
     * These three values are copied from the Intent once in onCreate. The click listeners created
     * later read these fields when they fire.
     */
    private String uuid;
    private String token;
    private String userid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing "type" extra falls back to 1, which is the ZizhiFragment variant with iszz
        // false.
        int type = intent.getIntExtra("type", 1);
        uuid = intent.getStringExtra("uuid");
        token = intent.getStringExtra("token");
        userid = intent.getStringExtra("userid");
        String title = intent.getStringExtra("title");
        includeTitle.setText(title);
        includeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Only 0, 1, 2, 4, 5, 6, 7 and 8 are handled. Any other value, including 3, adds no
        // fragment and leaves the content area empty.
        switch (type) {
            case 0:
                ZizhiFragment zizhifragment = new ZizhiFragment();
                Bundle bundlezs = new Bundle();
                bundlezs.putString("uuid", uuid);
                bundlezs.putBoolean("iszz", true);
                bundlezs.putString("token", token);
                zizhifragment.setArguments(bundlezs);
                // On recreation the fragment manager restores the fragment it already holds.
                // Adding a new one only when savedInstanceState is null keeps two copies from
                // stacking. The Bundle above is still built on recreation and is simply unused.
                if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.content, zizhifragment).commit();
                break;

            // Cases 0 and 1 differ only in the iszz flag handed to ZizhiFragment: true for case 0
            // and false for case 1.
            case 1:
                ZizhiFragment zizhihyfragment = new ZizhiFragment();
                Bundle bundlehy = new Bundle();
                bundlehy.putString("uuid", uuid);
                bundlehy.putBoolean("iszz", false);
                bundlehy.putString("token", token);
                zizhihyfragment.setArguments(bundlehy);
                if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.content, zizhihyfragment).commit();
                break;

            case 2:
                ZizhiNewFragment zizhiNewFragment = new ZizhiNewFragment();
                Bundle bundlezs_new = new Bundle();
                bundlezs_new.putString("uuid", uuid);
                bundlezs_new.putString("token", token);
                zizhiNewFragment.setArguments(bundlezs_new);
                if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.content, zizhiNewFragment).commit();
                break;

            // The comment and complaint cases, 5 and 7, also pass userid to their fragments; the
            // other cases pass only uuid and token.
            case 4:
                CaipinTuijianFragment tuijianFragment = new CaipinTuijianFragment();
                Bundle bundletuijian = new Bundle();
                bundletuijian.putString("uuid", uuid);
                bundletuijian.putString("token", token);
                tuijianFragment.setArguments(bundletuijian);
                if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.content, tuijianFragment).commit();
                break;
            case 5:
                UserComentFragment userComentFragment = new UserComentFragment();
                Bundle bundlecomment = new Bundle();
                bundlecomment.putString("uuid", uuid);
                bundlecomment.putString("token", token);
                bundlecomment.putString("userid", userid);
                userComentFragment.setArguments(bundlecomment);
                if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.content, userComentFragment).commit();
                // The listener is set on every onCreate, including after recreation, because click
                // listeners are not restored along with fragments.
                includeRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // uuid and the enterprise's userid are forwarded to the submit screen; the token is not.
                        Intent intent = new Intent(MoreActivity.this, SubmitCommentActivity.class);
                        intent.putExtra("uuid", uuid);
                        intent.putExtra("userid", userid);
                        startActivity(intent);
                    }
                });
                break;
            case 6:
                YouhuiFragment youhuiFragment = new YouhuiFragment();
                Bundle bundleyh = new Bundle();
                bundleyh.putString("uuid", uuid);
                bundleyh.putString("token", token);
                youhuiFragment.setArguments(bundleyh);
                if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.content, youhuiFragment).commit();
                break;
            case 7:
                UserTousuFragment tousuFragment = new UserTousuFragment();
                Bundle bundletousu = new Bundle();
                bundletousu.putString("uuid", uuid);
                bundletousu.putString("token", token);
                bundletousu.putString("userid", userid);
                tousuFragment.setArguments(bundletousu);
                if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.content, tousuFragment).commit();
                //添加投诉
                includeRight.setVisibility(View.VISIBLE);
                includeRight.setText("添加投诉");
                includeRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MoreActivity.this, SubmitTousuActivity.class);
                        intent.putExtra("uuid", uuid);
                        startActivity(intent);
                    }
                });

                break;

            case 8:
                ZizhiXhFragment zizhixhfragment = new ZizhiXhFragment();
                Bundle bundleshipin = new Bundle();
                bundleshipin.putString("uuid", uuid);
                bundleshipin.putString("token", token);
                zizhixhfragment.setArguments(bundleshipin);
                if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.content, zizhixhfragment).commit();
                break;
        }
    }


}
