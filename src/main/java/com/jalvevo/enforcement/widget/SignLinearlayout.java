/*
 * Provides an abstract LinearLayout base for layouts that collect electronic signatures and show
 * server images. toSignActivity opens SignActivity and passes a viewLabel along; when an
 * ImageEvent comes back, setSignImg shows its bitmap in the ImageView whose id equals that label
 * and hands the image path to the subclass's postImg. setImg and saveImgToLocation both build
 * image URLs through getServerImgPath.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.ImageEvent;
import com.jalvevo.enforcement.mvc.ui.SignActivity;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.squareup.picasso.Picasso;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 电子签名专控布局
 */
 public abstract class SignLinearlayout extends LinearLayout{


    private static final String TAG = "SignLinearlayout";

    public SignLinearlayout(Context context) {
        super(context);
    }

    public SignLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    //与后台交互
    public abstract void postImg(String base64Code,int viewLabel);

    /**
     * viewLabel is later used as a view id, so it should be the id of an ImageView inside this
     * layout.
     */
    public void toSignActivity(int viewLabel){
        Intent intent=new Intent(getContext(), SignActivity.class);
        intent.putExtra("viewLabel",viewLabel);
        getContext().startActivity(intent);
    }





    //将签名内容设置到布局并提交数据到服务器
    public void setSignImg(ImageEvent signEvent){
        // findViewById returns null when no child has this id, and the next line then fails.
        ImageView signImg=(ImageView) findViewById(signEvent.getViewLabel());
        signImg.setImageBitmap(signEvent.getImgBmp());

        //以签名图片路径为参数提交
        postImg(signEvent.getImgPath(),signEvent.getViewLabel());
    }




    //加载图片
    public void setImg(String imgPath,ImageView imageView){
        // The placeholder shows while Picasso loads the URL and is replaced when the image
        // arrives.
        String SIGN_PATH = getServerImgPath(imgPath);
        Log.e(TAG, "setImg: "+SIGN_PATH );
        //加载图片
        Picasso.with(getContext()).load(SIGN_PATH).placeholder(R.mipmap.signtip).into(imageView);
    }


    /**
     * The URL is Constant.MAIN followed by the path after ImageUtils.transPicpath2, with nothing
     * inserted between them.
     */
    public String getServerImgPath(String imgPath) {
        String val = ImageUtils.transPicpath2(imgPath);
        //拼接字符串
        String SIGN_PATH = Constant.MAIN + val;

        return SIGN_PATH;
    }



    /** Takes the local path of an image that saveImgToLocation has saved. */
    public interface OnImgSaved {
        void onSaved(String path);
    }

    /**
     * Downloads the image at photourl and saves it as a local file on a pool thread, so the caller
     * does not wait; onSaved then gets the file's path on the UI thread. Nothing is handed over if
     * the download or save throws.
     */
    public void saveImgToLocation(final String photourl, final OnImgSaved onSaved) {


        // A new pool is built for each call and receives one task. The shutdown below stops new
        // submissions but lets that task finish before the threads end.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 3l, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(3));

        executor.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {

                // Picasso's get() blocks until the download ends and is not allowed on the main
                // thread, which is why this runs in the pool.
                Bitmap bmp = Picasso.with(getContext()).load(getServerImgPath(photourl)).get();
                final String path = ImageUtils.saveBitmap(getContext(), bmp);
                Log.e(TAG, "saveImgToLocation: "+path );
                // post moves the callback onto the UI thread, as the interface promises.
                post(() -> onSaved.onSaved(path));
                return path;
            }
        });
        executor.shutdown();
    }


}
