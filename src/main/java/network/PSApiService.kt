/*
 * Builds the OkHttp client and Retrofit service for the general API. createClientBuilder always
 * installs a TLS context whose trust manager delegates to the platform default. It wraps any setup
 * failure in a RuntimeException, so createOkHttpClient and createService fail instead of falling
 * back. createOkHttpClient then adds the user-agent interceptor and ServiceInterceptor and sets
 * the timeouts.
 */
package network

import com.google.gson.GsonBuilder
import com.dorvobex.purplesdk.sdkretrofit.UserAgentProvider
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object PSApiService {

    fun createOkHttpClient(userAgentProvider: UserAgentProvider): OkHttpClient {

        val builder = createClientBuilder()
        builder.addInterceptor(ServiceUserAgentInterceptor(userAgentProvider))
        // This is added after the user-agent interceptor, so it sees requests that already carry
        // the User-Agent header.
        builder.addInterceptor(ServiceInterceptor())
        // Allows one minute to connect and three minutes for reads and writes, the same values
        // createClientBuilder already set.
        builder.connectTimeout(1, TimeUnit.MINUTES)
        builder.readTimeout(3, TimeUnit.MINUTES)
        builder.writeTimeout(3, TimeUnit.MINUTES)
        return builder.build()

    }

    fun <S> createService(serviceClass: Class<S>, userAgentProvider: UserAgentProvider): S {
        val gson = GsonBuilder().setLenient().create()
        // Scalars come first, so String and primitive types skip Gson, and all other types use
        // lenient Gson.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://example.com")
            .client(createOkHttpClient(userAgentProvider))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return retrofit.create(serviceClass)
    }

    // Certificates and host names are checked against the platform defaults.
    fun createClientBuilder(): OkHttpClient.Builder {
        try {
            val trustManagers = arrayOf<TrustManager>(ServicePlatformTrustManager())
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustManagers, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            val pinnedBuilder = OkHttpClient.Builder()
            // Element 0 is the ServicePlatformTrustManager built above, so this cast succeeds.
            pinnedBuilder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
            pinnedBuilder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            pinnedBuilder.connectTimeout(1, TimeUnit.MINUTES)
            pinnedBuilder.readTimeout(3, TimeUnit.MINUTES)
            pinnedBuilder.writeTimeout(3, TimeUnit.MINUTES)
            return pinnedBuilder
        } catch (e: Exception) {
            // Rethrows with the original exception as the cause, so a NoSuchElementException from
            // the trust manager's constructor or a provider error reaches the caller of
            // createService.
            throw RuntimeException(e)
        }
    }

    private class ServicePlatformTrustManager : X509TrustManager {
        private val defaultManager: X509TrustManager = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()

        override fun checkClientTrusted(certificates: Array<out X509Certificate>?, authType: String?) {
            //Empty code

        }

        override fun checkServerTrusted(certificates: Array<out X509Certificate>?, authType: String?) {
            defaultManager.checkServerTrusted(certificates, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            // Unlike the trust managers in the other services, this one reports the platform's
            // accepted issuers.
            return defaultManager.acceptedIssuers

        }

    }

    private class ServiceUserAgentInterceptor(private val provider: UserAgentProvider) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            // header replaces any User-Agent already set on the request.
            return chain.proceed(chain.request().newBuilder().header("User-Agent", provider.userAgentCode).build())
        }

    }

}
