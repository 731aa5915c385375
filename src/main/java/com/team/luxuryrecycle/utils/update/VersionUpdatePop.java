/*
 * Center popup that offers an update in one of two modes picked by uType. Type 1 shows a pair of
 * buttons where the left one closes the dialog; any other type shows a single mandatory button.
 * Either download button checks the storage permission, then swaps the buttons for a progress bar
 * while UpdateHelper downloads. On success it switches to an install button, and on failure back
 * to a redownload label.
 */
package com.team.luxuryrecycle.utils.update;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.permissions.PermissionChecker;
import com.lxj.xpopup.core.CenterPopupView;
import com.team.luxuryrecycle.R;

public class VersionUpdatePop extends CenterPopupView {

    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvDescribe;
    private TextView tvMustUpdate;
    private TextView tvSetup;
    /**
     * A numeric string parsed with Integer.valueOf wherever the mode is checked, so it must be set
     * through the four-argument constructor.
     */
    private String uType;
    private String des;
    private String url;
    private LinearLayout llContent;
    private ProgressBar mPb;
    /**
     * 存储权限
     */
    public static final String PERMISSIONS_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final int APPLY_STORAGE_PERMISSIONS_CODE = 1;


    public VersionUpdatePop(@NonNull Context context) {
        super(context);

    }

    public VersionUpdatePop(@NonNull Context context, String uType, String des, String url) {
        super(context);
        this.uType = uType;
        this.des = des;
        this.url = url;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_version_update;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initOnClick();
    }

    private void initView() {
        tvLeft = findViewById(R.id.tv_left_vu);
        tvRight = findViewById(R.id.tv_right_vu);
        tvDescribe = findViewById(R.id.tv_des_vu);
        tvMustUpdate = findViewById(R.id.tv_must_vu);
        tvSetup = findViewById(R.id.tv_setup_vu);
        mPb = findViewById(R.id.pb_progressbar_vu);
        llContent = findViewById(R.id.ll_content_vu);
        // With no description, the layout's own text stays.
        if (!TextUtils.isEmpty(des)) {
            tvDescribe.setText(des);
        }
        if (Integer.valueOf(uType) == 1) {
            llContent.setVisibility(VISIBLE);
            tvMustUpdate.setVisibility(GONE);
        } else {
            llContent.setVisibility(GONE);
            tvMustUpdate.setVisibility(VISIBLE);
        }
        // The progress bar and install button start hidden and appear only during and after a
        // download.
        mPb.setVisibility(GONE);
        tvSetup.setVisibility(GONE);


    }

    private void initOnClick() {
        tvLeft.setOnClickListener(v -> {
            // In mandatory mode the left button does nothing, so the dialog cannot be closed from
            // here.
            if (Integer.valueOf(uType) == 1) {
                dismiss();
            }
        });

        tvRight.setOnClickListener(v -> {
            checkPermission();

        });

        tvMustUpdate.setOnClickListener(v -> {
            checkPermission();
        });

        tvSetup.setOnClickListener(v -> {
            UpdateHelper.getInstance().installApp();
        });
    }

    /**
     * When the permission is missing, it is requested with APPLY_STORAGE_PERMISSIONS_CODE and no
     * download starts from this call; the context must be an Activity for that cast.
     */
    private void checkPermission() {
        if (PermissionChecker.checkSelfPermission(getContext(), PERMISSIONS_WRITE_EXTERNAL_STORAGE)) {
            update();
        } else {
            PermissionChecker.requestPermissions((Activity) getContext(), new String[]{PERMISSIONS_WRITE_EXTERNAL_STORAGE},
                    APPLY_STORAGE_PERMISSIONS_CODE);
        }
    }

    private void update() {
        tvSetup.setVisibility(GONE);
        tvMustUpdate.setVisibility(GONE);
        llContent.setVisibility(GONE);
        mPb.setVisibility(VISIBLE);
        // Progress arrives as a percentage from 0 to 100, which matches a ProgressBar's default
        // maximum.
        UpdateHelper.getInstance().upDate(url, new UpdateHelper.OnUpdateListener() {
            @Override
            public void onProgress(int progress) {
                mPb.setProgress(progress);
            }

            @Override
            public void onSuccess() {
                // Only the install button stays, letting the user reopen the installer through
                // UpdateHelper.installApp.
                tvSetup.setVisibility(VISIBLE);
                tvMustUpdate.setVisibility(GONE);
                llContent.setVisibility(GONE);
                mPb.setVisibility(GONE);
            }

            @Override
            public void onError() {
                // The failure view depends on the mode. Type 1 restores the two-button row with
                // the right button relabelled; other types restore the mandatory button with the
                // redownload text.
                if (Integer.valueOf(uType) == 1) {
                    llContent.setVisibility(VISIBLE);
                    tvSetup.setVisibility(GONE);
                    tvMustUpdate.setVisibility(GONE);
                    mPb.setVisibility(GONE);
                    tvRight.setText(R.string.setting_version_redownload);
                } else {
                    llContent.setVisibility(GONE);
                    tvSetup.setVisibility(GONE);
                    tvMustUpdate.setVisibility(VISIBLE);
                    mPb.setVisibility(GONE);
                    tvMustUpdate.setText(R.string.setting_version_redownload);
                }
            }
        });
    }


}
