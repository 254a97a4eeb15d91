// Stand-in for the ad SDK's com.evlador.ads.vsdk.BluePlayer (not served): initPlayer shows one ad through the
// AdsPlayerVast it was given (whose listener reports the ad events) in the BluePlayerView.
package com.evlador.ads.vsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.ui.BluePlayerView;

public class BluePlayer {
    private final AdsPlayerVast adsPlayer;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BluePlayer(Context context, boolean autoPlay, AdsPlayerVast adsPlayer, String publisher, String appName,
                      boolean isTv, boolean adConsent, String flavor) {
        this.adsPlayer = adsPlayer;
    }

    public BluePlayer initPlayer(BluePlayerView view) {
        if (adsPlayer != null) handler.post(adsPlayer::playAd);
        return this;
    }

    public void onRelease() {
        handler.removeCallbacksAndMessages(null);
    }
}
