/*
 * Shows a map that centres on the device location, loads nearby firms through the presenter, and
 * pairs each firm with a map marker and a page in a swipeable banner. Location fixes arrive
 * through the LocationUtil callback. That callback feeds the map's location layer and asks the
 * presenter for firms until the first firm list has been shown. Presenter replies come back
 * through the MyMapContract.View callbacks, which rebuild markers and banner pages in one pass so
 * that index i in the firm list, the marker list and the banner describe the same firm. Camera
 * moves made by a gesture trigger a new query around the new centre, while code-driven moves clear
 * the isFinger flag to suppress that. An area picker built from organisation data starts a
 * district search, whose boundary is drawn and whose firms replace the nearby ones.
 */
package com.jalvevo.enforcement.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.di.component.DaggerMyMapComponent;
import com.jalvevo.enforcement.di.module.MyMapModule;
import com.jalvevo.enforcement.mvc.video_ys.Ratingbar;
import com.jalvevo.enforcement.mvc.video_ys.SwingCompanydetailActivity;
import com.jalvevo.enforcement.mvp.contract.MyMapContract;
import com.jalvevo.enforcement.mvp.model.bean.MapFirmBean;
import com.jalvevo.enforcement.mvp.presenter.MyMapPresenter;
import com.jalvevo.enforcement.mvp.ui.activity.OrgDataActivity;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.LocationUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.gallerix.base.beans.OrgcodeDatasBean;
import com.gallerix.base.network.NetworkManager;
import com.gallerix.enforcement.patrolandscore.utils.ToastUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own location source, camera listener, marker-click listener and info-window adapter
 * for the map, as the presenter's view, and as the district-search listener.
 */
public class MyMapFragment extends BaseFragment<MyMapPresenter> implements LocationSource,
        AMap.OnCameraChangeListener,
        AMap.OnMarkerClickListener,
        AMap.InfoWindowAdapter,
        MyMapContract.View, DistrictSearch.OnDistrictSearchListener {


    public static MyMapFragment newInstance() {
        return new MyMapFragment();
    }

    @BindView(R.id.my_map_view)
    TextureMapView mMapView;
    @BindView(R.id.img_local)
    ImageView imgLocal;
    @BindView(R.id.query_register_search_edt)
    EditText searchEdit;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.search_list)
    ListView searchList;
    @BindView(R.id.tv_area)
    TextView tvArea;
    /**
     * Map controller taken from mMapView in initData; every drawing and camera call goes through
     * it.
     */
    AMap aMap;
    /**
     * Set by activate and cleared by deactivate; location fixes reach the location layer only
     * while it is non-null.
     */
    private OnLocationChangedListener mListener = null;
    /**
     * True until initXbanner has run once. While it is true, location fixes request firms and
     * moveCameraByLatLng also resets the zoom to 15. onDestroy sets it back to true.
     */
    private boolean isFirst = true;
    /**
     * Tells whether the next finished camera change came from a gesture. Code that moves the
     * camera sets it false first, and onCameraChangeFinish sets it back to true, so only gesture
     * moves reload firms.
     */
    private boolean isFinger = true;
    /**
     * Set by drawArea; once true, initXbanner removes only the old firm markers instead of
     * clearing the map, so the drawn boundary stays.
     */
    private boolean isChooseArea = false;
    /**
     * Results of the last name search, index-aligned with datas and with the rows of searchList.
     */
    private ArrayList<MapFirmBean.DataBean> searchFirmsList;
    private ArrayAdapter<String> listadapter;
    private ArrayList<String> datas;
    private PolygonOptions polygonOptions;
    /**
     * 导航
     */
    double locationX;

    /**
     * Navigation target: locationX holds the latitude and locationY the longitude of the firm
     * whose navigate button was tapped.
     */
    double locationY;
    /**
     * Package name that haveGaodeMap looks for, which decides between the app route intent and the
     * browser route page.
     */
    private static final String GAODE_PACKAGE_NAME = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE_NAME = "com.baidu.BaiduMap";
    /**
     * Address followed by firm name, used as the destination name in both route URIs.
     */
    String storeName;
    private String url;
    /**
     * mapZoom and mapTarget hold a snapshot of the camera taken by the zoom buttons before they
     * change the zoom.
     */
    private float mapZoom;
    private LatLng mapTarget;
    /**
     * Copied from NetworkManager.ORGCODE in initData and sent as the root code when area data for
     * the picker is requested.
     */
    private String gsOrgCode;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment passed to MyMapModule and injects the fragment's
        // fields, including the presenter that every later request goes through.
        DaggerMyMapComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .myMapModule(new MyMapModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_map, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The map view must receive onCreate with the saved state before getMap is called further
        // down; the other lifecycle methods below forward the rest of the lifecycle.
        mMapView.onCreate(savedInstanceState);
        gsOrgCode = NetworkManager.ORGCODE;
        // Only clearing the field has an effect here: an empty search box hides the result list.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchEdit.getText().length() == 0) {
                    searchList.setVisibility(View.GONE);
                }
            }
        });
        // The keyboard search action runs a name search for the trimmed text, or shows a toast for
        // blank input. The action is consumed in both cases; other actions return false so the
        // default handling applies.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = searchEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showToast(getActivity(), "请输入您想要搜索的地址");
                    }
                    if (!TextUtils.isEmpty(keyword)) {
                        searchByName(keyword, v);
                    }
                    return true;
                }
                return false;
            }
        });
        // These lists back the search list, the banner and the package lookup, and they must exist
        // before any presenter callback arrives.
        searchFirmsList = new ArrayList<>();
        datas = new ArrayList<>();
        mPackageManager = getActivity().getPackageManager();
        bannerImgList = new ArrayList<>();
        // The adapter wraps datas directly, so getSearchFirmList refills that same list and calls
        // notifyDataSetChanged instead of building a new adapter.
        listadapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, datas);
        searchList.setAdapter(listadapter);
        // Tapping a result puts the firm name into the box with the cursor at its end and moves
        // the camera to the firm. lat and lang are strings parsed with Double.valueOf at this
        // point.
        searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (searchFirmsList.size() != 0) {
                    searchList.setVisibility(View.GONE);
                    searchEdit.setText(searchFirmsList.get(position).entname);
                    searchEdit.setSelection(searchFirmsList.get(position).entname.length());
                    moveCameraByLatLng(Double.valueOf(searchFirmsList.get(position).lat), Double.valueOf(searchFirmsList.get(position).lang));
                }
            }
        });
        // On a fresh fragment the map is only fetched. If aMap survived from an earlier view, its
        // overlays are cleared before the new view's map replaces it.
        if (aMap == null) {
            aMap = mMapView.getMap();
        } else {
            aMap.clear();
            aMap.setLocationSource(this);
            aMap.setMyLocationEnabled(true);
            aMap = mMapView.getMap();
        }
        uiSettings = aMap.getUiSettings();
        // activate uses locationUtil, so the LocationUtil and its callback must be created before
        // the location source is set and the location layer is enabled below.
        setLocationCallBack();
        // 自定义系统定位小蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setLocationSource(this);// 设置定位监听
        // Starting zoom; moveCameraByLatLng uses the same level of 15 for its first move.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        uiSettings.setZoomControlsEnabled(false);//设置是否显示缩放按钮
        uiSettings.setRotateGesturesEnabled(false);//设置是否可以通过手势操作地图旋转，默认为true。
        uiSettings.setTiltGesturesEnabled(false);
        // The fragment handles camera changes, info windows and marker taps itself.
        aMap.setOnCameraChangeListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMarkerClickListener(this);
        // Cleared and refilled by initXbanner; entry i belongs to banner page i.
        markers = new ArrayList<>();
    }

    /**
     * Hides the banner and the soft keyboard, then asks the presenter for firms matching the
     * keyword near the last fix. The reply arrives in getSearchFirmList. Before the first fix,
     * both coordinates are still 0.
     */
    private void searchByName(String keyword, View view) {
        xbanner.setVisibility(View.GONE);
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        mPresenter.requestSearchDatas(keyword, currLocationX, currLocationY);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view keeps its own state in the same bundle, which mMapView.onCreate reads back
        // in initData.
        mMapView.onSaveInstanceState(outState);
    }

    private UiSettings uiSettings;

    // 添加marker
    private MarkerOptions drawMarker(int pos, double lat, double lng, String name, String snip, boolean isOnline) {
        // Builds the options for one firm marker. period is pos + 1, and onMarkerClick subtracts 1
        // to find the banner page: the third firm (pos 2) gets period 3 and opens page 2. Both
        // icons are inflated from layouts on each call, and isOnline picks one of them.
        MarkerOptions mark = new MarkerOptions();
        mark.position(new LatLng(lat, lng));
        mark.title(name).snippet(snip);
        mark.period(pos + 1);
        BitmapDescriptor onMark = BitmapDescriptorFactory.fromView(LayoutInflater.from(getActivity()).inflate(R.layout.marker_on, mMapView, false));
        BitmapDescriptor offMark = BitmapDescriptorFactory.fromView(LayoutInflater.from(getActivity()).inflate(R.layout.marker_off, mMapView, false));
        mark.icon(isOnline ? onMark : offMark);
        mark.setFlat(true);
        return mark;
    }


    /**
     * Blocks a second launch of the statistics screen until the fragment resumes again; onResume
     * resets it.
     */
    private boolean hasClicked;

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        hasClicked = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flags return to their starting values, so the next fix requests firms again and the
        // next camera change counts as a gesture.
        isFirst = true;
        isFinger = true;
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * Created in setLocationCallBack; img_local and activate both start a locate through it.
     */
    private LocationUtil locationUtil;
    /**
     * Last fix: currLocationX is the latitude and currLocationY the longitude. Both stay 0 until a
     * fix arrives, and openGaodeMapToGuide checks that before it sends a start point.
     */
    private double currLocationX;
    private double currLocationY;

    /**
     * Each fix records the coordinates, animates the camera to them, forwards the fix to the
     * location layer and adds a marker for it. It then clears isFinger so the camera move does not
     * reload firms. A marker is added on every fix, including fixes started by img_local.
     */
    private void setLocationCallBack() {
        locationUtil = new LocationUtil();
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String address, double latitude,
                                 double longitude, AMapLocation location) {
                //若定位成功，更新地图上定位点
                currLocationX = latitude;
                currLocationY = longitude;
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                if (mListener != null) {
                    mListener.onLocationChanged(location);//将新位置传递给自定义的定位图层
                }
                aMap.addMarker(locationUtil.getMarkerOption(address, latitude, longitude));//添加一个位置提示点
                isFinger = false;
                if (isFirst) {
                    mPresenter.requestDatas(currLocationX, currLocationY);
                }
            }
        });
    }

    @Override//开始定位
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        locationUtil.startLocate(getActivity().getApplicationContext());
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Only the listener is dropped; later fixes still move the camera and add markers, but
        // they no longer reach the location layer.
        mListener = null;
    }

    /**
     * 方法必须重写   Marker 点击事件
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        // Returning false below leaves the map's default handling in place, which can move the
        // camera; clearing isFinger first keeps that move from reloading firms.
        isFinger = false;

        // The location marker is recognised by its snippet text. Firm markers use the firm name as
        // their snippet, so any other marker shows the banner at page period - 1.
        if (marker.getSnippet().equals("当前位置")) {
            marker.hideInfoWindow();
        } else {
            if (xbanner.getVisibility() == View.GONE) {
                xbanner.setVisibility(View.VISIBLE);
            }
            xbanner.setBannerCurrentItem(marker.getPeriod() - 1);
        }
        return false;
    }

    /**
     * Only the finished change is acted on; see onCameraChangeFinish.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }


    /**
     * 自定义Marker的信息窗口
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // A full view is returned here, so it replaces the default window frame and
        // getInfoContents is not used.
        View infoWindow = getLayoutInflater().inflate(
                R.layout.mapfragment_infowindow, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Copies the marker title and snippet into the two text views; for firm markers both hold the
     * firm name.
     */
    public void render(Marker marker, View view) {
        String title = marker.getTitle();
        TextView titleUi = view.findViewById(R.id.title);
        titleUi.setText(title);
        String snippet = marker.getSnippet();
        TextView snippetUi = view.findViewById(R.id.snippet);
        snippetUi.setText(snippet);
    }

    /**
     * The loading, message, launch, finish and data callbacks of the view contract do nothing in
     * this fragment.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void getFirmList(ArrayList<MapFirmBean.DataBean> firmsList) {
        // Nearby firms from requestDatas. A null or empty list keeps the current markers and
        // banner; otherwise both are rebuilt. isFinger is cleared because initXbanner may move the
        // camera.
        if (firmsList != null && firmsList.size() != 0) {
            xbanner.setVisibility(View.VISIBLE);
            initXbanner(firmsList);
        }
        isFinger = false;
    }

    @Override
    public void getIntraAreaFirmList(ArrayList<MapFirmBean.DataBean> firmsList) {
        // Unlike getFirmList, an empty area result hides the banner and still runs initXbanner,
        // which removes the old markers.
        if (firmsList.size() != 0) {
            xbanner.setVisibility(View.VISIBLE);
        } else xbanner.setVisibility(View.GONE);
        isFinger = false;
        initXbanner(firmsList);
    }

    // 绘制线
    private DistrictItem item;

    /**
     * Draws the boundary of the district stored by onDistrictSearched, on a worker thread. Each
     * boundary string is split into points on semicolons and each point on a comma, with index 1
     * read as latitude and index 0 as longitude. The first point is appended again to close the
     * ring, so "a;b;c" is drawn as a to b to c to a. Nothing is drawn when no district is stored.
     */
    private void drawLine() {
        new Thread() {
            public void run() {
                if (item == null)
                    return;
                String[] polylines = item.districtBoundary();
                if (polylines == null) {
                    return;
                }
                for (String polyline : polylines) {
                    String[] plStr = polyline.split(";");
                    PolylineOptions polylineOption = new PolylineOptions();
                    // This local flag marks only the first point of the ring and hides the field
                    // of the same name.
                    boolean isFirst = true;
                    LatLng firstLatLng = null;
                    for (String str : plStr) {
                        String[] ll = str.split(",");
                        if (isFirst) {
                            isFirst = false;
                            firstLatLng = new LatLng(Double.parseDouble(ll[1]),
                                    Double.parseDouble(ll[0]));
                        }
                        polylineOption.add(new LatLng(Double.parseDouble(ll[1]),
                                Double.parseDouble(ll[0])));

                    }
                    if (firstLatLng != null) {
                        polylineOption.add(firstLatLng);
                    }

                    polylineOption.width(10).color(Color.BLUE);
                    aMap.addPolyline(polylineOption);

                }

            }

            ;
        }.start();
    }

    // 添加坐标点
    private ArrayList<Marker> markers;
    /**
     * Image paths, one per banner page in the same order as markers; passed to XBanner.setData and
     * handed back as the model in loadBanner.
     */
    private ArrayList<String> bannerImgList;

    /**
     * Rebuilds markers and banner pages from one list so that page i, markers entry i and
     * firmsList entry i describe the same firm. The banner listeners capture this firmsList, so
     * later taps and swipes read from the list passed in most recently.
     */
    private void initXbanner(final ArrayList<MapFirmBean.DataBean> firmsList) {
        if (bannerImgList.size() != 0) {
            bannerImgList.clear();
        }
        if (markers.size() != 0) {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
            // Outside area mode the map is cleared. clear(true) keeps the my-location layer. In
            // area mode only the old firm markers are removed, and the district boundary drawn by
            // drawLine must stay.
            if (!isChooseArea)
                aMap.clear(true);
            Log.e("aaaa", isDrawAreaLine + "-----" + isDrawAreaLineFirstTime);
        }
        // After each drawArea the boundary is drawn once, on the first list to arrive, because
        // drawArea's aMap.clear removed it; later lists for the same area keep it.
        if (isDrawAreaLine && isDrawAreaLineFirstTime) {
            isDrawAreaLineFirstTime = false;
            drawLine();
        }
        // Index i becomes period i + 1 through drawMarker, and entname serves as both title and
        // snippet.
        for (int i = 0; i < firmsList.size(); i++) {
            MapFirmBean.DataBean dataBean = firmsList.get(i);
            bannerAddData(dataBean.picpath);
            addMarkers(i, Double.valueOf(dataBean.lat), Double.valueOf(dataBean.lang), dataBean.entname, dataBean.entname, true);
        }
        // Only the first list ever shown centres the camera on its first firm, at zoom 15 through
        // moveCameraByLatLng.
        if (firmsList.size() > 0 && isFirst) {
            moveCameraByLatLng(Double.valueOf(firmsList.get(0).lat), Double.valueOf(firmsList.get(0).lang));
        }

        // Because setData gets the image paths, loadBanner receives the path as its model and
        // loads it with Glide.
        xbanner.setData(R.layout.firm_layout, bannerImgList, null);
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object parent, View view, int position) {

                TextView tvEntName = (TextView) view.findViewById(R.id.tv_ent_name);
                ImageView imgEnt = (ImageView) view.findViewById(R.id.img_ent);
                ImageView imgLevel = (ImageView) view.findViewById(R.id.img_level);
                ImageView imgOnline = (ImageView) view.findViewById(R.id.img_online);
                TextView tvDistance = (TextView) view.findViewById(R.id.tv_distance);
                TextView tvShopType = (TextView) view.findViewById(R.id.tv_shoptype);
                TextView tvLike = (TextView) view.findViewById(R.id.tv_like);
                TextView btnnav = (TextView) view.findViewById(R.id.btnnav);
                TextView tvZan = (TextView) view.findViewById(R.id.tv_zan);
                Ratingbar ratScore = (Ratingbar) view.findViewById(R.id.rat_score);

                // Copies the firm's coordinates and address plus name into the fields that the two
                // open methods read. It then opens the app route when the app is installed and the
                // browser route page otherwise.
                btnnav.setOnClickListener(v -> {
                    ToastUtils.showToast(getActivity(), "导航");
                    locationX = Double.valueOf(firmsList.get(position).lat);

                    locationY = Double.valueOf(firmsList.get(position).lang);
                    storeName = firmsList.get(position).addr + firmsList.get(position).entname;

                    if (haveGaodeMap()) {
                        openGaodeMapToGuide();
                    } else {
                        openBrowserToGuide();
                    }
                });
                // A credlevel other than A to D leaves the level image as the layout set it.
                switch (firmsList.get(position).credlevel) {
                    case "A":
                        imgLevel.setImageResource(R.mipmap.levela);
                        break;
                    case "B":
                        imgLevel.setImageResource(R.mipmap.levelb);
                        break;
                    case "C":
                        imgLevel.setImageResource(R.mipmap.levelc);
                        break;
                    case "D":
                        imgLevel.setImageResource(R.mipmap.leveld);
                        break;
                }
                // isopen equal to "0" selects the online video icon; any other value selects the
                // offline one.
                imgOnline.setImageResource(firmsList.get(position).isopen.equals("0") ? R.mipmap.mainpage_video
                        : R.mipmap.mainpage_video_offline);
                tvDistance.setText(firmsList.get(position).distance + "km");
                tvZan.setText(String.valueOf(firmsList.get(position).liulan));
                tvLike.setText(String.valueOf(firmsList.get(position).dianzan));
                // zhdf is converted to a float through its string form. When that fails, for
                // example with a null or non-numeric value, the rating shows 4 stars.
                try {
                    ratScore.setStar(Float.valueOf(String.valueOf(firmsList.get(position).zhdf)));

                } catch (Exception e) {
                    ratScore.setStar(4.0F);
                }
                tvShopType.setText(firmsList.get(position).shoptypname);
                tvEntName.setText(firmsList.get(position).entname);
                Glide.with(getActivity()).load((String) parent).into(imgEnt);
            }
        });
        // From here on, location fixes no longer request firms, and camera moves keep the current
        // zoom.
        isFirst = false;
        // onPageScrolled fires repeatedly during a swipe. Each call moves the camera to that
        // page's firm and opens its marker's info window, with isFinger cleared so the moves do
        // not reload firms.
        xbanner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                isFinger = false;
                moveCameraByLatLng(Double.valueOf(firmsList.get(position).lat), Double.valueOf(firmsList.get(position).lang));
                markers.get(position).showInfoWindow();
            }
        });
        // Page taps open the firm detail screen. Any non-zero videoplatform is sent as 6 under
        // "from", and zero is sent as 0.
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent intent = new Intent(getActivity(), SwingCompanydetailActivity.class);
                intent.putExtra("regno", firmsList.get(position).regno)
                        .putExtra("title", 2)
                        .putExtra("userid", String.valueOf(firmsList.get(position).userid))
                        .putExtra("id", firmsList.get(position).id)
                        .putExtra("uuid", firmsList.get(position).uuid);
                if (firmsList.get(position).videoplatform != 0)
                    intent.putExtra("from", 6);
                else
                    intent.putExtra("from", firmsList.get(position).videoplatform);
                intent.putExtra("listtype", 3);
                getActivity().startActivity(intent);
            }
        });
    }

    private void bannerAddData(String data) {
        bannerImgList.add(data);
    }

    // 用一个数组来存放Marker
    private void addMarkers(int pos, double lat, double lng, String name, String snip, boolean isOnline) {
        // The marker returned by addMarker is kept so initXbanner can remove it later and the
        // banner can open its info window by index.
        markers.add(aMap.addMarker(drawMarker(pos, lat, lng, name, snip, isOnline)));
    }

    /**
     * Builds the route URI for the installed map app. A start point is added only when both
     * current coordinates are non-zero, which holds once a fix has arrived; otherwise the URI has
     * only a destination. The destination name is URI-encoded.
     */
    final void openGaodeMapToGuide() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Log.i("高德定位：", "经度：" + currLocationY + " ,纬度：" + currLocationX);
        if (currLocationX != 0 && currLocationY != 0) {
            url = "androidamap://route?sourceApplication=amap" +
                    "&slat=" + currLocationX +
                    "&slon=" + currLocationY +
                    "&dlat=" + locationX +
                    "&dlon=" + locationY +
                    "&dname=" + Uri.encode(storeName) +
                    "&dev=0&t=1";
        } else {
            url = "androidamap://route?sourceApplication=amap" +
                    "&dlat=" + locationX +
                    "&dlon=" + locationY +
                    "&dname=" + Uri.encode(storeName) +
                    "&dev=0&t=1";
        }
        // storeName is encoded before it is appended to the URI.
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * 活跃地区选择
     */

    private OptionsPickerView mPvOptions;
    //顶级
    List<OrgcodeDatasBean.OrgListBean> options1Items = new ArrayList<>();
    //二级
    private ArrayList<ArrayList<String>> options2Items = new ArrayList();
    //三级
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    //二级id
    private ArrayList<ArrayList<String>> options2ItemsID = new ArrayList();
    //三级id
    private ArrayList<ArrayList<ArrayList<String>>> options3ItemsID = new ArrayList<>();
    /**
     * Code of the picked area, sent to the statistics screen; null until an area is picked.
     */
    private String areaOrgCode;
    /**
     * Code passed to drawArea; onCameraChangeFinish and onDistrictSearched use it to query firms
     * inside the area.
     */
    private String orgCode;
    /**
     * True once an area is picked; it switches gesture-driven queries to the area query.
     */
    private boolean isDrawAreaLine;
    /**
     * Requests one boundary drawing in the next initXbanner after each drawArea.
     */
    private boolean isDrawAreaLineFirstTime;

    /**
     * Static, so the package names collected by initPackageManager are shared by every instance of
     * this fragment.
     */
    private static List<String> mPackageNames = new ArrayList<>();

    @Override
    public void getOrgcodeDatas(ArrayList<OrgcodeDatasBean.OrgListBean> orgcodeDatas) {
        // The received list becomes the first picker level. initOrgData derives the other levels
        // from it and inserts "全部" entries into it.
        options1Items = orgcodeDatas;
        initOrgData();
    }

    @Override
    public void getSearchFirmList(ArrayList<MapFirmBean.DataBean> searchFirmsList) {
        // New results replace the previous ones in both searchFirmsList and datas, which stay
        // index-aligned for the row click handler. An empty result shows a toast and still shows
        // the list, now empty.
        if (this.searchFirmsList.size() != 0) {
            this.searchFirmsList.clear();
            datas.clear();
        }
        if (searchFirmsList.size() == 0) {
            ToastUtils.showToast(getActivity(), "尚无搜索企业");
        }
        this.searchFirmsList.addAll(searchFirmsList);
        for (MapFirmBean.DataBean dataBean : this.searchFirmsList) {
            datas.add(dataBean.entname);
        }
        listadapter.notifyDataSetChanged();
        searchList.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the org tree into parallel picker levels. For top item i, options2Items.get(i) holds
     * its second-level names and options2ItemsID the matching codes, and
     * options3Items.get(i).get(j) holds the third-level names under second-level row j. Where a
     * level has choices, a "全部" row is put first so that picking it selects the parent, which
     * onOptionsSelect relies on.
     */
    private void initOrgData() {

        clearList(options2Items);
        clearList(options2ItemsID);
        clearThirdList(options3Items);
        clearThirdList(options3ItemsID);
        if (options1Items == null) {
            options1Items = new ArrayList<>();
        }

        for (int i = 0; i < options1Items.size(); i++) {
            ArrayList<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> dataList = new ArrayList<>();
            ArrayList<String> options2 = new ArrayList<>();
            ArrayList<String> options2id = new ArrayList<>();
            ArrayList<ArrayList<String>> options3 = new ArrayList<>();
            ArrayList<ArrayList<String>> options3id = new ArrayList<>();

            // A top item with exactly one child gets no "全部" row. Any other count, including none,
            // gets one first, carrying the item's own orgcode: a city with three districts shows
            // four second-level rows.
            if (options1Items.get(i).lowerList == null) options1Items.get(i).lowerList = new ArrayList<>();
            if (options1Items.get(i).lowerList.size() != 1) {
                dataList.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean("全部", "全部", options1Items.get(i).areaName));
                options1Items.get(i).lowerList.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX("全部", "全部", options1Items.get(i).orgcode, dataList));
            }
            for (int j = 0; j < options1Items.get(i).lowerList.size(); j++) {
                options2.add(options1Items.get(i).lowerList.get(j).areaName);
                options2id.add(options1Items.get(i).lowerList.get(j).orgcode);

                ArrayList<String> options_third_list = new ArrayList<>();
                ArrayList<String> options_third_list_id = new ArrayList<>();
                // A second-level row without children gets a single "全部" third-level row with an
                // empty code, so every second-level row has at least one third-level row for the
                // picker to index.
                if (options1Items.get(i).lowerList.get(j).lowerList == null || options1Items.get(i).lowerList.get(j).lowerList.size() == 0) {
                    options_third_list.add("全部");
                    options_third_list_id.add("");
                } else {
                    List<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> lowerList = options1Items.get(i).lowerList.get(j).lowerList;
                    // A "全部" row carrying the second-level code is put first, except when the list
                    // has one entry and the top item's first second-level row is "全部".
                    if (!(lowerList.size() == 1 && options1Items.get(i).lowerList.get(0).areaName.equals("全部"))) {
                        lowerList.add(0, new OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean("全部", "全部", options1Items.get(i).lowerList.get(j).orgcode));
                    }
                    for (int k = 0; k < lowerList.size(); k++) {
                        options_third_list.add(lowerList.get(k).orgname);
                        options_third_list_id.add(lowerList.get(k).orgcode);
                    }
                }
                options3.add(options_third_list);
                options3id.add(options_third_list_id);
            }
            options2Items.add(options2);
            options2ItemsID.add(options2id);
            options3Items.add(options3);
            options3ItemsID.add(options3id);
        }

        // Null was replaced by an empty list above, so only an empty list reaches the toast, and
        // the picker is then not shown.
        if (options1Items == null || options1Items.size() == 0) {
            Toast.makeText(getActivity(), "网络请求慢", Toast.LENGTH_SHORT).show();
        } else {
            initPickerView();
        }
    }

    /**
     * Empties the list in place, so the field keeps the same list object.
     */
    private void clearThirdList(ArrayList<ArrayList<ArrayList<String>>> list) {
        if (list.size() != 0) {
            list.clear();
        }
    }

    private void clearStringList(ArrayList<String> list) {
        if (list.size() != 0) {
            list.clear();
        }
    }

    private void clearObList(ArrayList<OrgcodeDatasBean.OrgListBean.LowerListBeanX.LowerListBean> list) {
        if (list.size() != 0) {
            list.clear();
        }
    }

    private void clearList(ArrayList<ArrayList<String>> list) {
        if (list.size() != 0) {
            list.clear();
        }
    }

    /**
     * Builds a new three-level picker from the lists prepared by initOrgData and shows it at once.
     * A new picker is made each time the org data arrives.
     */
    private void initPickerView() {
        mPvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                //返回的分别是三个级别的选中位置

                if (options3Items.get(options1).get(options2).get(options3).equals("全部")) {

                    // The selection resolves to the deepest level that is not "全部": the third
                    // level if a concrete entry was picked, otherwise the second level, otherwise
                    // the top level. Picking a city, then "全部", then "全部" labels the area with the
                    // city and draws it by the city's orgcode and areaName.
                    if (options2Items.get(options1).get(options2).equals("全部")) {
                        tvArea.setText(options1Items.get(options1).getPickerViewText());
                        areaOrgCode = options1Items.get(options1).orgcode;
                        drawArea(options1Items.get(options1).orgcode, options1Items.get(options1).areaName);
                    } else {
                        tvArea.setText(options2Items.get(options1).get(options2));
                        areaOrgCode = options2ItemsID.get(options1).get(options2);
                        drawArea(options2ItemsID.get(options1).get(options2), options2Items.get(options1).get(options2));
                    }
                } else {
                    tvArea.setText(options3Items.get(options1).get(options2).get(options3));
                    areaOrgCode = options3ItemsID.get(options1).get(options2).get(options3);
                    drawArea(options3ItemsID.get(options1).get(options2).get(options3), options3Items.get(options1).get(options2).get(options3));
                }
                // Logs the three chosen levels with their codes.
                Log.i(TAG, options1Items.get(options1).getPickerViewText() + ":" + options1Items.get(options1).areaName);
                Log.i(TAG, options2Items.get(options1).get(options2) + ":" + options2ItemsID.get(options1).get(options2));
                Log.i(TAG, options3Items.get(options1).get(options2).get(options3) + ":" + options3ItemsID.get(options1).get(options2).get(options3));
            }
        })

                .setTitleText("城市选择")
                .setTitleSize(18)
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                .setContentTextSize(18)
                .build();

        // setPicker relies on the three lists being index-aligned as initOrgData builds them.
        mPvOptions.setPicker(options1Items, options2Items, options3Items);//添加数据源
        mPvOptions.show();
    }

    /**
     * The zoom buttons read the current camera and animate one level in or out around the same
     * target, so zoom 15 becomes 16 or 14; isFinger is cleared first so these moves do not reload
     * firms. tv_area fetches org data, which opens the picker through getOrgcodeDatas, and
     * search_btn does nothing.
     */
    @OnClick({R.id.img_local, R.id.img_magnify, R.id.img_shrink, R.id.search_btn, R.id.tv_area, R.id.tongji})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.img_local:
                //定位功能
                isFinger = false;
                locationUtil.startLocate(getActivity());
                break;
            case R.id.img_magnify:
                isFinger = false;
                cameraPosition = aMap.getCameraPosition();
                mapZoom = cameraPosition.zoom;
                mapTarget = cameraPosition.target;
                scaleLargeMap(mapTarget, ++mapZoom);
                break;
            case R.id.img_shrink:
                isFinger = false;
                cameraPosition = aMap.getCameraPosition();
                mapZoom = cameraPosition.zoom;
                mapTarget = cameraPosition.target;
                scaleLargeMap(mapTarget, --mapZoom);
                break;
            case R.id.tv_area:
                mPresenter.requestOrgcodeDatas(gsOrgCode);
                break;
            case R.id.tongji:
                // The statistics screen gets the picked area's code and label. While the label
                // still reads "请选择地区", the name comes from the stored userorgname preference
                // passed through Encoder.decode. hasClicked blocks a double launch until the next
                // onResume.
                if(!hasClicked) {
                    getActivity().startActivity(new Intent(getActivity(), OrgDataActivity.class)
                            .putExtra("orgcode", areaOrgCode)
                            .putExtra("orgname", tvArea.getText().toString().equals("请选择地区") ? Encoder.decode("ENCODER_KEY_PLACEHOLDER", getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userorgname", "")) : tvArea.getText().toString()));
                    hasClicked = true;
                }
                break;
            case R.id.search_btn:
                break;
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Only a change that still has isFinger true reloads firms around the new centre: nearby
        // firms normally, or firms inside the picked area once drawArea has run. The flag is set
        // true again afterwards so the next gesture counts.
        if (isFinger) {
            xbanner.setVisibility(View.VISIBLE);
            LatLng latLng = cameraPosition.target;
            if (!isDrawAreaLine) {
                mPresenter.requestDatas(latLng.latitude, latLng.longitude);
            } else {
                mPresenter.requestIntraAreaDatas(orgCode, latLng.latitude, latLng.longitude);
            }
        }
        isFinger = true;
    }

    private void moveCameraByLatLng(double lat, double lng) {
        // Before the first firm list has been shown, the camera is reset to zoom 15 with no tilt
        // or bearing; after that only the target changes and the user's zoom is kept.
        CameraUpdate cameraUpdate = isFirst ? CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), 15, 0, 0))
                : CameraUpdateFactory.changeLatLng(new LatLng(lat, lng));
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * Camera read by the zoom buttons before they change the zoom.
     */
    private CameraPosition cameraPosition;

    /**
     * 获取已安装应用的包名
     */

    private PackageManager mPackageManager;

    /**
     * Appends the package name of each installed package to the shared list that haveGaodeMap
     * searches.
     */
    public void initPackageManager() {
        List<PackageInfo> packageInfos = mPackageManager.getInstalledPackages(0);

        if (packageInfos == null) {
            return;
        }

        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo packageInfo = packageInfos.get(i);
            mPackageNames.add(packageInfo.packageName);
        }
    }


    /**
     * 是否安装了高德地图
     */

    public boolean haveGaodeMap() {
        // Collects the installed package names on each call, then looks for the exact name in
        // GAODE_PACKAGE_NAME.
        initPackageManager();
        return mPackageNames.contains(GAODE_PACKAGE_NAME);
    }

    /**
     * 区域搜索
     */
    private void drawArea(String orgCode, String areaILike) {
        // Enters area mode: it clears every overlay, remembers the org code, and starts an
        // asynchronous district search by name with boundary data, whose reply goes to
        // onDistrictSearched. The two flags switch gesture queries to the area query and request
        // one boundary drawing.
        isFinger = false;
        isChooseArea = true;
        aMap.clear();
        DistrictSearch search = new DistrictSearch(getActivity());

        DistrictSearchQuery query = new DistrictSearchQuery();
        this.orgCode = orgCode;
        //城市名
        query.setKeywords(areaILike);
        //区域边界
        query.setShowBoundary(true);
        search.setQuery(query);
        search.setOnDistrictSearchListener(this);
        //开始搜索
        search.searchDistrictAsyn();
        isDrawAreaLine = true;
        isDrawAreaLineFirstTime = true;
    }

    public void scaleLargeMap(LatLng latLng, float mapZoom) {
        // Animates to the given target and zoom; both zoom buttons use it.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, mapZoom));
    }

    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        // A null result or a null district list ends here with no feedback.
        if (districtResult == null || districtResult.getDistrict() == null) {
            return;
        }

        // The result goes on only if it carries an exception object with error code 1000; any
        // other code is shown as a toast. The first district is kept in item for drawLine, the
        // camera jumps to its centre at zoom 10, and firms inside the area are requested around
        // that centre. isFinger was cleared in drawArea, so the jump does not also request nearby
        // firms.
        if (districtResult!=null && districtResult.getAMapException() != null && districtResult.getAMapException().getErrorCode() == 1000) {

            //获取某省某市某区的边界信息
            item = districtResult.getDistrict().isEmpty() ? null : districtResult.getDistrict().get(0);
            if (item == null) {
                return;
            }

            LatLonPoint latLonPoint = item.getCenter();
            if (latLonPoint != null) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), 10));
                mPresenter.requestIntraAreaDatas(orgCode, latLonPoint.getLatitude(), latLonPoint.getLongitude());
            }
        } else {
            if (districtResult!=null && districtResult.getAMapException() != null) {
                ToastUtils.showToast(getActivity(), String.valueOf(districtResult.getAMapException().getErrorCode()));
            }
        }
    }

   final void openBrowserToGuide() {
        // Used when the map app is not installed: opens a web route page by car, with the
        // destination given as longitude, latitude and encoded name, in that order.
        Uri mUri = Uri.parse("http://uri.amap.com/navigation?" +
                "to=" + locationY + "," + locationX + "," + Uri.encode(storeName)
                + "&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0");
        startActivity(new Intent("android.intent.action.VIEW", mUri));
    }
}
