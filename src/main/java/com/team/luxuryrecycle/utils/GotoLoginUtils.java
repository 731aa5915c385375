/*
 * Ends the session by sending the user to a fresh login screen and erasing every key in the
 * default MMKV store.
 */
package com.team.luxuryrecycle.utils;

import android.content.Intent;

import com.team.luxuryrecycle.ui.login.LoginActivity;
import com.melmevio.lib_common.base.AppManager;
import com.melmevio.lib_common.utils.Utils;

public class GotoLoginUtils {
    /**
     * 退出登录，跳转到登录页面去
     */
    public static void gotoLogin() {
        // 跳转到登录页
        Intent intent = new Intent(AppManager.getAppManager().currentActivity(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // NEW_TASK with CLEAR_TASK clears the current task, so the login screen becomes its only
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
        MMKVUtils.getInstance().clear();
    }
}
