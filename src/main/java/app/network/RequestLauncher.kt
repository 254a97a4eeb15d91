package app.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Sends the scraper's JSON requests to the record backend. Answers arrive on an OkHttp thread:
 * onSuccess gets the body of a 2xx answer, onError the body or the failure message otherwise.
 * The request code picks the verb: UPDATE (22222) is a PUT, any other code a POST.
 */
class RequestLauncher {

    companion object {
        const val UPDATE = 22222

        private val client = OkHttpClient()

        fun makeRequest(
            requestCode: Int,
            url: String,
            body: String,
            onSuccess: (String?) -> Unit,
            onError: (String?) -> Unit
        ) {
            val requestBody = body.toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder()
                .url(url)
                .method(if (requestCode == UPDATE) "PUT" else "POST", requestBody)
                .build()
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    onError(e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use {
                        val text = it.body?.string()
                        if (it.isSuccessful) onSuccess(text) else onError(text)
                    }
                }
            })
        }

        /** Same as makeRequest. */
        fun launch(
            requestCode: Int,
            url: String,
            body: String,
            onSuccess: (String?) -> Unit,
            onError: (String?) -> Unit
        ) = makeRequest(requestCode, url, body, onSuccess, onError)
    }
}
