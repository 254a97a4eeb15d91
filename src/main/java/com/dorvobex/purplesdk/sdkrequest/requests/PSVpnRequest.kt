/*
 * Fetches a VPN list from a URL. The builder stores the URL and the listeners, and execute copies
 * the listeners onto a new request before calling init. init checks the URL and then calls the
 * repository's VPN API. The result reaches the caller as a new ArrayList of VPN entries, or as a
 * PSError.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.VPN
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkrequest.builders.PSVpnRequestBuilder
import com.dorvobex.purplesdk.sdkretrofit.repositories.PSApiRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import callbacks.SdkCallback

class PSVpnRequest : KoinComponent {
    private var hErrorListener: ((PSError) -> Unit)? = null
    private var hSuccessListener: ((ArrayList<VPN>) -> Unit)? = null
    private val psApiRepository: PSApiRepository by lazy { get<PSApiRepository>() }

    private fun init(url: String?) {
        // A null or empty URL is rejected with code -1 before any network call is made.
        if (url.isNullOrEmpty()) hErrorListener?.invoke(PSError(null, -1))
        else {
            psApiRepository.callVpnApi(url, object : SdkCallback {
                override fun onSdkVpnResponse(vpn: VpnModel) {
                    super.onSdkVpnResponse(vpn)
                    // The ArrayList copy constructor gives the caller its own list, so changing it
                    // leaves the model's list untouched.
                    hSuccessListener?.invoke(ArrayList(vpn.vpnList))
                }

                // Every failure, whatever its kind, is reported with code 1.
                override fun onSdkError(t: Throwable) {
                    super.onSdkError(t)
                    hErrorListener?.invoke(
                        PSError(
                            t,
                            1
                        )
                    )
                }
            })
        }
    }

    class VpnBuilder : PSVpnRequestBuilder {
        private var hUrl: String? = null
        private var hErrorListener: ((PSError) -> Unit)? = null
        private var hSuccessListener: ((ArrayList<VPN>) -> Unit)? = null

        constructor(url: String) {
            hUrl = url
        }

        /**
         * This constructor leaves hUrl null, so execute reports the -1 error.
         */
        constructor()

        override fun onError(listener: (PSError) -> Unit): VpnBuilder {
            hErrorListener = listener
            return this
        }

        override fun onResponse(listener: ((vpnList: ArrayList<VPN>) -> Unit)): VpnBuilder {
            this.hSuccessListener = listener
            return this
        }

        fun execute() {
            // The listeners are assigned before init because the empty-URL check reports at once,
            // before init returns.
            PSVpnRequest().also {
                it.hSuccessListener = this.hSuccessListener
                it.hErrorListener = this.hErrorListener
            }.init(hUrl)
        }
    }
}
