/*
 * Logs a user in against one of the DNS entries in loginRequest's data and reports the outcome
 * through loginRequest's success and error listeners. The DNS is picked by the configured title
 * first, then by the configured id number; with neither set, every known DNS is tried with the
 * given username and password. The reply is run through psAuthData, whose result -1 counts as
 * success.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.api.ApiUrls
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.AddPlaylistType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdkretrofit.repositories.DnsInfoModel
import com.dorvobex.purplesdk.sdkutils.PSConfig
import exceptions.SdkNetworkException
import callbacks.SdkCallback

/**
 * Being a Function3, it is called like a function with username, password and reseller code; only
 * the last branch reads them.
 */
internal class CredentialLoginFunction(private val builder: PSConfig, private val loginRequest: PSLoginRequest) :
    Function3<String, String, String, Unit?> {


    override operator fun invoke(
        username: String,
        pwd: String,
        resellerCode: String,
    ): Unit? {
        // When both are set, the title takes priority over the id number.
        return if (builder.getDnsTitle() != null) {
            builder.getDnsTitle()?.let {
                // Only the first DNS whose title matches is used; no match leads to error code 11.
                loginRequest.psData.dnsInfo().dnsArray.find { dnsModel ->
                    it == dnsModel.mDnsTitle
                }?.let { dns ->
                    builder.let {
                        // The config is filled in before loginWithDns because the same object goes
                        // to the repository and to processAuthResponse, so both see the chosen
                        // base URL and DNS id.
                        it.setLoginType(PSLoginType.LOGIN_WITH_CODE)
                        it.setBaseUrl(dns.mUrl)
                        it.setDnsId(dns.mDnsId)
                        it.setDnsIdNumber(dns.mDnsId.toInt())
                        // Inside this callback `it` is still the config from builder.let, except
                        // inside onSdkError's lets, where it is the error listener.
                        loginRequest.psApiRepository.loginWithDns(it, object : SdkCallback {
                            override fun onSdkResponse(response: Any?) {
                                super.onSdkResponse(response)
                                // A result of -1 is tracked and sent to the success listener as 2;
                                // any other value goes to the error listener as the error code.
                                loginRequest.psAuthData.processAuthResponse(response, it) { result ->
                                    if (result == -1) {
                                        loginRequest.psCountlyEvent.trackLogin(builder.getLoginType()?.name)
                                        loginRequest.hSuccessListener?.let { it1 -> it1(2) }
                                    } else loginRequest.hErrorListener?.let { it1 -> it1(PSError(null, result)) }
                                }
                            }

                            override fun onSdkToken(token: String) {
                                super.onSdkToken(token)
                                // The token is stored on the config object passed to this login.
                                it.setToken(token)
                            }

                            override fun onSdkError(t: Throwable) {
                                super.onSdkError(t)
                                // Network failures map to code 4, every other throwable to code 1.
                                if (t is SdkNetworkException)
                                    loginRequest.hErrorListener?.let { it(PSError(t, 4)) }
                                else loginRequest.hErrorListener?.let { it(PSError(t, 1)) }
                            }
                        })
                    }
                } ?: run {
                    loginRequest.hErrorListener?.let { it(PSError(null, 11)) }
                }
            } ?: loginRequest.hErrorListener?.invoke(PSError(IllegalStateException("Do not forget to pass required credential"), 6))
        } else if (builder.getDnsIdNumber() != null) {
            // Same flow as the title branch, but each mDnsId is converted with toInt() and
            // compared with the configured number.
            val dnsArray = loginRequest.psData.dnsInfo().dnsArray
            dnsArray.find { dnsModel ->
                builder.getDnsIdNumber() == dnsModel.mDnsId.toInt()
            }?.let { dns ->
                builder.let {
                    it.setLoginType(PSLoginType.LOGIN_WITH_CODE)
                    it.setBaseUrl(dns.mUrl)
                    it.setDnsId(dns.mDnsId)
                    it.setDnsIdNumber(dns.mDnsId.toInt())
                    loginRequest.psApiRepository.loginWithDns(it, object : SdkCallback {
                        override fun onSdkResponse(response: Any?) {
                            super.onSdkResponse(response)
                            loginRequest.psAuthData.processAuthResponse(response, it) { result ->
                                if (result == -1) {
                                    loginRequest.psCountlyEvent.trackLogin(builder.getLoginType()?.name)
                                    loginRequest.hSuccessListener?.let { it1 -> it1(2) }
                                } else loginRequest.hErrorListener?.let { it1 -> it1(PSError(null, result)) }
                            }
                        }

                        override fun onSdkToken(token: String) {
                            super.onSdkToken(token)
                            it.setToken(token)
                        }

                        override fun onSdkError(t: Throwable) {
                            super.onSdkError(t)
                            if (t is SdkNetworkException)
                                loginRequest.hErrorListener?.let { it(PSError(t, 4)) }
                            else loginRequest.hErrorListener?.let { it(PSError(t, 1)) }
                        }
                    })
                }
            } ?: run {
                // No DNS has the configured id number.
                loginRequest.hErrorListener?.let { it(PSError(null, 11)) }
            }
        } else {
            val dnsList: MutableList<DnsInfoModel> = mutableListOf()

            // Each entry gets a sequential index from 0 in dnsArray order, so three DNS entries
            // get 0, 1 and 2.
            var dnsCounter = 0
            // One login body is built and shared by every entry, since the credentials are the
            // same for each DNS.
            val authBody = ApiUrls.loginBody(username, pwd)
            loginRequest.psData.dnsInfo().dnsArray.forEach { dnsModel ->
                val info = DnsInfoModel(
                    dnsCounter++,
                    ApiUrls.playerApiEndpointUrl(dnsModel.mUrl),
                    authBody,
                    ApiUrls.playerApiUrl(dnsModel.mUrl, username, pwd),
                    dnsModel.mDnsId
                )
                dnsList.add(info)
            }

            // The callback names the DNS entry that answered.
            loginRequest.psApiRepository.loginWithDnsList(dnsList, object : SdkCallback {
                override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {
                    super.onSdkResponseWithDns(response, dnsInfoModel)
                    builder.setLoginType(PSLoginType.LOGIN_WITH_CODE)
                    builder.setDnsId(dnsInfoModel.dnsId)
                    builder.setDnsIdNumber(dnsInfoModel.dnsId.toInt())
                    builder.setBaseUrl(dnsInfoModel.postUrl.replace("/player_api.php", ""))

                    loginRequest.psAuthData.processAuthResponse(response, builder) { result ->
                        if (result == -1) {
                            // With cloud sync on, the stored credentials from psData, plus
                            // resellerCode and type DNS_LOGIN, go to addCloudSyncUserPlaylist, and
                            // this function neither tracks the login nor calls the success
                            // listener.
                            if (PurpleSDK.isCloudSyncOn()) {
                                val param = mutableMapOf("type" to AddPlaylistType.DNS_LOGIN.type)
                                param["playlist_name"] = loginRequest.psData.credentials().playlistName.toString()
                                param["username"] = loginRequest.psData.credentials().username.toString()
                                param["password"] = loginRequest.psData.credentials().password.toString()
                                param["dns"] = loginRequest.psData.credentials().domainUrl.toString()
                                param["reseller_code"] = resellerCode
                                loginRequest.addCloudSyncUserPlaylist(param, builder)
                            } else {
                                loginRequest.psCountlyEvent.trackLogin(builder.getLoginType()?.name)
                                loginRequest.hSuccessListener?.let { it1 -> it1(2) }
                            }
                        } else loginRequest.hErrorListener?.let { it1 -> it1(PSError(null, result)) }
                    }
                }

                // Unlike the single-DNS branches, every failure here, including network ones, maps
                // to code 1.
                override fun onSdkError(t: Throwable) {
                    super.onSdkError(t)
                    loginRequest.hErrorListener?.let { it(PSError(t, 1)) }
                }
            })
        }
    }
}
