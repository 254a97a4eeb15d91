/*
 * Builds OkHttp clients and Retrofit services for the cloud API. createService makes its client
 * through createOkHttpClient, which takes createClientBuilder's TLS setup and then adds the
 * refresh interceptor, the user-agent interceptor and timeouts. The user-agent interceptor reads
 * the cloud token from AuthRepository on every request, so each request carries the token that is
 * current when it is sent.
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

object PSApiCloudService {

    fun createOkHttpClient(provider: UserAgentProvider, refreshTokenProvider: RefreshTokenProvider): OkHttpClient {

        val builder = createClientBuilder()
        // This is added first, so it runs outside the user-agent interceptor, and every request it
        // passes to proceed then gets the User-Agent and Authorization headers.
        builder.addInterceptor(RefreshTokenInterceptor(refreshTokenProvider))
        builder.addInterceptor(CloudUserAgentInterceptor(provider))
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(1, TimeUnit.MINUTES)
        builder.writeTimeout(1, TimeUnit.MINUTES)
        return builder.build()

    }

    fun <S> createService(serviceClass: Class<S>, userAgentProvider: UserAgentProvider, refreshTokenProvider: RefreshTokenProvider): S {
        val gson = GsonBuilder().setLenient().create()
        // Converters are tried in order: scalars handle String and primitive bodies, and lenient
        // Gson handles every other type.
        val retrofit = Retrofit.Builder()
            .baseUrl("http://example.com")
            .client(createOkHttpClient(userAgentProvider, refreshTokenProvider))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return retrofit.create(serviceClass)
    }

    fun createClientBuilder(): OkHttpClient.Builder {
        var pinnedBuilder = OkHttpClient.Builder()
        // On API 24 and below, certificates and host names are checked against the platform defaults.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            // Any exception here, including one from the trust manager's constructor, is
            // swallowed. The builder is then returned without a custom socket factory or verifier,
            // so OkHttp's own TLS defaults apply.
            try {
                val trustManagers = arrayOf<TrustManager>(CloudPlatformTrustManager())
                val sslContext = SSLContext.getInstance("SSL")
                // Null key managers mean no client certificate is offered.
                sslContext.init(null, trustManagers, SecureRandom())
                val sslSocketFactory = sslContext.socketFactory
                if (trustManagers.first() is X509TrustManager) {
                    val mTrustManager = trustManagers.first() as X509TrustManager
                    pinnedBuilder.sslSocketFactory(sslSocketFactory, mTrustManager)
                    // The verifier object is captured now, so a later change to the default
                    // verifier does not reach this client.
                    pinnedBuilder.hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
                }
            } catch (ignored: Exception) {
            }
        }
        return pinnedBuilder

    }

    private class CloudPlatformTrustManager : X509TrustManager {
        private val systemTrustManager: X509TrustManager =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
                // The cast selects init(KeyStore) over the ManagerFactoryParameters overload, and
                // a null key store loads the platform's default trust store.
                init(null as KeyStore?)
                // first throws NoSuchElementException if there is no X509 manager, which fails
                // construction inside the try in createClientBuilder.
                trustManagers.filterIsInstance<X509TrustManager>().first()
            }

        override fun checkClientTrusted(certificates: Array<out X509Certificate>?, authType: String?) {
            //Empty code

        }

        override fun checkServerTrusted(certificates: Array<out X509Certificate>?, authType: String?) {
            // A server chain passes or fails exactly as the platform trust manager decides, and a
            // rejection is thrown as its CertificateException.
            systemTrustManager.checkServerTrusted(certificates, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()

        }

    }

    private class CloudUserAgentInterceptor(private val provider: UserAgentProvider) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val requestBuilder = chain.request().newBuilder()
                .header("User-Agent", provider.userAgentCode)
            // An empty token leaves the request without an Authorization header, and header
            // replaces any value already present.
            if (AuthRepository.getCloudToken().isNotEmpty()) {
                requestBuilder.header("Authorization", "Bearer ${AuthRepository.getCloudToken()}")

            }

            return chain.proceed(requestBuilder.build())
        }

    }
}
