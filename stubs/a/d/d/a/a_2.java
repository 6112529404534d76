// Stand-in for the ad SDK's test tool, reached only with ADVideo's TEST_MODE: it logs that it opened.
package a.d.d.a;

import android.app.Activity;
import android.util.Log;
import android.widget.ImageView;

public final class a_2 {
    public interface a_3 {
        void loadImage(ImageView imageView, String url);
    }

    public static void a(Activity activity, a_3 imageLoader) {
        Log.i("a_2", "ad test tool opened on " + activity);
    }
}
