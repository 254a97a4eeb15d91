package callbacks

import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkretrofit.repositories.DnsInfoModel
import okhttp3.ResponseBody
import java.io.InputStream

/**
 * Result callback of the SDK's network and parse steps. Every member has an empty default body:
 * implementers override only the results they expect, and overrides call super.
 */
interface SdkCallback {
    fun onSdkResponse(response: Any?) {}

    fun onSdkResponse(code: Int, response: Any?) {}

    fun onSdkError(t: Throwable) {}

    fun onSdkToken(token: String) {}

    fun onSdkResponseInInputStream(inputStream: InputStream) {}

    fun onSdkVpnResponse(vpn: VpnModel) {}

    fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {}

    fun onSdkCategory(categories: ArrayList<CategoryModel>) {}

    fun onDnsSuccess(dns: String) {}

    fun onError(message: String, errorCode: Int) {}

    fun onErrorMessage(code: Int, message: String) {}

    fun onSuccessMessage(body: ResponseBody?) {}
}
