/*
 * Drives ADVideo's rewarded-video path through the ad SDK stubs and reads the results from logs,
 * toasts, dialogs and the mock server. Each test begins after a full launch, with the busy flag
 * isShowAd cleared, mECPM at "0" and the log emptied, so only what the test triggers is seen.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import okhttp3.mockwebserver.RecordedRequest;

import org.cocos2dx.javascript.Host;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ADVideoTest {
    /**
     * The bridge stub logs "evalString " plus the script, so this line shows that the reward
     * reached the game.
     */
    private static final String SCRIPT = "evalString sdk.onVideoSucceed()";

    @Rule
    public final Host host = new Host();

    @Before
    public void launch() throws Exception {
        host.launch("{\"channel\":\"store\",\"firstchannel\":\"10\",\"subchannel\":\"20\"}");
        ADVideo.isShowAd = false;
        ADVideo.mECPM = "0";
        ShadowLog.clear();
    }

    @Test
    public void rewardCallsScriptAndReportsShownEcpm() throws Exception {
        ADVideo.showRewardedVideoAd();

        assertTrue(Host.log("Cocos2dxJavascriptJavaBridge").contains(SCRIPT));
        RecordedRequest report = host.takePost(5);
        assertEquals("1", report.getRequestUrl().queryParameter("status"));
        // The stub always reports an eCPM of 150.00, so a form part holding exactly that, and not
        // the reset "0", shows that the shown ad's eCPM was sent.
        assertTrue(report.getBody().readUtf8().contains("\r\n\r\n150.00\r\n"));
        assertFalse(ADVideo.isShowAd);
    }

    @Test
    public void busyFlagBlocksAnotherLoad() {
        ADVideo.isShowAd = true;
        ADVideo.showRewardedVideoAd();

        // TTAdNative's stub logs every load, so an empty log proves that the flag stopped it.
        assertEquals("", Host.log("TTAdNative"));
        assertEquals("", Host.log("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void loadErrorShowsToastAndClearsBusyFlag() {
        // Re-initialising the stub with no app id clears its started flag, and start refuses an
        // empty id, so the load fails through onError.
        TTAdSdk.init(RuntimeEnvironment.getApplication(),
                new TTAdConfig.Builder().customController(new TTCustomController() {}).build());
        ADVideo.showRewardedVideoAd();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("errCode: "));
        assertFalse(ADVideo.isShowAd);
    }

    @Test
    public void noAppIdSkipsSdkAndShowsDialog() {
        // With an empty app id neither SDK stub may be reached, and the user gets a dialog instead
        // of an ad.
        ADVideo.mAppID = "";
        ADVideo.initAd();
        ADVideo.showRewardedVideoAd();

        assertEquals("", Host.log("TTAdSdk"));
        assertEquals("", Host.log("TTAdNative"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("当前版本未接入广告", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void listenerClearsBusyFlagAndRewardsOnlyValid() throws Exception {
        TTRewardAdInteractionListener listener = new TTRewardAdInteractionListener(null);
        ADVideo.isShowAd = true;
        // An invalid reward must still clear the busy flag but run no script and post no report.
        listener.onRewardArrived(false, 0, new Bundle());
        assertFalse(ADVideo.isShowAd);
        assertEquals("", Host.log("Cocos2dxJavascriptJavaBridge"));
        assertNull(host.takePost(1));

        ADVideo.isShowAd = true;
        listener.onSkippedVideo();
        assertFalse(ADVideo.isShowAd);
        ADVideo.isShowAd = true;
        listener.onVideoError();
        assertFalse(ADVideo.isShowAd);
    }
}
