/*
 * Launches AppActivity through Host, with channel JSON in the package's zip comment and the mock
 * server answering the IP lookup. It then checks each effect of onCreate: both static references,
 * the three string-resource ids, the parsed channels, the IP, and the start lines that the ad and
 * analytics stubs log.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.ad.ADVideo;
import org.cocos2dx.javascript.ad.TTJuLiang;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Rule
    public final Host host = new Host();

    @Test
    public void startKeepsActivityReadsIdsAndChannelLooksUpIpAndStartsSdks() throws Exception {
        AppActivity activity = host.launch("{\"channel\":\"store\",\"firstchannel\":\"10\",\"subchannel\":\"20\"}");

        assertSame(activity, AppActivity.m_activity);
        assertSame(activity, AppActivity.m_appactivity);
        assertEquals("ad_app_id", ADVideo.mAppID);
        assertEquals("ad_video_id", ADVideo.mVideoID);
        assertEquals("juliang_id", TTJuLiang.mJuLiangID);
        assertEquals("10", ZTool.mFirstchannel);
        assertEquals("20", ZTool.mSubchannel);
        assertEquals("127.0.0.1", ZTool.mIP);
        assertTrue(Host.log("TTAdSdk").contains("start appId:ad_app_id"));
        assertTrue(Host.log("applog").contains("init appId:juliang_id channel:穿山甲"));
    }
}
