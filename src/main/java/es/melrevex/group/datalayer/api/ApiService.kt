/*
 * Wires OkHttp, Gson and Retrofit for the two remote APIs. Every client built from httpClient
 * first rewrites the request URL through ServerSetting. The content API client also adds the
 * caller's cache and a network interceptor that turns the Cache-Call marker into a cacheable
 * response, and its Gson uses the custom deserializers. The football service gets no cache and
 * default Gson.
 */
package es.melrevex.group.datalayer.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import es.melrevex.group.datalayer.adapter.AuthorDeserializer
import es.melrevex.group.datalayer.adapter.AuthorNewsDeserializer
import es.melrevex.group.datalayer.adapter.CompleteHoursDeserializer
import es.melrevex.group.datalayer.adapter.ImageDeserializer
import es.melrevex.group.datalayer.adapter.ItemTypeDeserializer
import es.melrevex.group.datalayer.adapter.MediaDeserializer
import es.melrevex.group.datalayer.adapter.ProgramDetailsDeserializer
import es.melrevex.group.datalayer.domain.AuthorDto
import es.melrevex.group.datalayer.domain.AuthorNewsContainerDto
import es.melrevex.group.datalayer.domain.CompleteHoursDto
import es.melrevex.group.datalayer.domain.ItemMediaDto
import es.melrevex.group.datalayer.domain.ItemTypeDto
import es.melrevex.group.datalayer.domain.MediaContainerDTO
import es.melrevex.group.datalayer.domain.ProgramDetailsDto
import es.melrevex.group.datalayer.service.BeSoccerService
import es.melrevex.group.datalayer.service.RockFMService
import es.melrevex.group.utils.ServerSetting
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Relative service paths resolve against this, and Retrofit rejects a base URL that does not end
 * in a slash.
 */
private const val BASE_URL = "https://www.radio.example/api/es/appbeta/"
private const val BESOCCER_BASE_URL = "https://apiclient.besoccerapps.com/scripts/api/"

/** Header by which a service method asks for its answer to be kept in the HTTP cache. */
private const val CACHE_CALL = "Cache-Call"
/**
 * In seconds: with 60, a stored answer is served from the cache for one minute before the network
 * is asked again.
 */
private const val CACHE_MAX_AGE = 60

/**
 * Builds the Retrofit of the content API: OkHttp with the given cache and Gson with the
 * deserializers of the adapter package.
 */
object ApiService {

    /**
     * Each call builds a new client and Gson; the application interceptor that rewrites URLs runs
     * before the cache and the network interceptor.
     */
    fun getInstance(cache: Cache): Retrofit =
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(
                httpClient()
                    .cache(cache)
                    .addNetworkInterceptor(cacheCallInterceptor)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create(gson()))
            .build()

    /**
     * Adapters match the exact declared class, so a field typed as one of these DTOs anywhere in a
     * response goes through its deserializer.
     */
    private fun gson(): Gson =
        GsonBuilder()
            .registerTypeAdapter(AuthorDto::class.java, AuthorDeserializer())
            .registerTypeAdapter(AuthorNewsContainerDto::class.java, AuthorNewsDeserializer())
            .registerTypeAdapter(CompleteHoursDto::class.java, CompleteHoursDeserializer())
            .registerTypeAdapter(ItemMediaDto::class.java, ImageDeserializer())
            .registerTypeAdapter(ItemTypeDto::class.java, ItemTypeDeserializer())
            .registerTypeAdapter(MediaContainerDTO::class.java, MediaDeserializer())
            .registerTypeAdapter(ProgramDetailsDto::class.java, ProgramDetailsDeserializer())
            .create()

    /**
     * Every request goes to the URL that ServerSetting gives for it (unchanged unless the
     * cope.server property is set).
     */
    internal fun httpClient(): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                // The cache key and all later interceptors see the rewritten URL, not the one the
                // service declared.
                chain.proceed(
                    request.newBuilder()
                        .url(ServerSetting.rewrite(request.url().toString()))
                        .build()
                )
            }

    /**
     * A request marked with Cache-Call is sent without that header and its answer is stored in the
     * cache for CACHE_MAX_AGE seconds.
     */
    private val cacheCallInterceptor = Interceptor { chain ->
        val request = chain.request()
        if (request.header(CACHE_CALL) == null) {
            chain.proceed(request)
        } else {
            chain.proceed(request.newBuilder().removeHeader(CACHE_CALL).build())
                .newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=$CACHE_MAX_AGE")
                .build()
        }
    }
}

/**
 * Shares the content API's URL rewrite, cache and deserializers.
 */
fun createRockFMService(retrofit: Retrofit): RockFMService = retrofit.create(RockFMService::class.java)

/**
 * The football API has its own host and plain JSON, so it gets its own Retrofit.
 */
fun createBeSoccerService(): BeSoccerService =
    Retrofit.Builder()
        .baseUrl(BESOCCER_BASE_URL)
        .client(ApiService.httpClient().build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(BeSoccerService::class.java)
