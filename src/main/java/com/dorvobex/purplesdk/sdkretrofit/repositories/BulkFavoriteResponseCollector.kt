/*
 * Turns each bulk favourite response into either a list of CloudMediaFavouriteModel or an error
 * for the SDK callback. It reads the body as a JSON object and decodes only its "inserted" array
 * with Gson. A missing array, invalid JSON and error bodies all go to onSdkError.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import callbacks.SdkCallback
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudMediaFavouriteModel
import exceptions.ApiErrorException
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import app.api.ApiUrls.parseApiError

class BulkFavoriteResponseCollector(private val callback: SdkCallback):FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        if (response.body() != null) {
            response.body()?.use {
                // The string is read before the try, so only the parsing and callback steps below
                // are caught. Each such failure is replaced by the fixed "Invalid JSON response"
                // error, and the original exception is dropped.
                val jsonString = it.string()
                // Parse the JSON response
                try {
                    // Create a JSONObject from the response string
                    val jsonObject = JSONObject(jsonString)

                    // Extract the "inserted" array
                    val insertedArray = jsonObject.optJSONArray("inserted")
                    // optJSONArray returns null when the key is absent or its value is not an
                    // array, which leads to the explicit error branch.
                    if (insertedArray != null) {
                        // Deserialize the "inserted" array into CloudMediaFavouriteModel objects
                        val mValue = Gson().fromJson(
                            insertedArray.toString(),
                            Array<CloudMediaFavouriteModel>::class.java
                        )
                        // An empty "inserted" array gives an empty list, which is still reported
                        // as a success.
                        callback.onSdkResponse(response = mValue.toList())
                    } else {
                        // Handle case where 'inserted' key is missing
                        callback.onSdkError(
                            ApiErrorException(
                                "No 'inserted' data found in the response"
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Handle parsing errors
                    callback.onSdkError(
                        ApiErrorException(
                            "Invalid JSON response"
                        )
                    )
                }
            }
        } else {
            // If errorBody is also null, neither callback is called for this response.
            response.errorBody()?.use {
                val apiError = parseApiError(it)
                callback.onSdkError(apiError)
            }
        }
    }
}
