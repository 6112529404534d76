/*
 * Handles playback callbacks for one rewarded ad loaded by ADVideo. It copies the shown ad's eCPM
 * into ADVideo, and it clears ADVideo.isShowAd on close, error, skip or any reward callback so
 * another ad can load. A valid reward makes the game script run sdk.onVideoSucceed() on the
 * engine's GL thread and sends report status "1" through ZTool. onRewardVerify only logs.
 */
package org.cocos2dx.javascript.ad;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.ZTool;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class TTRewardAdInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    private final static String TAG = TTRewardAdInteractionListener.class.getSimpleName();
    private TTRewardVideoAd mVideoAd;

    public TTRewardAdInteractionListener(TTRewardVideoAd videoAd) {
        mVideoAd = videoAd;
    }


    @Override
    public void onAdShow() {
        Log.i(TAG, "onAdShow");
        // mVideoAd is null after onAdClose, and in that case the stored eCPM is left unchanged.
        if (mVideoAd != null) {
            // The report sent from onRewardArrived carries whichever eCPM was last stored here.
            ADVideo.setNewEcpm(mVideoAd.getMediationManager().getShowEcpm().getEcpm());
        }
    }

    @Override
    public void onAdVideoBarClick() {
        Log.i(TAG, "onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        Log.i(TAG, "onAdClose");
        // Dropping the reference means a later onAdShow on this instance no longer updates the
        // eCPM.
        mVideoAd = null;
        ADVideo.isShowAd = false;
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
    }

    @Override
    public void onVideoError() {
        Log.i(TAG, "onVideoError");
        ADVideo.isShowAd = false;
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // 奖励回调接口
        ADVideo.isShowAd = false;
        // The flag has already been cleared, so an invalid reward still frees the next load, while
        // neither the script nor the report is triggered.
        if (!isRewardValid) {
            Log.i(TAG, "onRewardArrived reward not valid, rewardType:" + rewardType);
            return;
        }
        // evalString must run on the GL thread. The report below is sent from the current thread,
        // which starts its own network thread.
        AppActivity.m_appactivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("sdk.onVideoSucceed()");
            }
        });
        ZTool.sendPostVideoStatus("1");
    }

    @Override
    public void onSkippedVideo() {
        // 跳过视频回调接口
        Log.i(TAG, "onSkippedVideo");
        ADVideo.isShowAd = false;
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
        Log.e(TAG,"onRewardVerify " + logString);
        // 客户端不做太多处理，只记录验证结果
    }
}
