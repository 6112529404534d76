// Stand-in for the ad SDK's reward video: showing it plays it to its end through its listener.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public final class TTRewardVideoAd {
    private static final String ECPM = "150.00";
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }

    public static final class EcpmInfo {
        /**
         * Always "150.00" in this stub, while the SDK reports the eCPM of the ad shown.
         */
        public String getEcpm() {
            return ECPM;
        }
    }

    public static final class MediationManager {
        public EcpmInfo getShowEcpm() {
            return new EcpmInfo();
        }
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored in this stub, while the SDK keeps it for the replayed video.
     */
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    public MediationManager getMediationManager() {
        return new MediationManager();
    }

    public void showRewardVideoAd(Activity activity) {
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, 1, "reward", 0, "");
        listener.onRewardArrived(true, 0, new Bundle());
        listener.onAdClose();
    }
}
