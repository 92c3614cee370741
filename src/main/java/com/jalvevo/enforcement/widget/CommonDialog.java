/*
 * Shows a non-cancelable message dialog with an optional title and cancel and confirm buttons,
 * each forwarding to a listener the caller sets. Constructors and setters only store strings and
 * flags; onCreate then inflates the layout, finds the views, applies visibility and text, and
 * attaches click handlers, so text changes must come before onCreate runs. Neither button
 * dismisses the dialog, so a listener or other code has to call dismiss.
 */
package com.jalvevo.enforcement.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvevo.enforcement.R;

/**
 * 包含标题、提示信息和取消/确认按钮的dialog
 */
public class CommonDialog extends Dialog {

    private TextView cancel;
    private TextView confirm;
    private TextView titleTv;
    private TextView messageTv;
    private View lineView;//线
    /**
     * Default title; constructors taking a title replace it, and passing null there leaves the
     * layout's own text because initData skips nulls.
     */
    private String titleStr = "异常提示";//标题
    private String messageStr;//信息
    private String cancelStr;//取消文字
    private String confirmStr;//确认文字
    private boolean titleIsShow = true;
    private boolean cancelIsShow = true;

    /**
     * A null name keeps the earlier or layout button text but still replaces the listener, so
     * passing null for both clears the handler.
     */
    public void setCancelOnclickListener(String name,onCancelOnclickListener cancelOnclickListener) {
        if (name!=null){
            this.cancelStr=name;
        }
        this.cancelOnclickListener = cancelOnclickListener;
    }

    public void setConfirmOnclickListener(String name,onConfirmOnclickListener confirmOnclickListener) {
        if (name!=null){
            this.confirmStr=name;
        }
        this.confirmOnclickListener = confirmOnclickListener;
    }

    private onCancelOnclickListener cancelOnclickListener;
    private onConfirmOnclickListener confirmOnclickListener;
    private Context context;

    public CommonDialog(Context context) {
        super(context, R.style.no_animation_dialog);
    }

    public CommonDialog(Context context, String titleStr, String messageStr) {
        super(context, R.style.no_animation_dialog);
        this.context = context;
        this.titleStr = titleStr;
        this.messageStr = messageStr;
    }

    public CommonDialog(Context context, String titleStr, String messageStr, boolean cancelIsShow) {
        super(context, R.style.no_animation_dialog);
        this.context = context;
        this.titleStr = titleStr;
        this.messageStr = messageStr;
        this.cancelIsShow = cancelIsShow;
    }

    public CommonDialog(Context context, boolean titleIsShow, String messageStr) {
        super(context, R.style.no_animation_dialog);
        this.context = context;
        this.titleIsShow = titleIsShow;
        this.messageStr = messageStr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_done_setting_dialog);

        // Back presses and outside taps cannot close it, so closing depends on code calling
        // dismiss.
        setCancelable(false);//不能关闭
        setCanceledOnTouchOutside(false);//点击外部不能关闭
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelOnclickListener != null) {
                    cancelOnclickListener.onCancelClick();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmOnclickListener != null) {
                    confirmOnclickListener.onConfirmClick();

                }
            }
        });
    }

    private void initData() {
        if (titleIsShow) {
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        // Each text is set only when non-null, so a null field keeps whatever the layout defines.
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (messageStr != null) {
            messageTv.setText(messageStr);
        }
        if (cancelStr != null) {
            cancel.setText(cancelStr);
        }
        if (confirmStr != null) {
            confirm.setText(confirmStr);
        }
    }

    private void initView() {
        cancel = (TextView) findViewById(R.id.tvCancel);
        confirm = (TextView) findViewById(R.id.tvConfirm);
        titleTv = (TextView) findViewById(R.id.tvTitle);
        messageTv = (TextView) findViewById(R.id.tvMessage);
        lineView = findViewById(R.id.view);
        // Hiding cancel also hides the divider view, leaving confirm as the only visible button.
        if (!cancelIsShow){
            cancel.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        }
    }

    public interface onCancelOnclickListener {
         void onCancelClick();
    }

    public interface onConfirmOnclickListener {
         void onConfirmClick();
    }

    /**
     * Like setTitle, this only stores the value; it reaches the view when initData runs during
     * onCreate.
     */
    public void setMessage(String messageStr) {
        this.messageStr = messageStr;
    }

    /**
     * Overloads Dialog's CharSequence setTitle with a String version that updates only the field
     * shown in titleTv, not the window title.
     */
    public void setTitle(String titleStr) {
        this.titleStr = titleStr;
    }

}
