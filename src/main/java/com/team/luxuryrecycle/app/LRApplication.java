package com.team.luxuryrecycle.app;

import com.melmevio.lib_common.base.BaseApplication;
import com.tencent.mmkv.MMKV;
import com.team.luxuryrecycle.config.VariableHandle;

/**
 * The application: starts the key-value store (BaseApplication starts the utilities), then
 * restores the login token saved under "token" (empty when nobody is logged in).
 */
public class LRApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV must be initialized before defaultMMKV is read, so this order matters.
        MMKV.initialize(this);
        TOKEN = MMKV.defaultMMKV().decodeString(VariableHandle.TOKEN, "");
    }
}
