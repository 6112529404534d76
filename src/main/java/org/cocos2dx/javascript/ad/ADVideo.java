/*
 * Drives rewarded-video ads through the ad SDK. initAd sets the SDK up with mAppID.
 * showRewardedVideoAd creates a loader and calls loadAd, which requests an ad for mVideoID and
 * plays it as soon as it is cached. isShowAd is a busy flag shared with
 * TTRewardAdInteractionListener. It is set when a load starts, and it is cleared by load errors,
 * by a missing mVideoID, and by the listener when an ad closes, errors, is skipped or pays out.
 * mECPM holds the eCPM of the last shown ad, which ZTool reads when reporting. mAppID and mVideoID
 * must be filled before these methods run.
 */
package org.cocos2dx.javascript.ad;

import a.d.d.a.a_2;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import org.cocos2dx.javascript.AppActivity;

public class ADVideo {

  private final static String TAG = ADVideo.class.getSimpleName();
  public static String mAppID = "";
  /**
   * Replaced on each showRewardedVideoAd call that starts a load, and used only by loadAd.
   */
  protected static TTAdNative adLoader;
  protected static AdSlot adSlot;
  /**
   * Stays true from the start of a load until a listener callback or an error clears it, and
   * blocks overlapping loads.
   */
  public static boolean isShowAd;
  /**
   * Stays "0" until an ad is shown, and is kept as a string because it goes straight into the
   * report form.
   */
  public static String mECPM = "0";
  public static String mVideoID = "";
  /**
   * While this is false, showRewardedVideoAd never takes the a_2 branch.
   */
  private static boolean TEST_MODE = false;

  public static String getEcpm() {
    Log.d(TAG , "Reward getEcpm: \n" +mECPM);
    return mECPM;
  }

  /**
   * Called by TTRewardAdInteractionListener.onAdShow. Being protected lets classes in this package
   * write the value.
   */
  protected static void setNewEcpm(String ecpm) {
    mECPM = ecpm;
  }

  /**
   * Set when a load succeeds and then played from the cached callback.
   */
  private static TTRewardVideoAd mVideoAd;

  /**
   * With an empty mAppID this returns without initializing the SDK. A start failure is only logged
   * and nothing retries it, so later ad requests run against an SDK that did not start.
   */
  public static void initAd() {
    if (mAppID.equals("")) {
      Log.e(TAG, "ADVideo initAd mAppID is null");
      return;
    }
    TTAdConfig config = new TTAdConfig.Builder()
        .appId(mAppID)
        .useMediation(true)
        .debug(true)
        .supportMultiProcess(false)
        .customController(getTTCustomController())
        .build();
    TTAdSdk.init(AppActivity.m_activity.getApplicationContext(), config);
    TTAdSdk.start(new TTAdSdk.Callback() {
      @Override
      public void success() {

      }

      @Override
      public void fail(int i, String s) {
        Log.e(TAG, "TTAdSdk init start Error code:" + i + " msg:" + s);
      }
    });
  }

  /**
   * Every override returns the superclass default, so this controller alters no permission or
   * privacy setting.
   */
  private static TTCustomController getTTCustomController() {
    return new TTCustomController() {

      @Override
      public boolean isCanUseWriteExternal() {
        return super.isCanUseWriteExternal();
      }

      @Override
      public boolean isCanUsePermissionRecordAudio() {
        return super.isCanUsePermissionRecordAudio();
      }

      @Override
      public MediationPrivacyConfig getMediationPrivacyConfig() {
        return new MediationPrivacyConfig() {
          @Override
          public boolean isLimitPersonalAds() {
            return super.isLimitPersonalAds();
          }

          @Override
          public boolean isProgrammaticRecommend() {
            return super.isProgrammaticRecommend();
          }
        };
      }

      @Override
      public boolean isCanUseWifiState() {
        return super.isCanUseWifiState();
      }

      @Override
      public String getDevOaid() {
        return super.getDevOaid();
      }

      @Override
      public String getMacAddress() {
        return super.getMacAddress();
      }

      @Override
      public boolean isCanUseAndroidId() {
        return super.isCanUseAndroidId();
      }

      @Override
      public String getAndroidId() {
        return super.getAndroidId();
      }
    };
  }

  /**
   * Expects adLoader to have been set by showRewardedVideoAd. An empty mVideoID clears isShowAd,
   * so a later tap can try again.
   */
  private static void loadAd() {

    if (mVideoID.equals("")) {
      Log.e(TAG, "ADVideo loadAd mVideoID is null");
      isShowAd = false;
      return;
    }

    adSlot = new AdSlot.Builder()
            .setCodeId(mVideoID) //广告位id
            .setOrientation(1) //竖屏
            .setMediationAdSlot(new MediationAdSlot.Builder().build())
            .build();
    // Callbacks arrive in this order: the load callback stores the ad and attaches listeners, and
    // the one-argument cached callback plays it. No separate show step is needed.
    adLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            Log.e(TAG, "onError code:" + code + " msg:" + message);
            // Clearing the flag here lets the next showRewardedVideoAd call start a new load.
            isShowAd = false;
            Toast.makeText(AppActivity.m_activity,
                    "errCode: " + code + ", errMsg: " + message,
                    Toast.LENGTH_LONG).show();
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
            Log.i(TAG, "onRewardVideoAdLoad");
            mVideoAd = ttRewardVideoAd;
            // Two separate listener instances share the same ad, one for the first play and one
            // for play-again.
            mVideoAd.setRewardAdInteractionListener(new TTRewardAdInteractionListener(mVideoAd));
            mVideoAd.setRewardPlayAgainInteractionListener(new TTRewardAdInteractionListener(mVideoAd));
        }

        @Override
        public void onRewardVideoCached() {
            Log.i(TAG, "onRewardVideoCached");
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            Log.i(TAG, "onRewardVideoCached ttRewardVideoAd");
            if (null != mVideoAd) {
                // Plays the ad stored by the load callback rather than the one passed in, so
                // nothing plays if no load callback came first.
                mVideoAd.showRewardVideoAd(AppActivity.m_appactivity);
            }
        }
    });

  }

  /**
   * Takes one of three branches. An empty mAppID shows a dialog saying ads are not integrated in
   * this version. TEST_MODE goes to a_2.a. Otherwise a load starts if none is in progress.
   */
  public static void showRewardedVideoAd() {
    Log.i(TAG, "showRewardVideoAd:");
    if (mAppID.equals("")) {
      Log.d("AppActivity", "showRewardVideoAd start");
      AppActivity.m_appactivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {

          AlertDialog mDialog = new AlertDialog.Builder(AppActivity.m_appactivity)
                  .create();
          mDialog.setTitle("提示");
          mDialog.setMessage("当前版本未接入广告");
          mDialog.show();
        }
      });
    }else {
      if (TEST_MODE){
        AppActivity.m_activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            a_2.a(AppActivity.m_activity, new a_2.a_3() {
              @Override
              public void loadImage(ImageView imageView, String s) {

              }

            });
          }
        });
      } else {
          // Setting the flag before loading makes repeated taps harmless. With two quick taps, the
          // first sets it and loads, and the second sees true and does nothing.
          if (!isShowAd) {
            isShowAd = true;
            adLoader = TTAdSdk.getAdManager().createAdNative(AppActivity.m_appactivity);
            loadAd();
          }
      }
    }

  }

}
