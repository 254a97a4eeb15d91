package network

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Interceptor
import okhttp3.Response
import token.RefreshTokenProvider

/**
 * Cloud account client: a 401 answer makes it log in again with the stored cloud credentials
 * (synchronously, through RefreshTokenProvider) and send the request once more with the new
 * Bearer token. Without a new token the 401 answer is returned as it is.
 */
open class RefreshTokenInterceptor(
    private val refreshTokenProvider: RefreshTokenProvider,
    private val refresh: RefreshTokenProvider.((String?) -> Unit) -> Unit = { refreshCloudToken(it) }
) : Interceptor {

    // The refresh login goes through this same client: a 401 on it must not start another refresh.
    private val refreshing = AtomicBoolean(false)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code != 401 || !refreshing.compareAndSet(false, true)) {
            return response
        }
        val newToken = try {
            val latch = CountDownLatch(1)
            var refreshedToken: String? = null
            refreshTokenProvider.refresh { token ->
                refreshedToken = token
                latch.countDown()
            }
            latch.await(1, TimeUnit.MINUTES)
            refreshedToken
        } finally {
            refreshing.set(false)
        }
        if (newToken.isNullOrEmpty()) {
            return response
        }
        response.close()
        return chain.proceed(
            chain.request().newBuilder().header("Authorization", "Bearer $newToken").build()
        )
    }
}
