/*
 * Copies each response body into a cache file, checks that file with isValidStream against the
 * HTTP status code, then either gives the callback an AutoDeleteFileInputStream over it or deletes
 * it and reports an error.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkutils.AutoDeleteFileInputStream
import com.dorvobex.purplesdk.sdkutils.PSUtils
import app.api.isValidStream
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.InputStream
import callbacks.SdkCallback

class CommonGetApiStreamCollector(
    private val callback: SdkCallback,
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) = saveAndRespond(resp = value)

    private suspend fun saveAndRespond(resp: Response<ResponseBody>) =
        resp.body().use { responseBody ->
            val temp = PSUtils.createCacheFile(PurpleSDK.sdkContext!!)

            val inputStream: InputStream? = responseBody?.byteStream()

            // A null body skips copyTo and leaves the file empty, which then goes to
            // isValidStream.
            inputStream.use { input ->
                temp.outputStream().use { output ->
                    input?.copyTo(output)
                }
            }

            // This stream only feeds the check; the callback gets a separate
            // AutoDeleteFileInputStream on the same file.
            temp.inputStream().use {
                if (isValidStream(it, resp.code())) {
                    callback.onSdkResponse(AutoDeleteFileInputStream(temp))
                } else {
                    temp.delete()
                    // The reported Throwable has no message or cause.
                    callback.onSdkError(Throwable())
                }
            }
        }
}
