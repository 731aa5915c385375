/*
 * Launches the system installer for a downloaded APK, choosing the method by platform version. On
 * 8.0 and above it first checks the unknown-sources permission. On 7.0 and above it shares the
 * file through a FileProvider content URI. Below that it passes a plain file URI.
 */
package com.team.luxuryrecycle.utils.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.team.luxuryrecycle.R;
import com.melmevio.lib_common.utils.ToastUtils;

import java.io.File;

public class InstallUtils {

    private File apkFile;
    private static final int ALLOW_INSTALL_REQUEST_CODE = 99;
    private Context mContext;

    public InstallUtils(Context context, File apkFile) {
        this.mContext = context;
        this.apkFile = apkFile;
    }

    public void openFile() {
        // Checked from newest to oldest so each device takes the highest branch its SDK allows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// Android 8.0
            startInstallO();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// Android 7.0
            startInstallN();
        } else {
            startInstall();
        }
    }


    /**
     * 安装应用的流程(Android 8.0)
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void startInstallO() {
        boolean installAllowed = mContext.getPackageManager().canRequestPackageInstalls();
        // When the permission is denied, the user is sent to settings and this method does not
        // retry the install; openFile must be called again once the permission is granted.
        if (installAllowed) {
            //安装应用的逻辑
            startInstallN();
        } else {
            //没有未知应用安装权限
            ToastUtils.showShort(R.string.setting_update_permission);
            //跳转到设置开启未知应用权限
            requestInstallPermission();

        }
    }

    /**
     * 请求安装未知应用来源的权限
     */
    private void requestInstallPermission() {
        Uri packageUri = Uri.parse("package:" + mContext.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
        // NEW_TASK is needed because the context may be the application context rather than an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);

    }

    /**
     * 安装应用(android 7.0)
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void startInstallN() {
        Intent intent = new Intent();
        // The read grant lets the installer open a content URI owned by this app's provider.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //Android 7.0以上要使用FileProvider
        Uri contentUri = FileProvider.getUriForFile(mContext, "com.team.luxuryrecycle.provider", apkFile);

        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    /**
     * 通用安装应用的流程（Android 7.0以下）
     */
    public void startInstall() {
        Intent intent = new Intent();
        // A file URI is used only on releases before 7.0, where sharing one with another app is
        // still allowed.
        Uri uri = Uri.fromFile(apkFile);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }


}
