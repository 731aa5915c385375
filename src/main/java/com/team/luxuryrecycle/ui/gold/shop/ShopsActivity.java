/*
 * Lists nearby shops sorted by distance. On each onStart, until a list has been shown, it asks for
 * location, storage and phone-state permissions. When all are granted, it starts the location
 * client and a loading dialog. The first good fix stops the client and asks ShopsViewModel for
 * shops near that point; the view model's shopBeans event then refills the data list and sets
 * shopsShown, which ends the cycle. Taps on row icons come back through the adapter's child click
 * listener: the phone icon opens the dialer, and the map icon offers the installed map apps for
 * navigation.
 */
package com.team.luxuryrecycle.ui.gold.shop;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.permissionx.guolindev.PermissionX;
import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.AppViewModelFactory;
import com.team.luxuryrecycle.databinding.ActivityShopsBinding;
import com.team.luxuryrecycle.entity.ShopBean;
import com.melmevio.lib_common.base.BaseActivity;
import com.melmevio.lib_common.binding.viewadapter.recyclerview.DividerLine;
import com.melmevio.lib_common.utils.KLog;
import com.melmevio.lib_common.utils.MapsUtil;
import com.melmevio.lib_common.utils.StatusBarUtil;
import com.melmevio.lib_common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShopsActivity extends BaseActivity<ActivityShopsBinding, ShopsViewModel> {

    /**
     * Created in initData; the observer calls notifyDataSetChanged on it, so it must exist before
     * any shop list arrives.
     */
    private ShopAdapter adapter = null;
    /**
     * The shop list handed to the adapter. It is refilled in place, and the click handlers read
     * the tapped shop from it by position.
     */
    private List<ShopBean> data = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarImg(this);
        return R.layout.activity_shops;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public ShopsViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ShopsViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.shopBeans.observe(this, new Observer<List<ShopBean>>() {
            @Override
            public void onChanged(List<ShopBean> shopBeans) {
                // Null or empty results leave the current list and shopsShown untouched, so the next
                // onStart locates again.
                if (shopBeans != null && shopBeans.size() > 0) {
                    shopsShown = true;
                    // Clearing before adding replaces the old list rather than appending to it, so
                    // a repeated result never duplicates shops.
                    data.clear();
                    data.addAll(shopBeans);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initView();
        adapter = new ShopAdapter(data);
        // Dispatches on the id of the tapped child view; ShopAdapter forwards taps on iv_phone and
        // iv_map.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_phone) {
                    String phone = data.get(position).getShopTel();
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed and the user still places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                } else if (view.getId() == R.id.iv_map) {
                    MapsUtil mapsUtil = new MapsUtil();
                    // Each entry describes one map app and is read here by two keys: name for the
                    // label, and uri as a format string.
                    List<HashMap<String, String>> maps = mapsUtil.hasMap(ShopsActivity.this);
                    if (maps.size() > 0) {
                        // The coordinates are read before the popup opens, because inside the
                        // popup the name position is rebound to an index in the map app list.
                        final String lat = data.get(position).getShopLat();
                        final String lon = data.get(position).getShopLng();
                        new XPopup.Builder(ShopsActivity.this)
                                .asCustom(new BottomPopupView(ShopsActivity.this) {
                                    @Override
                                    protected int getImplLayoutId() {
                                        return R.layout.pop_maps;
                                    }

                                    @Override
                                    protected void onCreate() {
                                        super.onCreate();
                                        RecyclerView rvMaps = findViewById(R.id.rv_map);
                                        // This local adapter shadows the activity's field and
                                        // lists map apps, not shops.
                                        BaseQuickAdapter<HashMap<String, String>, BaseViewHolder> adapter
                                                = new BaseQuickAdapter<HashMap<String, String>, BaseViewHolder>(R.layout.item_map, maps) {
                                            @Override
                                            protected void convert(@NotNull BaseViewHolder baseViewHolder, @Nullable HashMap<String, String> map) {
                                                baseViewHolder.setText(R.id.tv_map_name, map.get("name"));
                                            }
                                        };
                                        adapter.setOnItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                // The uri template is filled with latitude and then
                                                // longitude, both as strings, so its placeholders
                                                // must accept two strings in that order.
                                                String uri = String.format(maps.get(position).get("uri"), lat, lon);
                                                mapsUtil.toMap(getContext(), uri);
                                                dismiss();
                                            }
                                        });
                                        rvMaps.setAdapter(adapter);
                                        rvMaps.addItemDecoration(new DividerLine(getContext()));
                                        findViewById(R.id.tv_map_cancel).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dismiss();
                                            }
                                        });
                                    }
                                }).show();
                    } else {
                        // Shown when the map app list is empty, since there is nothing to offer.
                        ToastUtils.showShort("无法检索地图软件，请安装地图软件后再试");
                    }
                }
            }
        });

        binding.rvMap.setAdapter(adapter);
    }

    /**
     * Set by the observer once a non-empty list is shown; until then, every onStart repeats the
     * permission request and the location run.
     */
    boolean shopsShown = false;

    @Override
    protected void onStart() {
        super.onStart();
        // Coming back to the screen after shops are shown skips permissions and location, and the
        // current list stays.
        if (shopsShown) return;
        //请求定位权限
        PermissionX.init(this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE).request((allGranted, grantedList, deniedList) -> {
            // Location starts only if every listed permission is granted, the storage and
            // phone-state ones included. Any denial shows a toast, and the request runs again on
            // the next onStart.
            if (allGranted) {
                initMap();
            } else {
                ToastUtils.showShort("为了更好的使用体验，请允许相关权限");
            }
        });
    }

    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Only error code 0 counts as a usable fix; on any other code the client is not
            // stopped here and the loading dialog stays up.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    dismissDialog();
                    viewModel.getShopsSortByDistance(amapLocation.getLatitude(), amapLocation.getLongitude());
                    // Stopping after the first good fix gives one shop query per location run. The
                    // listener reads the field, which initMap fills before it starts the client.
                    mLocationClient.stopLocation();
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    KLog.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if initMap ran, that is, only after all permissions were granted.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Reuses one client across onStart calls and sets the listener again before each start. The
     * dialog opened here is dismissed only by a successful fix.
     */
    private void initMap() {
        //初始化定位
        if (mLocationClient == null) {
            // The client is built on the application context; its listener still refers to this
            // activity until onDestroy releases the client.
            mLocationClient = new AMapLocationClient(getApplicationContext());
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        //启动定位
        mLocationClient.startLocation();
        showDialog("正在定位...");
    }

    private void initView() {

    }
}
