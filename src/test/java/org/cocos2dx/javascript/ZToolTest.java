/*
 * Checks ZTool's channel reading, IP lookup and reward report against the Host fixture.
 * Host.installPackage swaps the package file under the running app, so getChannelInfo can be rerun
 * without a relaunch. The report is read back from the mock server in both its query string and
 * its multipart form.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Build;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

import org.cocos2dx.javascript.ad.ADVideo;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZToolTest {
    @Rule
    public final Host host = new Host();

    @Test
    public void channelInfoGivesChannelsFallsBackOrLeavesThem() throws Exception {
        host.launch("{\"channel\":\"store\",\"firstchannel\":\"10\",\"subchannel\":\"20\"}");
        assertEquals("10", ZTool.mFirstchannel);
        assertEquals("20", ZTool.mSubchannel);

        // An empty firstchannel and no subchannel must give the defaults "1" and "2".
        Host.installPackage("{\"channel\":\"store\",\"firstchannel\":\"\"}");
        ZTool.getChannelInfo();
        assertEquals("1", ZTool.mFirstchannel);
        assertEquals("2", ZTool.mSubchannel);

        // With no zip comment the stub reader finds no channel info, and the channels must still
        // read "1" and "2".
        Host.installPackage("");
        ZTool.getChannelInfo();
        assertEquals("1", ZTool.mFirstchannel);
        assertEquals("2", ZTool.mSubchannel);
    }

    @Test
    public void ipLookupKeepsTheAnswerOrEmptyOnFailure() throws Exception {
        host.launch("");
        assertEquals("127.0.0.1", ZTool.mIP);

        // Once the server is down the lookup fails and mIP must return to empty. await gives up
        // silently after 500 polls of 10 ms, which leaves the failure to the assertion.
        host.server.shutdown();
        ZTool.requestIPThred();
        Host.await(() -> ZTool.mIP.isEmpty());
        assertEquals("", ZTool.mIP);
    }

    @Test
    public void rewardReportPostsOneQueryAndForm() throws Exception {
        host.launch("{\"channel\":\"store\",\"firstchannel\":\"10\",\"subchannel\":\"20\"}");
        ZTool.setDeviceId("device-1");
        ADVideo.mECPM = "42.5";

        ZTool.sendPostVideoStatus("1");

        RecordedRequest request = host.takePost(5);
        assertEquals("/api/reward/video", request.getRequestUrl().encodedPath());
        HttpUrl query = request.getRequestUrl();
        String form = request.getBody().readUtf8();
        String[][] fields = {{"imei", "device-1"}, {"first_channel", "10"}, {"sub_channel", "20"},
                {"first_app", "naoguazi"}, {"brand", Build.MANUFACTURER}, {"model", Build.MODEL},
                {"status", "1"}, {"ip", "127.0.0.1"}};
        for (String[] field : fields) {
            assertEquals(field[1], query.queryParameter(field[0]));
            assertEquals(field[1], formField(form, field[0]));
        }
        assertEquals("CSJ", formField(form, "platform"));
        assertEquals("Reward", formField(form, "adv_type"));
        assertEquals("42.5", formField(form, "ecpm"));
        // A second POST within a second would mean the report went out twice.
        assertNull(host.takePost(1));
    }

    private static String formField(String form, String name) {
        // Captures the single body line of a multipart part: the name header, any further header
        // lines, a blank line, then the value, so name="status"\r\n\r\n1\r\n gives 1.
        Matcher part = Pattern.compile("name=\"" + name + "\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)\r\n").matcher(form);
        return part.find() ? part.group(1) : null;
    }
}
