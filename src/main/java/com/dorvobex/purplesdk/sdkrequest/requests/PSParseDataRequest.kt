/*
 * Parses a raw response by app type and reports the outcome through listeners. ParseDataBuilder
 * collects the response, the type and the listeners. Its execute creates a fresh request, copies
 * the listeners into it and then runs init, so listeners must be set before execute. PsAuthData is
 * resolved lazily from Koin on first use.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkparse.PsAuthData
import com.dorvobex.purplesdk.sdkrequest.builders.PSLoginRequestBuilder
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PSParseDataRequest : KoinComponent{
    private val TAG = PSParseDataRequest::class.java.simpleName
    private val psAuthData: PsAuthData by lazy { get<PsAuthData>() }

    private var hSuccessListener: ((Int) -> Unit)? = null
    private var hErrorListener: ((PSError) -> Unit)? = null

    /**
     * Type 0 succeeds on any positive count from parseFisnikPlaylist and reports code 8 otherwise.
     * Type 1 maps -1 to code 15, 0 to code 8 and any other value to success. A null or any other
     * type calls neither listener.
     */
    private fun init(response: String?, appType: Int?) {
        when (appType) {
            0 ->
                psAuthData.parseFisnikPlaylist(response) {
                    if (it > 0) {
                        hSuccessListener?.invoke(1)
                    } else {
                        hErrorListener?.invoke(PSError(null, 8))
                    }
                }
            1 ->
                psAuthData.t(response) {
                    when (it) {
                        -1 -> hErrorListener?.invoke(PSError(null, 15))
                        0 -> hErrorListener?.invoke(PSError(null, 8))

                        else -> hSuccessListener?.invoke(1)
                    }
                }
        }
    }

    class ParseDataBuilder : PSLoginRequestBuilder {
        private var hResponse: String? = null
        private var hAppType: Int? = null
        private var hSuccessListener: ((Int) -> Unit)? = null
        private var hErrorListener: ((PSError) -> Unit)? = null

        /**
         * With this constructor the response and type stay null, so execute reaches no branch of
         * init and no listener fires.
         */
        constructor()

        constructor(response: String, appType: Int) : this() {
            hResponse = response
            hAppType = appType
        }

        override fun onResponse(listener: (Int) -> Unit): ParseDataBuilder {
            hSuccessListener = listener
            return this
        }

        override fun onError(listener: (PSError) -> Unit): ParseDataBuilder {
            hErrorListener = listener
            return this
        }

        override fun setAsDefaultProfile(): ParseDataBuilder {
            return this
        }

        fun execute() {
            val request = PSParseDataRequest()
            request.hSuccessListener = hSuccessListener
            request.hErrorListener = hErrorListener
            request.init(hResponse, hAppType)
        }
    }

}
