/*
 * Declares one remote call: token plus key-value body in, untyped result out.
 */
package com.pelberix.sdk.api

interface ISdkApi {

    fun fetchConfig_gIAlu_s(
        apiToken: String,
        body: Map<String, Any>
    ): Any
}
