/*
 * Stand-in for the JPush SDK (cn.jpush), a push service that can't be had here: the service the
 * app declares for the SDK to run in. With no push connection it offers no binding.
 */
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
