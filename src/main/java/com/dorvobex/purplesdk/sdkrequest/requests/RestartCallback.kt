package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkutils.PSConfig
import callbacks.SdkCallback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * VOD / series details: the String answer is read as a MediaInfoModel and handed to the
 * description listener. A non-String answer is code 0, malformed JSON code 32, a failed call code 1.
 */
internal class RestartCallback(
    private val builder: PSConfig,
    private val request: PSFetchDataRequest
) : SdkCallback {
    override fun onSdkResponse(response: Any?) {
        super.onSdkResponse(response)
        (response as? String)?.let {
            try {
                request.hDescriptionListener?.invoke(Gson().fromJson(it, MediaInfoModel::class.java))
            } catch (e: JsonSyntaxException) {
                request.hErrorListener?.invoke(PSError(e, 32))
            }
        } ?: request.hErrorListener?.invoke(PSError(null, 0))
    }

    override fun onSdkError(t: Throwable) {
        super.onSdkError(t)
        request.hErrorListener?.invoke(PSError(t, 1))
    }
}
