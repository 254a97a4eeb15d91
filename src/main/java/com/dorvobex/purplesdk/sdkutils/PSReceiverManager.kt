package com.dorvobex.purplesdk.sdkutils

import android.content.Intent
import com.dorvobex.purplesdk.sdkcore.PurpleSDK

/**
 * Hands SDK status intents (such as SdkConstants.PARSE_STATUS) to the app's receivers. Nothing is
 * sent before PurpleSDK.initialize has set the context.
 */
object PSReceiverManager {
    fun updateReceiver(intent: Intent) {
        PurpleSDK.sdkContext?.sendBroadcast(intent)
    }
}
