/*
 * Compound view that pairs a picture with a caption. The constructors chain to the three-argument
 * one, which inflates imgwithtextview into this layout and binds img and tvName. setView then sets
 * the caption and loads the picture from a URL through Picasso, with loading and failure drawables
 * and a PicassoRoundTransform.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.utils.PicassoRoundTransform;
import com.squareup.picasso.Picasso;

public class ImgWithTextView extends LinearLayout {
    private Context mContext;
    private View view;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_name)
    TextView tvName;

    public ImgWithTextView(Context context) {
        this(context, null);
    }

    public ImgWithTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ImgWithTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.imgwithtextview, this);
        ButterKnife.bind(view, this);
    }

    public void setView(String imgurl, String name) {
        // An empty or null name leaves the current caption in place, so earlier text is not
        // cleared.
        if (!TextUtils.isEmpty(name)){
            tvName.setText(name);
        }
        Log.e("ddsfec", "setView: "+imgurl );
        // With an empty or null URL no load starts, and the ImageView keeps whatever it already
        // showed.
        if (!TextUtils.isEmpty(imgurl)){
            Picasso.with(mContext)
                    .load(imgurl)
                    .placeholder(R.drawable.img_loading)
                    .error(R.drawable.img_fail1)
                    .transform(new PicassoRoundTransform(20))
                    .into(img);
        }

    }
}
