/*
 * Dagger module that builds the HTTP stack in dependency order: an OkHttpClient with long timeouts
 * and a signing interceptor, a Retrofit builder on that client, then Retrofit and the IApi
 * service. The interceptor reads the stored API token from SharedPreferences on every request, so
 * a token saved after the client is built is still used. Signing runs through signPayload,
 * hmacSha1, hmac and toHex in that order.
 */
package com.dortevo.crane.controls.di

import android.content.SharedPreferences
import com.dortevo.crane.controls.api.IApi
import com.dortevo.crane.controls.db.PrefKey
import com.dortevo.crane.controls.util.ApiCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

@Module
class NetworkModule {
    companion object {
        /**
         * The backend's address: the given one, unless the setting "api.base.url" names another.
         */
        @JvmStatic
        fun baseUrl(): String = System.getProperty("api.base.url", "https://api.example/SRP/")
    }

    @Provides
    @Reusable
    fun provideHttpClient(prefs: SharedPreferences): OkHttpClient {

        val builder = OkHttpClient.Builder()
        builder.apply {
            // Connect, read and write may each take up to five minutes before the call fails.
            connectTimeout(5, TimeUnit.MINUTES)
            readTimeout(5, TimeUnit.MINUTES)
            writeTimeout(5, TimeUnit.MINUTES)
            interceptors().add(object : okhttp3.Interceptor {
                override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
                    val request = chain.request()
                    val builder = request.newBuilder()

                    // Only requests that already carry an Authorization header are signed; that
                    // header's value is treated as the route and then replaced by the signature.
                    val oldAuth = request.header("Authorization")
                    if (oldAuth != null) {
                        val token = prefs.getString(PrefKey.API_TOKEN.name, "")
                        val signature = signPayload(oldAuth, token!!)
                        // If signing fails, the request goes out with its original Authorization
                        // header and without the app code header.
                        if (!signature.isNullOrEmpty()) {
                            builder.header("S-App-Code", "SRP-CIPL")
                            builder.header(
                                "Authorization", "bearer ${signature}"
                            )
                        }
                    }

                    builder.method(request.method, request.body)

                    return chain.proceed(builder.build())
                }
            })
        }

        return builder.build()
    }

    @Provides
    @Reusable
    fun provideRetrofit(builder: Retrofit.Builder): Retrofit {
        return builder.build()
    }

    @Provides
    @Reusable
    fun provideApi(retrofit: Retrofit): IApi {
        return retrofit.create(IApi::class.java)
    }

    @Provides
    @Reusable
    fun provideRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit.Builder {
        // Uses the base URL from the companion, Gson for request and response bodies, and the
        // project's call adapter for service return types.
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .client(okHttpClient)

    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class)
    fun hmac(algorithm: String, key: ByteArray, message: ByteArray): ByteArray {
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(key, algorithm))
        return mac.doFinal(message)
    }

    /**
     * Each byte becomes two lowercase hex digits, high nibble first; masking with 0xFF undoes sign
     * extension, so byte -1 gives 255 and "ff", and 0x3A gives nibbles 3 and 10, "3a".
     */
    fun toHex(bytes: ByteArray): String {
        val HEX_ARRAY = "0123456789abcdef".toCharArray()
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2] = HEX_ARRAY[v.ushr(4)]
            hexChars[j * 2 + 1] = HEX_ARRAY[v and 0x0F]
        }
        return String(hexChars)
    }

    /**
     * Returns null instead of throwing when the algorithm or key is rejected.
     */
    private fun hmacSha1(value: String, secretKey: String): String? {
        try {
            val key = secretKey.toByteArray(StandardCharsets.UTF_8)
            val message = value.toByteArray(StandardCharsets.UTF_8)
            val bytes = hmac("HmacSHA1", key, message)
            return toHex(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Signs "<app key><route>-><api token>" with the shared secret
    private fun signPayload(routeUrl: String, token: String): String? {
        val payload: String =
            "API_KEY_PLACEHOLDER" + routeUrl + "->" + token
        return hmacSha1(payload, "SECRET_KEY_PLACEHOLDER")
    }
}
