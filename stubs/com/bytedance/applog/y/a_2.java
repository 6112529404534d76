// Stand-in for the analytics SDK's event helpers: it logs each event and its arguments.
package com.bytedance.applog.y;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "applog";

    public static void b(String method, boolean success) {
        Log.i(TAG, "event b " + method + " " + success);
    }

    public static void a(String type, String name, String id, int number, String channel,
            String currency, boolean success, int amount) {
        Log.i(TAG, "event a " + type + " " + name + " " + id + " " + number + " " + channel
                + " " + currency + " " + success + " " + amount);
    }
}
