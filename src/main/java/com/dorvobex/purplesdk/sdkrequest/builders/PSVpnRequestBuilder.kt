/*
 * Chains a VPN request's callbacks: one receives an ArrayList of VPN models, the other a PSError;
 * each returns the builder.
 */
package com.dorvobex.purplesdk.sdkrequest.builders

import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.VPN

import java.util.ArrayList

interface PSVpnRequestBuilder {

    fun onResponse(onResponse: (ArrayList<VPN>) -> Unit): PSVpnRequestBuilder

    fun onError(onError: (PSError) -> Unit): PSVpnRequestBuilder

}
