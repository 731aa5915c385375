// Stand-in for JPush's cn.jpush.android.service.JCommonService (the JPush Android SDK is not
// served): a plain service that does nothing, so the app's PushService compiles and can be declared.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
