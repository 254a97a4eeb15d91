package com

/**
 * Counts channel plays across screens for the ad rule (an ad on the 1st and every 5th play).
 */
object AdsCounter {
    @JvmField
    var ADS_PLAY_COUNTER = 0
}
