/*
 * Runs the home screen. It binds the activity-scoped HomeViewModel, starts loading in initData,
 * and rebuilds the image banner each time bannerEvent delivers a list. A share button opens a
 * sheet that sends an invitation page to a WeChat chat or the timeline, or copies its link. The
 * link carries the phone number stored in MMKV as the inviter query. The WeChat client and a
 * refresh receiver are set up in onCreate, and the receiver is removed in onDestroy. Banner
 * autoplay follows onStart and onStop, so mBanner must already be assigned by initData when
 * onStart runs.
 */
package com.team.luxuryrecycle.ui.home;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.team.luxuryrecycle.BR;
import com.team.luxuryrecycle.R;
import com.team.luxuryrecycle.app.AppViewModelFactory;
import com.team.luxuryrecycle.config.VariableHandle;
import com.team.luxuryrecycle.databinding.FragmentHomeNew2Binding;
import com.team.luxuryrecycle.entity.PubBannerBean;
import com.team.luxuryrecycle.ui.gold.shop.ShopinActivity;
import com.team.luxuryrecycle.utils.MMKVUtils;
import com.team.luxuryrecycle.widget.SharePop;
import com.team.luxuryrecycle.wxapi.Util;
import com.melmevio.lib_common.base.BaseFragment;
import com.melmevio.lib_common.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeNew2Binding, HomeViewModel> {
    private static final String TAG = "HomeFragment";
    private HomeBannerAdapter bannerAdapter;
    private HomeInviteAdapter inviteAdapter;
    /**
     * Fragment-owned copy of the banner data: the observer clears it and refills it, and
     * initBanner builds its adapter over this same list.
     */
    private List<PubBannerBean> bannerBeans = new ArrayList<>();
    private List<String> invites = new ArrayList<>();
    private Banner mBanner;
    private RecyclerView mRv;
    /**
     * Opens the share sheet. The chat action calls share(false), the timeline action calls
     * share(true), and the copy action builds the link itself. In every case the link is the share
     * page followed by "?inviter=" and the stored phone number.
     */
    private View.OnClickListener shareClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            new XPopup.Builder(getContext())
                    .asCustom(new SharePop(getContext(), new SharePop.ShareAction() {
                        @Override
                        public void onWX() {
                            share(false);
                        }

                        @Override
                        public void onPYQ() {
                            share(true);
                        }

                        @Override
                        public void onCopyUrl() {
                            // Same URL form that share() builds, so a change to the query has to
                            // be made in both places.
                            String url = VariableHandle.getSharePage() + "?inviter=" + MMKVUtils
                                    .getInstance().decodeString(VariableHandle.PHONE_NUM);
                            setClipboard(url);
                        }

                    }))
                    .show();
        }
    };

    private void setClipboard(String text) {
        // Puts the link on the system clipboard as plain text, then confirms with a short toast.
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("Label", text));
        ToastUtils.showShort(R.string.home_copy_share_url);
    }

    /**
     * Created in regToWx during onCreate; share() calls it directly, so it must exist before any
     * share action runs.
     */
    private IWXAPI api;
    /**
     * Held so that onDestroy can unregister exactly the receiver instance registered in regToWx.
     */
    private BroadcastReceiver wxReceiver;

    /**
     * Creates the API client, registers the app id, and re-registers it whenever the refresh
     * broadcast arrives, so sharing keeps working after the app is re-registered.
     */
    private void regToWx() {

        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", true);

        // 将该app注册到微信
        api.registerApp("YOUR_WX_APP_ID");
        // Registered on the host activity rather than on a context of its own, so it must also be
        // unregistered through getActivity(). Both calls need the fragment to be attached at that
        // moment.
        getActivity().registerReceiver(wxReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp("YOUR_WX_APP_ID");
            }
        }, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regToWx();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in regToWx; without it the receiver would stay registered on
        // the activity after this fragment is gone.
        getActivity().unregisterReceiver(wxReceiver);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home_new2;
    }

    @Override
    public HomeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to the activity, so any other fragment of the same activity that asks for
        // HomeViewModel this way receives this instance and its events.
        return ViewModelProviders.of(getActivity(), factory).get(HomeViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each emission replaces the list contents and then builds a new adapter, indicator and
        // click listener, rather than calling setData on the existing adapter.
        viewModel.uc.bannerEvent.observe(this, new Observer<List<PubBannerBean>>() {
            @Override
            public void onChanged(List<PubBannerBean> pubBannerBeans) {
                bannerBeans.clear();
                bannerBeans.addAll(pubBannerBeans);
                initBanner();
            }
        });
        binding.homeShare.setOnClickListener(shareClick);

        // Shows a centered popup using pop_share_rule. Its close button is looked up in onCreate,
        // after the popup layout exists, and dismisses the popup.
        binding.ivShareRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(getContext())
                        .asCustom(new CenterPopupView(getContext()) {
                            @Override
                            protected void onCreate() {
                                super.onCreate();
                                findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dismiss();
                                    }
                                });

                            }

                            @Override
                            protected int getImplLayoutId() {
                                return R.layout.pop_share_rule;
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Assigned before the data request, so the banner observer and the onStart/onStop calls
        // can reach it.
        mBanner = binding.bannerHome;

        viewModel.getData();
    }

    @Override
    public void onStart() {
        super.onStart();
        mBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stop();
    }

    private void initBanner() {
        bannerAdapter = new HomeBannerAdapter(getActivity(), bannerBeans);
        mBanner.setAdapter(bannerAdapter);
        mBanner.setIndicator(new CircleIndicator(getContext()));
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Only the first page reacts to a tap: position 0 opens ShopinActivity, and taps
                // on any other page do nothing.
                if (position == 0) {
                    startActivity(ShopinActivity.class);
                }
            }
        });
    }

    // 分享入口
    private void share(boolean isFriendCircle) {


        // Builds a web page message whose link is the share page plus the inviter query, with a
        // fixed title and description and a thumbnail taken from a drawable.
        WXWebpageObject webpage = new WXWebpageObject();
        String inviterQuery = "?inviter=" + MMKVUtils.getInstance().decodeString(VariableHandle.PHONE_NUM);
        webpage.webpageUrl = VariableHandle.getSharePage() + inviterQuery;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = VariableHandle.WX_SHARE_TITLE;
        msg.description = VariableHandle.WX_SHARE_DES;
        Bitmap thumb;
        // If decoding share_img throws, the app logo is decoded as the thumbnail instead, so the
        // message still has an image.
        try {
            thumb = BitmapFactory.decodeResource(getResources(), R.drawable.share_img);
        } catch (Exception e) {
            thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.lr_logo);
        }

        msg.thumbData = Util.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Gives each request its own id, "webpage" followed by the current time in milliseconds.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Timeline sharing needs a minimum client version; below it a message is shown and nothing
        // is sent.
        if (isFriendCircle) {
            // 朋友圈分享需要的最低微信 API 版本
            if (api.getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;

            } else {
                ToastUtils.showShort("您当前的微信版本在不支持朋友圈分享");
                return;
            }
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        // Reached only when a scene was set: chat always gets one, timeline only when the client
        // reports enough API support.
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // For a null type the id is the timestamp alone; otherwise the type is prefixed to it.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
