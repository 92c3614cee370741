/*
 * Opens a full-screen comment popup over the anchor view as soon as it is constructed. It toggles
 * the soft keyboard and shows an optional hint in the text box. One click listener sends the post
 * button to the subclass's clickpost and sends both close controls to dismiss.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvevo.enforcement.R;

/**
 * 评论
 */

public abstract class CommentPop extends PopupWindow {
    private Context mContext;
    private View mView;
    private View ll;
    private TextView cannel_,post_;
    private EditText edit;
    private String hint;

    /**
     * Building the popup also shows it, so the anchor view must already be attached to a window.
     */
    public CommentPop(Context context, View view, String hint) {
        this.mView = view;
        this.mContext = context;
        this.hint = hint;
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        initView();
    }

    private void initView() {
        final View view = View.inflate(mContext, R.layout.dailog_comment, null);
        setAnimationStyle(R.style.AnimationFromButtom);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        update();


        cannel_ = (TextView) view.findViewById(R.id.pupdismiss);
        post_ = (TextView) view.findViewById(R.id.puppost);
        ll=view.findViewById(R.id.pop_ll);
        edit = (EditText) view.findViewById(R.id.compup_edit);
        TextView close = (TextView) view.findViewById(R.id.pop_dismiss);
        // A null hint leaves the layout's own hint in place.
        if (hint!=null){
            edit.setHint(hint);
        }
        cannel_.setOnClickListener(listener);
        ll.setOnClickListener(listener);
        close.setOnClickListener(listener);
        post_.setOnClickListener(listener);

        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        InputMethodManager imm = (InputMethodManager)mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so the result depends on whether the
        // keyboard is showing when the popup opens.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
}
    public void editFocus(){
        edit.setFocusable(true);
    }

    /**
     * pop_ll is also given this listener but matches no branch, so tapping it neither posts nor
     * closes the popup.
     */
    private View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id=v.getId();
            if (id==R.id.puppost){
                clickpost(edit);
            }
            if (id==R.id.pupdismiss){
                dismiss();
            }
            if (id==R.id.pop_dismiss && id!=R.id.pop_ll){
                dismiss();
            }
        }
    };

    /**
     * Receives the text box when post is tapped. The popup stays open unless the subclass
     * dismisses it.
     */
    protected abstract void clickpost(EditText edit);
}
