package com.team.luxuryrecycle.app;

import com.melmevio.lib_common.base.BaseApplication;
import com.melmevio.lib_common.utils.Utils;
import com.tencent.mmkv.MMKV;

/**
 * The application: starts the utilities and the key-value store, then restores the login token
 * saved under "token" (empty when nobody is logged in).
 */
public class LRApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        MMKV.initialize(this);
        TOKEN = MMKV.defaultMMKV().decodeString("token", "");
    }
}
