/*
 * Fragments built on this base collect signature images and show images from the server.
 * toSignActivity opens the signing screen tagged with a view label. setSignImg later shows the
 * returned bitmap in the ImageView whose id equals that label, then hands the path to the
 * subclass's postImg. setImg and saveImgToLocation both turn server paths into full URLs through
 * getServerImgPath.
 */
package com.jalvevo.enforcement.mvc.jiandu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.ImageEvent;
import com.jalvevo.enforcement.mvc.ui.SignActivity;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.ImageUtils;
import com.squareup.picasso.Picasso;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BaseFragment extends Fragment {
    private static final String TAG = "BaseFragment";

    /**
     * viewlabel 标识  用于区分点击签名的是哪个图片
     */
    public void toSignActivity(int viewLabel) {
        Intent intent = new Intent(getContext(), SignActivity.class);
        // The label is sent as the "viewLabel" extra; setSignImg treats the label that comes back
        // in the ImageEvent as a view id.
        intent.putExtra("viewLabel", viewLabel);
        getContext().startActivity(intent);
    }

    /**
     * setSignImg calls this right after it shows the bitmap, with the same path and label.
     */
    public abstract void postImg(String imgPath, int viewLabel);

    /**
     * 显示签名图片 并将签名路径post给服务器
     */
    public void setSignImg(View view, ImageEvent imgEvent) {
        // The label must be the id of an ImageView inside view.
        ImageView signImg = (ImageView) view.findViewById(imgEvent.getViewLabel());
        signImg.setImageBitmap(imgEvent.getImgBmp());
        postImg(imgEvent.getImgPath(), imgEvent.getViewLabel());
    }

    /**
     * 加载服务器上的图片到指定的ImageView
     */
    public void setImg(String path, ImageView signImg) {
        String url = getServerImgPath(path);
        Log.e(TAG, "setImg: " + url);
        Picasso.with(getContext())
                .load(url)
                .placeholder(R.mipmap.signtip)
                .into(signImg);
    }

    public String getServerImgPath(String path) {
        return Constant.MAIN + ImageUtils.transPicpath2(path);
    }

    public String saveImgToLocation(String photourl){
        // A new pool is built on every call; shutdown after submit still lets the one submitted
        // task finish.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 3, 3, TimeUnit.SECONDS, new ArrayBlockingQueue(3));
        Future<String> stringFuture = threadPoolExecutor.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {

                // Picasso's get() downloads synchronously, so it runs on the pool thread.
                Bitmap bitmap = Picasso.with(getContext()).load(getServerImgPath(photourl)).get();
                return ImageUtils.saveBitmap(getContext(), bitmap);
            }
        });

        threadPoolExecutor.shutdown();
        String toString =null;
        try {
            // This blocks the caller until the download and save finish; on interruption the flag
            // is restored, and on interruption or task failure null is returned.
            toString = stringFuture.get().toString();
            Log.e(TAG, "saveImgToLocation: "+toString  );
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

       return toString;
    }

}
