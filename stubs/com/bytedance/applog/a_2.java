// Stand-in for the analytics SDK's entry point: it logs each call and its arguments.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public final class a_2 {
    public static void f(boolean value) {
        Log.i(p.TAG, "f " + value);
    }

    public static void b(Context context, p config) {
        Log.i(p.TAG, "init appId:" + config.appId + " channel:" + config.channel);
    }

    public static void g() {
        Log.i(p.TAG, "start");
    }

    public static void d(String event, JSONObject params) {
        Log.i(p.TAG, "event " + event + " " + params);
    }
}
