/*
 * Shows a dialog that renders a given string as a 200dp square QR code with a close button.
 * onCreate sets the layout and makes the dialog non-cancelable by back press or an outside touch.
 * It then looks up the views, draws the QR image and wires the close button, in that order,
 * because the later steps use the views found first.
 */
package com.gallerix.exam.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.liaoinstan.springview.utils.DensityUtil;
import com.gallerix.base.utils.ZXingUtils;
import com.gallerix.exam.R;

public class ExamCodeDialog extends Dialog {

    private Context context;
    private String qrCodeUrl;
    private boolean isNoCode;
    /**
     * Optional; when unset, the close button does nothing, and because the dialog cannot be
     * cancelled otherwise, it stays open until code dismisses it.
     */
    private onCancelOnclickListener cancelOnclickListener;

    private TextView close;
    private ImageView qrCode;

    public interface onCancelOnclickListener {
        public void onCancelClick();
    }

    public void setCancelOnclickListener(onCancelOnclickListener cancelOnclickListener) {
        this.cancelOnclickListener = cancelOnclickListener;
    }



    public ExamCodeDialog(Context context,
                          String qrCodeUrl, boolean isNoCode
                          ) {
        super(context, R.style.no_animation_dialog);
        this.context = context;
        this.qrCodeUrl = qrCodeUrl;
        this.isNoCode = isNoCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_exam_code_dialog);
        // Together with the next line, this leaves the close button as the only user path out, and
        // that path depends on the listener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // close
                if(cancelOnclickListener != null){
                    // The click only notifies the listener and does not dismiss the dialog, so the
                    // listener must call dismiss itself.
                    cancelOnclickListener.onCancelClick();
                }

            }
        });

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The bitmap is 200dp on each side converted to pixels for the screen density; FIT_XY then
        // stretches it to the ImageView's bounds.
        Bitmap bitmap = ZXingUtils.createQRImage(qrCodeUrl, DensityUtil.dp2px(200),DensityUtil.dp2px(200));
        qrCode.setImageBitmap(bitmap);
        qrCode.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        close = (TextView) findViewById(R.id.tvCancel);
        qrCode = (ImageView) findViewById(R.id.qrCode);
    }


}
