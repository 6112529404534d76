/*
 * Checks that TTJuLiang.init hands the id and the fixed channel to the analytics stub and then
 * starts it. The log must end with exactly those two lines, so no event follows, and an empty id
 * must not reach the stub at all.
 */
package org.cocos2dx.javascript.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.Host;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TTJuLiangTest {
    @Rule
    public final Host host = new Host();

    @Test
    public void initHandsConfigAndStartToSdkOnlyWithIdAndSendsNoTestEvents() throws Exception {
        host.launch("");
        ShadowLog.clear();
        TTJuLiang.mJuLiangID = "jl-1";
        TTJuLiang.init();

        String log = Host.log("applog");
        assertTrue(log.endsWith("init appId:jl-1 channel:穿山甲\nstart\n"));

        ShadowLog.clear();
        TTJuLiang.mJuLiangID = "";
        TTJuLiang.init();
        assertEquals("", Host.log("applog"));
    }
}
