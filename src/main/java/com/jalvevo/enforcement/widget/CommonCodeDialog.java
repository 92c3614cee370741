/*
 * Shows a cancelable dialog from the code-dialog layout whose only wired action is the close
 * image, which forwards to an optional cancel listener. The constructor only stores its arguments;
 * onCreate then inflates the layout, finds the two images, runs an empty data step and attaches
 * the click handler, in that order because the handler needs the found views.
 */
package com.jalvevo.enforcement.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.jalvevo.enforcement.R;

/**
 * 二维码dialog
 */
public class CommonCodeDialog extends Dialog {

    private ImageView close;
    private ImageView qrCode;
    private Context context;
    private String qrCodeUrl;
    private boolean isNoCode;

    /**
     * May be called before or after the dialog is shown, since the click handler reads this field
     * only at click time.
     */
    public void setCancelOnclickListener(onCancelOnclickListener cancelOnclickListener) {
        this.cancelOnclickListener = cancelOnclickListener;
    }

    private onCancelOnclickListener cancelOnclickListener;


    public CommonCodeDialog(Context context, String qrCodeUrl, boolean isNoCode) {
        super(context, R.style.no_animation_dialog);
        this.context = context;
        this.qrCodeUrl = qrCodeUrl;
        this.isNoCode = isNoCode;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_common_code_dialog);

        setCancelable(true);//可以关闭
        setCanceledOnTouchOutside(true);//点击外部可以关闭
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a close tap does nothing, and the dialog is never
                // dismissed here.
                if (cancelOnclickListener!=null){
                    cancelOnclickListener.onCancelClick();
                }
            }
        });
    }

    private void initData() {
    }

    private void initView() {
        close = (ImageView) findViewById(R.id.tvCancel);
        qrCode = (ImageView) findViewById(R.id.qrCode);
    }

    public interface onCancelOnclickListener {
        public void onCancelClick();
    }
}
