package com.team.luxuryrecycle.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    /** The push host finds the app's PushService in the manifest, private to the app. */
    @Test
    public void pushServiceIsDeclaredForThePushHost() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // getServiceInfo throws NameNotFoundException when the manifest lacks the service, which
        // fails the test.
        ServiceInfo info = pm.getServiceInfo(new ComponentName(app, PushService.class), 0);
        assertEquals(PushService.class.getName(), info.name);
        // Not exported: only components running as this app may start or bind it.
        assertFalse(info.exported);

        // JPush's core finds the user's JCommonService by this action within the app's package.
        Intent action = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        // setPackage limits resolution to this app, so another installed app's service cannot
        // satisfy it.
        ResolveInfo found = pm.resolveService(action, 0);
        assertNotNull(found);
        assertEquals(PushService.class.getName(), found.serviceInfo.name);
    }
}
