package network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Panel client: passes every request on unchanged.
 */
class ServiceInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
