/*
 * Drives in-app updating. It asks the server for an update and shows a forced update dialog when
 * the reply carries a download URL. It then downloads the APK into the app's external Downloads
 * folder and hands it to InstallUtils only after checking that its package name and signatures
 * match the running app. The dialog calls upDate and later the no-argument installApp, so the
 * singleton holds the listener and the APK path between those calls.
 */
package com.team.luxuryrecycle.utils.update;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import com.lxj.xpopup.XPopup;
import com.team.luxuryrecycle.entity.UpdateBean;
import com.team.luxuryrecycle.utils.http.CommonHandleResult;
import com.team.luxuryrecycle.utils.http.CommonSubscriber;
import com.team.luxuryrecycle.utils.http.HttpCall;
import com.melmevio.lib_common.base.AppManager;
import com.melmevio.lib_common.base.BaseApplication;
import com.melmevio.lib_common.http.DownLoadManager;
import com.melmevio.lib_common.http.download.ProgressCallBack;
import com.melmevio.lib_common.utils.RxUtils;
import com.melmevio.lib_common.utils.Utils;

import java.io.File;
import java.util.Arrays;

public class UpdateHelper {
    private OnUpdateListener updateListener;
    private String apkPath;

    /**
     * Double-checked locking on the volatile INSTANCE gives one helper per process.
     */
    public static UpdateHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (UpdateHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UpdateHelper();
                }
            }
        }
        return INSTANCE;
    }

    private UpdateHelper() {

    }

    private static final String UPDATE_FOLDER = "update";
    private static final String FILE_NAME = "ecif.apk";
    private static final String DATA_SOURCE = "Android";
    private static final String DEFAULT_CHANNEL = "xjk";
    private String destFileDir;
    private static volatile UpdateHelper INSTANCE;

    /**
     * 校验更新
     */
    public void qryUpdatedAppVersionInfo() {


        // Scheduling and result unwrapping are applied before subscribing.
        HttpCall.getApiService().getUpdateVersion(Utils.getAppVersionName(), DATA_SOURCE, DEFAULT_CHANNEL)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(CommonHandleResult.handleResult())
                .subscribeWith(new CommonSubscriber<UpdateBean>() {
                    @Override
                    public void onNext(UpdateBean updateBean) {
                            // The base call hides nothing here because no dismiss event was
                            // passed.
                            super.onNext(updateBean);
                            // Any non-empty URL triggers the dialog, always as type 2, which
                            // blocks both the back button and outside touches.
                            if (updateBean!=null&&!TextUtils.isEmpty(updateBean.getURL())){
                                popUpdate("2", "", updateBean.getURL());
                            }

                    }


                    // This empty override replaces the base handling, so a failed check shows no
                    // toast and does not redirect to login.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * 比对版本
     */
    private boolean isUpdate(String currentVersion, String qryVersion) {
        // Compares the dot-separated numeric parts from left to right and returns true as soon as
        // a part of currentVersion is larger. For "1.2.0" against "1.1.5", index 0 is equal and
        // index 1 gives 2 > 1, so the result is true. Non-numeric parts throw
        // NumberFormatException.
        String[] versionArrays = currentVersion.split("\\.");
        String[] qryVersionArrays = qryVersion.split("\\.");
        for (int i = 0; i < versionArrays.length; i++) {
            if (Integer.valueOf(versionArrays[i]) > Integer.valueOf(qryVersionArrays[i])) {
                return true;
            }
        }
        return false;
    }


    /**
     * 展示升级弹框
     */
    private void popUpdate(String updateType, String updateDes, String downUrl) {
        // The dialog is anchored to the Activity on top of AppManager's stack.
        Activity activity=AppManager.getActivityStack().peek();
        XPopup.Builder builder = new XPopup.Builder(activity);
        builder.dismissOnTouchOutside(false);
        // Type 2 also blocks the back button; outside touches are blocked for every type.
        if (Integer.valueOf(updateType)==2){
            builder.dismissOnBackPressed(false);
        }
        builder.asCustom(new VersionUpdatePop(activity, updateType, updateDes, downUrl)).show();
    }

    /**
     * 下载apk
     */
    public void upDate(String downUrl, OnUpdateListener onUpdateListener) {
        updateListener = onUpdateListener;
        // The APK goes into the update subfolder of the Downloads folder in the app's external
        // files directory, always under the same file name.
        destFileDir = Utils.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + UPDATE_FOLDER;
        DownLoadManager.getInstance().load(downUrl, new ProgressCallBack(destFileDir, FILE_NAME) {
            @Override
            public void onSuccess(Object o) {
                if (updateListener != null) {
                    updateListener.onSuccess();
                }
                // apkPath is kept so the dialog's install button can reopen the same file later
                // without downloading again.
                apkPath = destFileDir + File.separator + FILE_NAME;
                installApp(apkPath);

            }

            @Override
            public void progress(long progress, long total) {
                // The percentage uses integer division: 512 of 1024 bytes gives 50. Only even
                // percentages are passed on, which halves the number of progress callbacks. A
                // total of 0 makes this division throw ArithmeticException.
                int currentProgress = (int) (progress * 100 / total);
                if (currentProgress % 2 == 0) {
                    if (updateListener != null) {
                        updateListener.onProgress(currentProgress);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (updateListener != null) {
                    updateListener.onError();
                }
            }
        });


    }

    /**
     * 下载完成提示安装
     */
    public void installApp(String apk) {
        File file = new File(apk);
        // A file that fails the signature check is skipped without notice, so no installer opens.
        if (!isSignedAsCurrentApp(file)) {
            return;
        }
        InstallUtils installUtils = new InstallUtils(Utils.getContext(), file);
        installUtils.openFile();


    }

    /**
     * 弹框再次安装
     */
    public void installApp() {
        // Relies on apkPath being set by a successful download in upDate; a missing file returns
        // early.
        File file = new File(apkPath);
        if (!file.exists() || !isSignedAsCurrentApp(file)) {
            return;
        }
        InstallUtils installUtils = new InstallUtils(Utils.getContext(), file);
        installUtils.openFile();

    }

    /**
     * 校验安装包的包名与签名是否与当前应用一致
     */
    private boolean isSignedAsCurrentApp(File file) {
        try {
            PackageManager pm = Utils.getContext().getPackageManager();
            String packageName = Utils.getContext().getPackageName();
            // Reads the package name and signatures from the archive itself; a null result means
            // the file could not be parsed as an APK.
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || !packageName.equals(archiveInfo.packageName)
                    || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Arrays.equals needs the same signatures in the same order; any exception is caught
            // below and treated as a mismatch.
            return installedInfo.signatures != null
                    && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the installed version name, or the text error if the lookup throws.
     */
    public String getVersion() {
        String versionName = "";
        try {
            PackageManager pm = BaseApplication.getInstance().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            versionName = "error";
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Implemented by the dialog to show download progress, the finished state and a redownload
     * option.
     */
    public interface OnUpdateListener {

        void onSuccess();

        void onProgress(int progress);

        void onError();
    }
}
