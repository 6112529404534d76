// Stand-in for the ad SDK's ad loader: once the SDK has started, a slot loads and caches at once.
package com.bytedance.sdk.openadsdk;

import android.util.Log;

public final class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        Log.i("TTAdNative", "loadRewardVideoAd codeId:" + adSlot.codeId + " orientation:" + adSlot.orientation);
        if (!TTAdSdk.started) {
            listener.onError(4001, "start the SDK first");
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd();
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached();
        listener.onRewardVideoCached(ad);
    }
}
