// Replacement for the channel reader library: the channel info is a JSON object in the zip comment
// of the installed package file.
package a.e.a.a;

import android.content.Context;

import java.util.zip.ZipFile;

import org.json.JSONObject;

public final class g {
    private g() {
    }

    /** The channel info of the installed package, or null when it has none. */
    public static b_2 c(Context context) {
        JSONObject info = read(context);
        if (info == null) {
            return null;
        }
        String channel = info.optString("channel");
        info.remove("channel");
        return new b_2(channel, info.toString());
    }

    /** The value of one key of the channel info, "" when it or the channel info is missing. */
    public static String a(Context context, String key) {
        JSONObject info = read(context);
        return info == null ? "" : info.optString(key);
    }

    private static JSONObject read(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String comment = apk.getComment();
            return comment == null ? null : new JSONObject(comment);
        } catch (Exception e) {
            return null;
        }
    }
}
