/*
 * Compound view that shows one user review: an avatar, a name, a star rating, the comment text, a
 * date and a grid of attached pictures. init inflates item_commentview, binds the fields, and
 * attaches a three-column grid backed by picPathList. setData fills the header fields and refills
 * picPathList from the comma-separated picpath field, then refreshes the adapter. Tapping a
 * thumbnail opens ShowBigImgActivity with the full list and the tapped index.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.video_ys.myretrofit.CircleTransform;
import com.jalvevo.enforcement.mvc.video_ys.newbeans.NewShopComment;
import com.jalvevo.enforcement.recyclerview_adapter.CommonAdapter;
import com.jalvevo.enforcement.recyclerview_adapter.base.ViewHolder;
import com.jalvevo.enforcement.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 评价评论内容
 */
public class PingjiaView extends LinearLayout {
    private Context mContext;
    private View view;
    @BindView(R.id.img_userhead)
    ImageView imgUserhead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.rank)
    Ratingbar rank;
    @BindView(R.id.tv_commant)
    TextView tvCommant;
    @BindView(R.id.tv_userdata)
    TextView tvUserdata;
    @BindView(R.id.company_replay)
    TextView companyReplay;
    @BindView(R.id.layout_yzhp)
    LinearLayout layoutYzhp;

    /**
     * setData clears and refills this list in place and never replaces the object. The adapter and
     * the full-size viewer's Intent therefore both receive the current picture list.
     */
    private ArrayList<String> picPathList = new ArrayList<>();
    @BindView(R.id.img_recycle)
    RecyclerView imgRecycle;
    CommonAdapter<String> adapter;

    public PingjiaView(Context context) {
        this(context, null);
    }

    public PingjiaView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PingjiaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_commentview, this);
        ButterKnife.bind(view, this);
        // The adapter must exist before setAdapter below, so initAdapter is called first.
        initAdapter();
        imgRecycle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        imgRecycle.setAdapter(adapter);
    }

    public void setData(NewShopComment.DataBean dataBeans) {
        //头像
        Picasso.with(getContext())
                .load(dataBeans.getUserpicpath())
                .transform(new CircleTransform())
                .error(R.drawable.img_fail1)
                .placeholder(R.drawable.img_loading)
                .into(imgUserhead);
        tvUsername.setText(dataBeans.getOptname());
        tvCommant.setText(dataBeans.getComment());
        rank.setStar(dataBeans.getPingfen());
        // The creation time goes through StringUtils.cutTime before display.
        tvUserdata.setText(StringUtils.cutTime(dataBeans.getCreatetime()));
        if (dataBeans.getReplysList() != null && dataBeans.getReplysList().size() > 0) {
            companyReplay.setVisibility(GONE);
        } else {
            //企业回复
            companyReplay.setVisibility(View.GONE);
        }
//图片
        picPathList.clear();
        // TextUtils.isEmpty is true for both null and "", so a review without pictures leaves the
        // list empty and the grid blank.
        if (!TextUtils.isEmpty(dataBeans.getPicpath())) {

            // The field is split on commas, so "a.jpg,b.jpg" gives two entries. A trailing comma
            // adds no empty entry, because String.split drops trailing empty strings.
            if (dataBeans.getPicpath().contains(",")) {
                //分开
                String[] split = dataBeans.getPicpath().split(",");
                for (int i = 0; i < split.length; i++) {
                    picPathList.add(split[i]);
                }
            } else {
                //放进去
                picPathList.add(dataBeans.getPicpath());
            }
        }
        // The list was cleared first, so a view reused for another review never keeps the previous
        // review's pictures.
        adapter.notifyDataSetChanged();

    }

    private void initAdapter() {
        adapter = new CommonAdapter<String>(mContext, R.layout.item_img, picPathList) {
            @Override
            protected void convert(ViewHolder holder, String str, int position) {
                // fit() scales each picture to the measured size of its grid cell.
                ImageView img = (ImageView) holder.getView(R.id.img);
                Picasso.with(getContext())
                        .load(str)
                        .error(R.drawable.img_fail1)
                        .placeholder(R.drawable.img_loading)
                        .fit()
                        .into(img);
                //跳转查看大图
                holder.setOnClickListener(R.id.img, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer gets the whole list plus this cell's index. For example,
                        // tapping the second of three thumbnails sends all three paths with
                        // position 1.
                        Intent intent = new Intent(getContext(), ShowBigImgActivity.class);
                        intent.putStringArrayListExtra("pic", picPathList);
                        intent.putExtra("position", position);
                        mContext.startActivity(intent);
                    }
                });

            }
        };
    }
}
