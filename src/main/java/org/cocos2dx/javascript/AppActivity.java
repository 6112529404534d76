package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import com.qq.e.R;

import org.cocos2dx.javascript.ad.ADVideo;
import org.cocos2dx.javascript.ad.TTJuLiang;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: keeps itself for the static helpers, then reads the install channel,
 * starts the IP lookup and starts the ad and analytics SDKs.
 */
public class AppActivity extends Cocos2dxActivity {
    public static Activity m_activity;
    public static AppActivity m_appactivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_activity = this;
        m_appactivity = this;
        ADVideo.mAppID = getString(R.string.ad_app_id);
        ADVideo.mVideoID = getString(R.string.ad_video_id);
        TTJuLiang.mJuLiangID = getString(R.string.juliang_id);
        ZTool.getChannelInfo();
        ZTool.requestIPThred();
        ADVideo.initAd();
        TTJuLiang.init();
    }
}
