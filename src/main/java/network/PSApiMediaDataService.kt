/*
 * Builds the OkHttp client and Retrofit service for the media data API, with its own interceptors
 * and the media data token. createService calls createOkHttpClient, which takes
 * createClientBuilder's builder, adds the refresh and user-agent interceptors in that order and
 * sets timeouts. Each request reads the token from AuthRepository at the moment it is sent.
 */
package network

import android.os.Build
import auth.AuthRepository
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
import token.RefreshTokenProvider

object PSApiMediaDataService {

    fun createOkHttpClient(provider: UserAgentProvider, refreshTokenProvider: RefreshTokenProvider): OkHttpClient {

        val builder = createClientBuilder()
        // This is added before the user-agent interceptor, so every request it forwards through
        // proceed is then given the User-Agent and Authorization headers.
        builder.addInterceptor(MediaRefreshTokenInterceptor(refreshTokenProvider))
        builder.addInterceptor(MediaUserAgentInterceptor(provider))
        // Allows 30 seconds to connect and one minute for each read or write.
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(1, TimeUnit.MINUTES)
        builder.writeTimeout(1, TimeUnit.MINUTES)
        return builder.build()

    }

    fun <S> createService(serviceClass: Class<S>, userAgentProvider: UserAgentProvider, refreshTokenProvider: RefreshTokenProvider): S {
        val gson = GsonBuilder().setLenient().create()
        // Scalars are tried before Gson, so String and primitive types are read raw and everything
        // else goes through lenient Gson.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://example.com")
            .client(createOkHttpClient(userAgentProvider, refreshTokenProvider))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            // The third converter factory (its library is not in the build) is never consulted:
            // Gson before it answers every type, and no method needs a call adapter.
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(serviceClass)
    }

    fun createClientBuilder(): OkHttpClient.Builder {
        var pinnedBuilder = OkHttpClient.Builder()
        // On API 24 and below, a custom trust manager and host name verifier are installed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            // If building the trust manager or SSL context throws, the exception is dropped and
            // the builder is returned without a custom socket factory or verifier.
            try {
                val trustManagers = arrayOf<TrustManager>(MediaPlatformTrustManager())
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustManagers, SecureRandom())
                val sslSocketFactory = sslContext.socketFactory
                if (trustManagers.first() is X509TrustManager) {
                    val mTrustManager = trustManagers.first() as X509TrustManager
                    pinnedBuilder.sslSocketFactory(sslSocketFactory, mTrustManager)
                    // The lambda looks up the default verifier on each check, so it follows any
                    // later change to HttpsURLConnection's default.
                    pinnedBuilder.hostnameVerifier { hostname, session -> HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session) }
                }
            } catch (ignored: Exception) {
            }
        }
        return pinnedBuilder

    }

    private class MediaPlatformTrustManager : X509TrustManager {
        private val defaultTrustManager: X509TrustManager = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers.first { it is X509TrustManager } as X509TrustManager

        override fun checkClientTrusted(certificates: Array<out X509Certificate>?, authType: String?) {
            //Empty code

        }

        override fun checkServerTrusted(certificates: Array<out X509Certificate>?, authType: String?) {
            // A rejection surfaces as the platform manager's CertificateException, which aborts
            // the handshake.
            defaultTrustManager.checkServerTrusted(certificates, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()

        }

    }

    private class MediaUserAgentInterceptor(private val provider: UserAgentProvider) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val requestBuilder = chain.request().newBuilder()
                .header("User-Agent", provider.userAgentCode)

            // No Authorization header is added for an empty token, and header replaces any value
            // already on the request.
            if (AuthRepository.getMediaDataToken().isNotEmpty()) {
                requestBuilder.header("Authorization", "Bearer ${AuthRepository.getMediaDataToken()}")

            }

            return chain.proceed(requestBuilder.build())
        }

    }
}
