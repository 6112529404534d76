// Stand-in for the ad SDK's entry point: no ad network, it logs what it is given and serves the
// stand-in's own reward video.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public final class TTAdSdk {
    private static final String TAG = "TTAdSdk";
    private static TTAdConfig sConfig;
    static boolean started;

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
        started = false;
        Log.i(TAG, "init appId:" + config.appId
                + " androidId allowed:" + config.customController.isCanUseAndroidId());
    }

    public static void start(Callback callback) {
        if (sConfig == null || sConfig.appId.isEmpty()) {
            callback.fail(4000, "init with an app id first");
            return;
        }
        Log.i(TAG, "start appId:" + sConfig.appId);
        started = true;
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
