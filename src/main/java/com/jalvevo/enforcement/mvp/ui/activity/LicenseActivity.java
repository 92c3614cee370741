/*
 * Shows a license image in a zoomable PhotoView: initData reads an image URL from the launching
 * intent and has Glide load it, with placeholder and error images, and a tap on the image closes
 * the screen. The parallel arrays below are turned into DrawEntity objects by initDrawEntityList,
 * and drawText paints such entities onto a copy of a bundled background bitmap, scaling each
 * fractional position by the bitmap's size.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.DrawEntity;
import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallerix.base.BaseActivity;
import com.gallerix.base.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LicenseActivity extends BaseActivity {
    PhotoView image;
    Paint paint;
    /**
     * Horizontal positions as fractions of the background width; index i pairs with y[i] and s[i],
     * so all three arrays must hold at least the 20 entries initDrawEntityList reads.
     */
    float[] x = {0.31f, 0.31f, 0.31f, 0.31f, 0.31f, 0.31f, 0.31f,
            0.771f, 0.771f, 0.771f, 0.773f, 0.677f, 0.750f, 0.799f,
            0.294f, 0.361f, 0.413f, 0.481f, 0.546f, 0.598f};
    /**
     * Vertical positions as fractions of the background height, aligned by index with x.
     */
    float[] y = {0.355f, 0.396f, 0.489f, 0.533f, 0.576f, 0.622f, 0.669f,
            0.355f, 0.395f, 0.437f, 0.700f, 0.764f, 0.764f, 0.764f,
            0.806f, 0.806f, 0.806f, 0.806f, 0.806f, 0.806f};
    String[] s = {"样例食品商行", "000000000000000000", "张三",
            "示例省示例市示例路1号", "示例省示例市示例路1号",
            "现场制售", "熟食", "XX000000000000",
            "凉州区市场监督管理局", "李四 赵六", "凉州区市场监督管理局",
            "2020", "03", "13", "2020", "03", "13", "2025", "03", "13"};
    double[][] xy = {
            {0.310, 0.355}, {0.310, 0.396}, {0.310, 0.489}, {0.310, 0.533}, {0.310, 0.576}, {0.310, 0.622}, {0.310, 0.669},
            {0.771, 0.355}, {0.771, 0.395}, {0.771, 0.437}, {0.773, 0.700}, {0.294, 0.806}, {0.361, 0.806}, {0.413, 0.806}, {0.481, 0.806}, {0.546, 0.806}, {0.598, 0.806}
    };


    @Override
    protected int initView() {
        return R.layout.license_activity;
    }


    @Override
    protected void initData(Bundle bundle) {
        StatusBarUtil.setRootViewFitsSystemWindows(this,false);
        // The image source is the "url" string extra of the launching intent.
        String url = getIntent().getStringExtra("url");
        image = findViewById(R.id.license_pv);
        image.setOnClickListener(view -> {
            finish();
        });
        image.enable();
        RequestOptions options;
        options = new RequestOptions()
                .placeholder(R.mipmap.ic_img_default_error) //图片加载出来前，显示的图片
                .error(R.drawable.img_load_fail); //加载失败时显示的图片
        Glide.with(this).load(url).apply(options).into(image); // 要加载的图片
    }

    /**
     * Returns a mutable copy of license_bg with each entity's text drawn on it, leaving the
     * decoded original untouched; it reuses the paint field for every entity and does not create
     * it.
     */
    private Bitmap drawText(List<DrawEntity> de) {

        // 获取图片资源 ,不能是vector(矢量图)
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.license_bg);
        // 返回可以修改的一个bitmap对象
        Bitmap icon = bitmap.copy(bitmap.getConfig(), true);
        // 创建画布
        Canvas canvas = new Canvas(icon);

        // Positions are fractions, so each is scaled by the bitmap size: on a 1000 x 1400 bitmap
        // an entity at (0.31, 0.355) draws its text baseline starting at (310, 497).
        for (DrawEntity drawEntity : de) {
            paint.setTextSize(drawEntity.getTextSize());
            /**
             * text - 要绘制的文字
             * x - 绘制原点x坐标
             * y - 绘制原点y坐标
             * paint -  绘制用到的画笔
             * */
            canvas.drawText(drawEntity.getText(), bitmap.getWidth() * drawEntity.getX(), bitmap.getHeight() * drawEntity.getY(), paint);
        }
        return icon;
    }


    //配置DrawEntity
    private List<DrawEntity> initDrawEntityList() {
        List<DrawEntity> dataList = new ArrayList<>();

        // One entity per index 0 to 19, all with text size 30; an array shorter than 20 would
        // throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 20; i++) {
            DrawEntity defaultData = new DrawEntity();
            defaultData.setX(x[i]);
            defaultData.setY(y[i]);
            defaultData.setText(s[i]);
            defaultData.setTextSize(30);
            dataList.add(defaultData);
        }
        return dataList;
    }
}
