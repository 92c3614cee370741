/*
 * Shows one record as a block with a name, a number, a dated line and a three-column grid of
 * photos loaded from server URLs. Construction only stores the context and casts it to ImagePinch,
 * so the hosting context must implement that interface; the layout is built later, in initView.
 * initView inflates the item layout into this view and fills the text views. It then turns the
 * comma-separated picpath into full image URLs and hands them to a RecyclerView. The grid's
 * adapter loads each URL with Glide and passes a tapped image's URL to ImagePinch.showPinch.
 */
package com.jalvevo.enforcement.coldchain_supervision.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.coldchain_supervision.bean.FoodDetailBean;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.widget.SpacesItemDecoration;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

public class PhotoView extends LinearLayout{
    private Context mContext;

    /**
     * This is the hosting context, cast in every constructor; a context that does not implement
     * ImagePinch makes construction throw ClassCastException.
     */
    private ImagePinch imagePinch;



    private String photoDate;

    private String photoNo;
    private TextView photoDateTv;
    private TextView photoNameTv;
    private TextView photoNoTv;
    private ArrayList<String> imageUrl;
    private RecyclerView recyclerview;
    /**
     * Created by initAdapter, which has to run before initRecycleView calls setAdapter.
     */
    CommonAdapter mAdapter;

    public PhotoView(Context context) {
        super(context);
        mContext = context;
        imagePinch = (ImagePinch) mContext;
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        imagePinch = (ImagePinch) mContext;
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        mContext = context;
        imagePinch = (ImagePinch) mContext;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        imagePinch = (ImagePinch) mContext;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * Call this after construction. The child views exist only after the inflate below, so
     * findViewById before it would return null. A lictype other than the four handled codes leaves
     * the date line with whatever text the layout gives it.
     */
    public void initView(FoodDetailBean.ListObjectBean.ListBean.BusBean data){

        inflate(mContext, R.layout.coldchain_item_photo, this);

        photoNameTv= (TextView) findViewById(R.id.photo_name_tv);
        photoNoTv= (TextView) findViewById(R.id.photo_no_tv);
        photoDateTv= (TextView) findViewById(R.id.photo_date_tv);
        recyclerview= (RecyclerView) findViewById(R.id.recycler_view);

        photoNameTv.setText(data.getLicname());
        photoNoTv.setText("编号："+data.getLicno());
        // the label of the date line depends on the licence type
        if(data.getLictype().equals("10")){
            photoDateTv.setText("消毒时间："+data.getLicexpiry());
        } else if (data.getLictype().equals("8")) {
            photoDateTv.setText("出具日期："+data.getLicexpiry());

        } else  if (data.getLictype().equals("7")) {
            photoDateTv.setText("进口日期："+data.getLicexpiry());

        }else if (data.getLictype().equals("9")) {
            photoDateTv.setText("入境日期："+data.getLicexpiry());

        }

        initRecycleView(getPhotosArray(data.getPicpath()));

        // Builds the URL list a second time only for the log, so the logged URLs match the ones
        // given to the grid.
        Log.i("PhotoView", getPhotosArray(data.getPicpath()).toString());
    }

    private ArrayList<String> getPhotosArray(String photos) {

        ArrayList<String> arrayList=new ArrayList<>();
        // With null or empty input the loop runs zero times and the grid stays empty. Split drops
        // trailing empty entries, so "a,b," gives two.
        String[] arr=new String[0];
        if (photos!=null && !photos.isEmpty()) {
            arr = photos.split(",");
        }
        for (String s: arr
             ) {
            // Each comma-separated name becomes a full URL in the same order, so grid positions
            // follow the order in picpath.
            arrayList.add(getServerImgPath(s));

        }

        return arrayList;
    }

    // file names start with a yyyyMM and a dd part that form the upload folders
    public String getServerImgPath(String img) {

        // For "abcdefgh.jpg" the result is Constant.MAIN + "upload/licpic/abcdef/gh/abcdefgh.jpg".
        // A name shorter than 8 characters makes substring throw StringIndexOutOfBoundsException.
        return Constant.MAIN +
                "upload/licpic/" +
                img.substring(0, 6) +
                "/"+
                img.substring(6, 8) +
                "/"+
                img  ;
    }

    private void initRecycleView(ArrayList<String> imgs) {

        // Shows three images per row; the decoration adds 2 dp gaps, converted to pixels for this
        // display.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,3);
        recyclerview.setLayoutManager(layoutManager);
        SpacesItemDecoration decoration = new SpacesItemDecoration(ArmsUtils.dip2px(mContext, 2), ArmsUtils.dip2px(mContext, 2), mContext);
        recyclerview.addItemDecoration(decoration);
        initAdapter(imgs);

        recyclerview.setAdapter(mAdapter);



    }

    private void initAdapter(ArrayList<String> imgs) {
        // The adapter shows imgs in order. Each cell loads its URL through Glide and hides the
        // title and stream number views of the shared item layout; a tap on a cell sends that same
        // URL to the host through imagePinch.
        mAdapter = new CommonAdapter<String>(mContext, R.layout.coldchain_item_food_photo, imgs) {

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            protected void convert(ViewHolder holder, String item, int position) {

                ImageView imageView = holder.getView(R.id.iv_image);


                Glide.with(mContext).load(item).into(imageView);

                holder.setVisible(R.id.tv_title,false);
                holder.setVisible(R.id.tv_stream_num,false);
                holder.setOnClickListener(R.id.iv_image, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        imagePinch.showPinch(item);
                    }
                });

            }
        };
    }

    /**
     * Implemented by the context this view is created with; showPinch receives the full server URL
     * of the tapped image.
     */
    public interface ImagePinch {
        void showPinch(String url);
    }


}
