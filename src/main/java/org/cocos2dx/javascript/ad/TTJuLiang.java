/*
 * Sets up the applog library. It builds a p config from mJuLiangID and a fixed label, sets its
 * options, and passes it with the activity to a_2.b before calling a_2.g. An empty mJuLiangID
 * skips all of this. The sample events at the end are sent only when TEST_MODE is true.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.applog.a_2;
import com.bytedance.applog.p;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;

public class TTJuLiang {
    private final static String TAG = TTJuLiang.class.getSimpleName();
    public static String mJuLiangID = "";
    private static boolean TEST_MODE = false;
    public static void init() {
        // AppActivity.m_activity must already be set before the id check passes, because it is
        // handed to a_2.b below.
        if (mJuLiangID.equals("")) {
            Log.e(TAG, "TTJuLiang init mJuLiangID is null");
            return;
        }

        p config = new p(mJuLiangID, "穿山甲");
        // 采集与日志相关的初始化配置
        config.J0(0);
        config.B0(false);
        config.x0(true);
        config.C0(true);
        config.D0(true);
        config.w0(true);
        config.A0(true);
        config.H0(true);
        config.z0(true);
        config.F0(true);
        config.y0(true);
        a_2.f(false);

        a_2.b(AppActivity.m_activity, config);
        a_2.g();

        // The test event and the sample registration and purchase below are sent only in TEST_MODE.
        if (!TEST_MODE) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("origin_event", "test");

            a_2.d("game_addiction", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

        com.bytedance.applog.y.a_2.b("wechat", true);

        com.bytedance.applog.y.a_2.a("gift", "flower", "008", 1, "wechat", "¥", true, 1);
    }
}
