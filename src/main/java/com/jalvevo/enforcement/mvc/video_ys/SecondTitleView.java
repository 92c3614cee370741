/*
 * A LinearLayout that inflates a title TextView into itself and sets its text from an XML
 * attribute, then offers a getter and setter for that text. Both constructors require an
 * AttributeSet, so the view is built from layout XML.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevo.enforcement.R;

public class SecondTitleView extends LinearLayout {
    private TextView secontitltTv;

    public SecondTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SecondTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // With attachToRoot true the layout is added to this view and the returned view is this,
        // so the lookup below searches its children.
        View view = inflater.inflate(R.layout.secondtitleview, this, true);
        secontitltTv = (TextView) view.findViewById(R.id.tv_secondtitle);

        TypedArray sharedTypeArray = context.obtainStyledAttributes(attrs, R.styleable.SecondTitleView);
        // Index 0 is the first attribute of the SecondTitleView styleable; when it is absent the
        // string is null and the title shows empty.
        String secondTitle = sharedTypeArray.getString(0);
        secontitltTv.setText(secondTitle);
        sharedTypeArray.recycle();
    }

    public String getSecontitltTvStr() {
        return secontitltTv.getText().toString();
    }

    public void setSecontitltTv(String type) {
        // Null or empty input is ignored and the current title is kept, so this setter cannot
        // clear the text.
        if (!TextUtils.isEmpty(type)){
            secontitltTv.setText(type);
        }
    }
}
