// Stand-in for the ad SDK's VAST player com.evlador.ads.vsdk.AdsPlayerVast and its listener (not served).
// initListener keeps the listener; an ad played through BluePlayer is reported to it as pre-loaded, loaded,
// pausing the content, and after AD_DURATION_MS as completed with the content resumed. The tag-URL macro
// values (getMainParams*) are plain device/app values.
package com.evlador.ads.vsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.evlador.ads.vsdk.adsModel.BlueModel;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import java.util.Locale;

public class AdsPlayerVast {

    public interface OnPlayerEventChangeListener {
        void onAdBufferingOrProgress(boolean isBuffering);
        void onAdCompletion();
        void onAdError(String reason);
        void onAdLoaded();
        void onAdPreLoaded();
        void onNaBenCompletion();
        void onAdType(AdEvent adType);
        void onAdsApiCall(String data);
        void onAdsLoadedJson(String json);
        void onAdsStatusChanged(String status);
        void pauseLivePlayer(boolean pause);
    }

    public static final long AD_DURATION_MS = 5000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPlayerEventChangeListener listener;
    private boolean adsPlaying;
    private boolean paused;
    private int adsShown;

    public void initListener(PlayerView playerView, Activity activity, String appName, String version,
                             String packageName, View adContainer, OnPlayerEventChangeListener listener) {
        this.listener = listener;
    }

    public boolean isAdsPlaying() { return adsPlaying; }

    /** How many ads this player has shown. */
    public int getAdsShown() { return adsShown; }

    /** Plays one ad (called by BluePlayer). */
    void playAd() {
        if (listener == null || adsPlaying) return;
        adsPlaying = true;
        adsShown++;
        listener.onAdPreLoaded();
        listener.onAdLoaded();
        listener.pauseLivePlayer(true);
        handler.postDelayed(this::endAd, AD_DURATION_MS);
    }

    private void endAd() {
        if (paused) {
            handler.postDelayed(this::endAd, AD_DURATION_MS);
            return;
        }
        adsPlaying = false;
        if (listener != null) {
            listener.onAdBufferingOrProgress(false);
            listener.pauseLivePlayer(false);
            listener.onAdCompletion();
        }
    }

    public void pauseAds() { paused = true; }

    public void resumeAds() { paused = false; }

    public void releaseAdPlayer() {
        handler.removeCallbacksAndMessages(null);
        adsPlaying = false;
    }

    public void onDestroy() {
        releaseAdPlayer();
        listener = null;
    }

    public static String getMainParamsAD_duration(Context context) {
        return "";
    }

    public static String getMainParamsAPI(Context context) {
        return "";
    }

    public static String getMainParamsAPP_BUNDLE(Context context, BlueModel blueModel) {
        return context.getPackageName();
    }

    public static String getMainParamsAPP_NAME(Context context, String appName) {
        return appName;
    }

    public static String getMainParamsCARRIER(Context context) {
        return "";
    }

    public static String getMainParamsCATEGORY(Context context) {
        return "";
    }

    public static String getMainParamsCB(Context context) {
        return String.valueOf(System.currentTimeMillis());
    }

    public static String getMainParamsCCPA(Context context) {
        return "";
    }

    public static String getMainParamsDEVICE_MAKE(Context context) {
        return Build.MANUFACTURER;
    }

    public static String getMainParamsDEVICE_MODEL(Context context) {
        return Build.MODEL;
    }

    public static String getMainParamsDEVICE_TYPE(Context context) {
        return "";
    }

    public static String getMainParamsDID(Context context) {
        return "";
    }

    public static String getMainParamsDNT(Context context) {
        return "";
    }

    public static String getMainParamsDeviceAppVersion(Context context) {
        return "";
    }

    public static String getMainParamsDeviceID(Context context) {
        return "";
    }

    public static String getMainParamsDeviceLang(Context context) {
        return Locale.getDefault().getLanguage();
    }

    public static String getMainParamsDeviceOS(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getMainParamsGDPR(Context context) {
        return "";
    }

    public static String getMainParamsGDPR_CONSENT(Context context) {
        return "";
    }

    public static String getMainParamsGeo_country(Context context) {
        return "";
    }

    public static String getMainParamsHEIGHT(Context context) {
        return String.valueOf(context.getResources().getDisplayMetrics().heightPixels);
    }

    public static String getMainParamsIDFA(Context context) {
        return "";
    }

    public static String getMainParamsIDFV(Context context) {
        return "";
    }

    public static String getMainParamsIFA(Context context) {
        return "";
    }

    public static String getMainParamsIP(Context context) {
        return "";
    }

    public static String getMainParamsLMT(Context context) {
        return "";
    }

    public static String getMainParamsLOCATION_LAT(Context context) {
        return "";
    }

    public static String getMainParamsLOCATION_LON(Context context) {
        return "";
    }

    public static String getMainParamsMAX_DURATION(Context context) {
        return "";
    }

    public static String getMainParamsMIN_DURATION(Context context) {
        return "";
    }

    public static String getMainParamsOS(Context context) {
        return "android";
    }

    public static String getMainParamsOSV(Context context) {
        return Build.VERSION.RELEASE;
    }

    public static String getMainParamsPID(Context context) {
        return "";
    }

    public static String getMainParamsPLAYER_HEIGHT(Context context) {
        return String.valueOf(context.getResources().getDisplayMetrics().heightPixels);
    }

    public static String getMainParamsPLAYER_WIDTH(Context context) {
        return String.valueOf(context.getResources().getDisplayMetrics().widthPixels);
    }

    public static String getMainParamsPOD_DURATION(Context context) {
        return "";
    }

    public static String getMainParamsPolicy(Context context) {
        return "";
    }

    public static String getMainParamsREF_URL(Context context) {
        return "";
    }

    public static String getMainParamsSCHAIN(Context context) {
        return "";
    }

    public static String getMainParamsS_ID(Context context) {
        return "";
    }

    public static String getMainParamsUA(Context context, String appName, String extra) {
        return appName + "/" + Build.VERSION.RELEASE;
    }

    public static String getMainParamsWIDTH(Context context) {
        return String.valueOf(context.getResources().getDisplayMetrics().widthPixels);
    }

    public static String getMainParams_APP_CATEGORY(Context context) {
        return "";
    }

    public static String getMainParams_APP_DOMAIN(Context context) {
        return "";
    }

    public static String getMainParams_LIMITED_AD_TRACKING(Context context) {
        return "";
    }
}
