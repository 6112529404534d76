package org.cocos2dx.javascript;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the hosts' part: a MockWebServer on this machine stands in for the IP echo (it answers
 * the loopback address) and the game's server, and the installed package carries channel info.
 */
public class Host extends ExternalResource {
    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getMethod().equals("GET") ? "127.0.0.1\n" : "{}");
            }
        });
        server.start();
        ZTool.mCheckIPUrl = server.url("/").toString();
        ZTool.mRewardUrl = server.url("/api/reward/video").toString();
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Installs a package whose zip comment holds channelJson; "" installs one with no channel info. */
    public static void installPackage(String channelJson) throws IOException {
        File apk = File.createTempFile("naoguazi", ".apk");
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.closeEntry();
            if (!channelJson.isEmpty()) {
                zip.setComment(channelJson);
            }
        }
        RuntimeEnvironment.getApplication().getApplicationInfo().sourceDir = apk.getPath();
    }

    /** Installs the package and launches AppActivity as Android does; the IP lookup is awaited. */
    public AppActivity launch(String channelJson) throws IOException {
        installPackage(channelJson);
        ZTool.mIP = "";
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        await(() -> !ZTool.mIP.isEmpty());
        return activity;
    }

    /** The next POST the server got, or null within the timeout. */
    public RecordedRequest takePost(long seconds) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.takeRequest(seconds, TimeUnit.SECONDS);
        } while (request != null && !request.getMethod().equals("POST"));
        return request;
    }

    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Every message logged under the tag, one a line. */
    public static String log(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }
}
