package org.cocos2dx.javascript;

import okhttp3.mockwebserver.RecordedRequest;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.ad.ADVideo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, with Robolectric as the Android host (no test: its name matches no surefire
 * pattern). Launches AppActivity, then does what the game script does through the JS bridge, and
 * prints the log and each request that the game's server and the IP echo got:
 * mvn -q test -Dtest=AppLaunch -Dsurefire.failIfNoSpecifiedTests=false [-Ddevice=ID] [-Dchannel=JSON]
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {
    @Rule
    public final Host host = new Host();

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        host.launch(System.getProperty("channel", "{\"channel\":\"store\",\"firstchannel\":\"10\",\"subchannel\":\"20\"}"));

        ZTool.setDeviceId(System.getProperty("device", "861234567890123"));
        ADVideo.showRewardedVideoAd();

        RecordedRequest request;
        while ((request = host.server.takeRequest(3, TimeUnit.SECONDS)) != null) {
            System.out.println("server got: " + request.getMethod() + " " + request.getPath()
                    + "\n" + request.getBody().readUtf8());
        }
    }
}
