/* Stand-in for SpringView (com.liaoinstan.springview), not served by Maven Central: the common look of the
 * header and footer, a spinner and a line of text that follow the drag state. */
package com.liaoinstan.springview.aliheader;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liaoinstan.springview.utils.DensityUtil;
import com.liaoinstan.springview.widget.SpringView;

abstract class TextDragHander implements SpringView.DragHander {
    private final Context mContext;
    private final String[] mTexts;
    private ProgressBar mProgress;
    private TextView mText;

    /** texts: shown while pulling, when release would act, and while loading. */
    TextDragHander(Context context, String... texts) {
        mContext = context;
        mTexts = texts;
    }

    @Override
    public View getView(ViewGroup parent) {
        LinearLayout root = new LinearLayout(mContext);
        root.setGravity(Gravity.CENTER);
        int pad = DensityUtil.dp2px(15);
        root.setPadding(pad, pad, pad, pad);
        int size = DensityUtil.dp2px(20);
        mProgress = new ProgressBar(mContext);
        root.addView(mProgress, new LinearLayout.LayoutParams(size, size));
        mText = new TextView(mContext);
        mText.setPadding(DensityUtil.dp2px(8), 0, 0, 0);
        root.addView(mText);
        return root;
    }

    @Override
    public void onStateChanged(View view, int state) {
        mProgress.setVisibility(state == SpringView.STATE_LOADING ? View.VISIBLE : View.GONE);
        mText.setText(mTexts[state]);
    }
}
