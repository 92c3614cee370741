/*
 * Connects the company detail activity to its layout. The constructor looks up each required view
 * by id, casts it and stores it in the activity's fields. For each clickable view it also installs
 * a debounced listener that hands the click to the activity's onViewClicked. This class's own View
 * fields keep a second reference to every view given a listener, so unbind can detach those
 * listeners later. Binding must run on the UI thread once the layout is in place, and unbind works
 * only once, after which the activity's view fields are null.
 */
package com.jalvevo.enforcement.mvc.video_ys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

public class SwingCompanydetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, and that is how a
   * repeated unbind call is detected.
   */
  private SwingCompanydetailActivity target;

  /**
   * This holds the same view as target.imgSnp, kept here so unbind can still remove its click
   * listener after the activity's field has been cleared; the other View fields below follow the
   * same pattern.
   */
  private View imgSnpView;

  private View tvLikeView;

  private View imgTellView;

  private View imgZizhi1View;

  private View imgZizhi2View;

  private View imgFoodsafe1View;

  private View imgFoodsafe2View;

  private View imgTuijian3View;

  private View imgTuijian2View;

  private View tvVrView;

  private View titleZizhiView;

  private View titleZizhi2View;

  private View titleYouhuiView;

  private View titleTuijiancaiView;

  private View titleCommentView;

  private View imgLikeZanView;

  private View imgBack2View;

  private View titleFoodsageView;

  private View titleFoodsage2View;

  private View titleGongyingView;

  private View titleXiaoHuoView;

  /**
   * The img_back, img_comment and img_like views have no field on the activity, so this field and
   * the two after it are the only handle unbind has on them.
   */
  private View imgBackView;

  private View imgCommentView;

  private View imgLikeView;

  /**
   * This binds against the window's decor view, so the activity's content view must already be
   * set; otherwise the lookups below throw for the first id they cannot find.
   */
  @UiThread
  public SwingCompanydetailActivity_ViewBinding(SwingCompanydetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwingCompanydetailActivity_ViewBinding(final SwingCompanydetailActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view, holding it just long enough to cast it,
    // remember it and attach its listener.
    View view;
    target.tabCanting = Utils.findRequiredViewAsType(source, R.id.tab_canting, "field 'tabCanting'", TabLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // CustomScrollView is not imported, so it resolves to a class in this package, as do
    // ImgWithTextView, SecondTitleView and Ratingbar below.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustomScrollView.class);
    // Clickable views take four steps: find without a cast, cast into the activity field, keep the
    // raw view for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.img_snp, "field 'imgSnp' and method 'onViewClicked'");
    target.imgSnp = Utils.castView(view, R.id.img_snp, "field 'imgSnp'", ImageView.class);
    imgSnpView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's re-enable
    // has run on the main thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler here passes the clicked view, so one onViewClicked method receives all
        // these clicks and can tell them apart only through the view it is given.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are fetched and cast in one call and get neither a listener nor a kept
    // reference.
    target.pauseImg = Utils.findRequiredViewAsType(source, R.id.pause_img, "field 'pauseImg'", ImageView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", RelativeLayout.class);
    target.tvComapnyname = Utils.findRequiredViewAsType(source, R.id.tv_comapnyname, "field 'tvComapnyname'", TextView.class);
    target.tvLiulanliang = Utils.findRequiredViewAsType(source, R.id.tv_liulanliang, "field 'tvLiulanliang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_tell, "field 'imgTell' and method 'onViewClicked'");
    target.imgTell = Utils.castView(view, R.id.img_tell, "field 'imgTell'", ImageView.class);
    imgTellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoList = Utils.findRequiredViewAsType(source, R.id.videoList, "field 'videoList'", RecyclerView.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", LinearLayout.class);
    target.llCaiping = Utils.findRequiredViewAsType(source, R.id.ll_caiping, "field 'llCaiping'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_zizhi1, "field 'imgZizhi1' and method 'onViewClicked'");
    target.imgZizhi1 = Utils.castView(view, R.id.img_zizhi1, "field 'imgZizhi1'", ImageView.class);
    imgZizhi1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zizhi2, "field 'imgZizhi2' and method 'onViewClicked'");
    target.imgZizhi2 = Utils.castView(view, R.id.img_zizhi2, "field 'imgZizhi2'", ImageView.class);
    imgZizhi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_foodsafe1, "field 'imgFoodsafe1' and method 'onViewClicked'");
    // These image slots are cast to ImgWithTextView rather than ImageView, so the layout must
    // declare that type or castView throws.
    target.imgFoodsafe1 = Utils.castView(view, R.id.img_foodsafe1, "field 'imgFoodsafe1'", ImgWithTextView.class);
    imgFoodsafe1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_foodsafe2, "field 'imgFoodsafe2' and method 'onViewClicked'");
    target.imgFoodsafe2 = Utils.castView(view, R.id.img_foodsafe2, "field 'imgFoodsafe2'", ImgWithTextView.class);
    imgFoodsafe2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutZizhi = Utils.findRequiredViewAsType(source, R.id.layout_zizhi, "field 'layoutZizhi'", LinearLayout.class);
    target.layoutYouhui = Utils.findRequiredViewAsType(source, R.id.layout_youhui, "field 'layoutYouhui'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_tuijian3, "field 'imgTuijian3' and method 'onViewClicked'");
    target.imgTuijian3 = Utils.castView(view, R.id.img_tuijian3, "field 'imgTuijian3'", ImgWithTextView.class);
    imgTuijian3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tuijian2, "field 'imgTuijian2' and method 'onViewClicked'");
    target.imgTuijian2 = Utils.castView(view, R.id.img_tuijian2, "field 'imgTuijian2'", ImgWithTextView.class);
    imgTuijian2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutCaipintuijian = Utils.findRequiredViewAsType(source, R.id.layout_caipintuijian, "field 'layoutCaipintuijian'", LinearLayout.class);
    target.layoutPingjia = Utils.findRequiredViewAsType(source, R.id.layout_pingjia, "field 'layoutPingjia'", LinearLayout.class);
    target.mainlayout = Utils.findRequiredViewAsType(source, R.id.mainlayout, "field 'mainlayout'", CoordinatorLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vr, "field 'tvVr' and method 'onViewClicked'");
    target.tvVr = Utils.castView(view, R.id.tv_vr, "field 'tvVr'", TextView.class);
    tvVrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, this one calls the onViewClicked overload that takes no
        // arguments, so the activity does not receive the VR text view itself.
        target.onViewClicked();
      }
    });
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.imgPositionLabel = Utils.findRequiredViewAsType(source, R.id.img_position_label, "field 'imgPositionLabel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_zizhi, "field 'titleZizhi' and method 'onViewClicked'");
    // Section headers of type SecondTitleView are clickable as well and go to the same
    // onViewClicked as the images.
    target.titleZizhi = Utils.castView(view, R.id.title_zizhi, "field 'titleZizhi'", SecondTitleView.class);
    titleZizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_zizhi2, "field 'titleZizhi2' and method 'onViewClicked'");
    target.titleZizhi2 = Utils.castView(view, R.id.title_zizhi2, "field 'titleZizhi2'", SecondTitleView.class);
    titleZizhi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_youhui, "field 'titleYouhui' and method 'onViewClicked'");
    target.titleYouhui = Utils.castView(view, R.id.title_youhui, "field 'titleYouhui'", SecondTitleView.class);
    titleYouhuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tuijiancai, "field 'titleTuijiancai' and method 'onViewClicked'");
    target.titleTuijiancai = Utils.castView(view, R.id.title_tuijiancai, "field 'titleTuijiancai'", SecondTitleView.class);
    titleTuijiancaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_comment, "field 'titleComment' and method 'onViewClicked'");
    target.titleComment = Utils.castView(view, R.id.title_comment, "field 'titleComment'", SecondTitleView.class);
    titleCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_like_zan, "field 'imgLikeZan' and method 'onViewClicked'");
    target.imgLikeZan = Utils.castView(view, R.id.img_like_zan, "field 'imgLikeZan'", ImageView.class);
    imgLikeZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
    target.imgBack2 = Utils.castView(view, R.id.img_back2, "field 'imgBack2'", ImageView.class);
    imgBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backTitle2 = Utils.findRequiredViewAsType(source, R.id.back_title_2, "field 'backTitle2'", RelativeLayout.class);
    target.coorContentLl = Utils.findRequiredViewAsType(source, R.id.coor_content_ll, "field 'coorContentLl'", LinearLayout.class);
    target.mainAppbarLl = Utils.findRequiredViewAsType(source, R.id.main_appbar_ll, "field 'mainAppbarLl'", AppBarLayout.class);
    target.surfVp = Utils.findRequiredViewAsType(source, R.id.surf_vp, "field 'surfVp'", ViewPager.class);
    target.showDailog = Utils.findRequiredViewAsType(source, R.id.show_dailog, "field 'showDailog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_foodsage, "field 'titleFoodsage' and method 'onViewClicked'");
    target.titleFoodsage = Utils.castView(view, R.id.title_foodsage, "field 'titleFoodsage'", SecondTitleView.class);
    titleFoodsageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_foodsage2, "field 'titleFoodsage2' and method 'onViewClicked'");
    target.titleFoodsage2 = Utils.castView(view, R.id.title_foodsage2, "field 'titleFoodsage2'", SecondTitleView.class);
    titleFoodsage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_gongying, "field 'titleGongying' and method 'onViewClicked'");
    target.titleGongying = Utils.castView(view, R.id.title_gongying, "field 'titleGongying'", SecondTitleView.class);
    titleGongyingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopphone = Utils.findRequiredViewAsType(source, R.id.tv_shopphone, "field 'tvShopphone'", TextView.class);
    target.rankShop = Utils.findRequiredViewAsType(source, R.id.rank_shop, "field 'rankShop'", Ratingbar.class);
    target.tvPjcs = Utils.findRequiredViewAsType(source, R.id.tv_pjcs, "field 'tvPjcs'", TextView.class);
    target.tvRjxf = Utils.findRequiredViewAsType(source, R.id.tv_rjxf, "field 'tvRjxf'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.llPlayback = Utils.findRequiredViewAsType(source, R.id.ll_playback, "field 'llPlayback'", LinearLayout.class);
    target.layoutXiaoHuo = Utils.findRequiredViewAsType(source, R.id.layout_xiaohuo, "field 'layoutXiaoHuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_xiaohuo, "field 'titleXiaoHuo' and method 'onViewClicked'");
    target.titleXiaoHuo = Utils.castView(view, R.id.title_xiaohuo, "field 'titleXiaoHuo'", SecondTitleView.class);
    titleXiaoHuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound only for clicks: the error text names just the method, and
    // no activity field is set.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_comment, "method 'onViewClicked'");
    imgCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_like, "method 'onViewClicked'");
    imgLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * This releases bindings in two passes, first the activity's fields and then the listeners on
   * the kept views. A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SwingCompanydetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before any other work, so a repeated call is rejected by the check above.
    this.target = null;

    // From here on each activity field is null until a new binding object is created, so the
    // activity must not use these views after unbinding.
    target.tabCanting = null;
    target.container = null;
    target.scrollView = null;
    target.imgSnp = null;
    target.pauseImg = null;
    target.videoLayout = null;
    target.tvComapnyname = null;
    target.tvLiulanliang = null;
    target.tvLike = null;
    target.tvAddr = null;
    target.imgTell = null;
    target.videoList = null;
    target.layoutVideo = null;
    target.llCaiping = null;
    target.imgZizhi1 = null;
    target.imgZizhi2 = null;
    target.imgFoodsafe1 = null;
    target.imgFoodsafe2 = null;
    target.layoutZizhi = null;
    target.layoutYouhui = null;
    target.imgTuijian3 = null;
    target.imgTuijian2 = null;
    target.layoutCaipintuijian = null;
    target.layoutPingjia = null;
    target.mainlayout = null;
    target.textTitle = null;
    target.tvVr = null;
    target.tvLevel = null;
    target.imgPositionLabel = null;
    target.titleZizhi = null;
    target.titleZizhi2 = null;
    target.titleYouhui = null;
    target.titleTuijiancai = null;
    target.titleComment = null;
    target.imgLikeZan = null;
    target.imgBack2 = null;
    target.backTitle2 = null;
    target.coorContentLl = null;
    target.mainAppbarLl = null;
    target.surfVp = null;
    target.showDailog = null;
    target.titleFoodsage = null;
    target.titleFoodsage2 = null;
    target.titleGongying = null;
    target.tvShopphone = null;
    target.rankShop = null;
    target.tvPjcs = null;
    target.tvRjxf = null;
    target.toolBar = null;
    target.llPlayback = null;
    target.layoutXiaoHuo = null;
    target.titleXiaoHuo = null;

    // Each anonymous listener captures target, so removing it from the view drops the view's link
    // back to the activity.
    imgSnpView.setOnClickListener(null);
    imgSnpView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    imgTellView.setOnClickListener(null);
    imgTellView = null;
    imgZizhi1View.setOnClickListener(null);
    imgZizhi1View = null;
    imgZizhi2View.setOnClickListener(null);
    imgZizhi2View = null;
    imgFoodsafe1View.setOnClickListener(null);
    imgFoodsafe1View = null;
    imgFoodsafe2View.setOnClickListener(null);
    imgFoodsafe2View = null;
    imgTuijian3View.setOnClickListener(null);
    imgTuijian3View = null;
    imgTuijian2View.setOnClickListener(null);
    imgTuijian2View = null;
    tvVrView.setOnClickListener(null);
    tvVrView = null;
    titleZizhiView.setOnClickListener(null);
    titleZizhiView = null;
    titleZizhi2View.setOnClickListener(null);
    titleZizhi2View = null;
    titleYouhuiView.setOnClickListener(null);
    titleYouhuiView = null;
    titleTuijiancaiView.setOnClickListener(null);
    titleTuijiancaiView = null;
    titleCommentView.setOnClickListener(null);
    titleCommentView = null;
    imgLikeZanView.setOnClickListener(null);
    imgLikeZanView = null;
    imgBack2View.setOnClickListener(null);
    imgBack2View = null;
    titleFoodsageView.setOnClickListener(null);
    titleFoodsageView = null;
    titleFoodsage2View.setOnClickListener(null);
    titleFoodsage2View = null;
    titleGongyingView.setOnClickListener(null);
    titleGongyingView = null;
    titleXiaoHuoView.setOnClickListener(null);
    titleXiaoHuoView = null;
    // The three click-only views are detached last, and they are reachable only through these
    // fields.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgCommentView.setOnClickListener(null);
    imgCommentView = null;
    imgLikeView.setOnClickListener(null);
    imgLikeView = null;
  }
}
