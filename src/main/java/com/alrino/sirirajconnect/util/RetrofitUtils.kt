package com.alrino.sirirajconnect.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.alrino.sirirajconnect.BuildConfig
import com.alrino.sirirajconnect.common.service.DefaultHeader
import com.alrino.sirirajconnect.data.ValueEnum
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitUtils {

    /**
     * System property that, when set, replaces every base URL (BuildConfig.BASE_URL and any
     * override), so runs and tests reach a local stand-in backend instead of the real hosts.
     */
    private const val BACKEND_URL_PROPERTY = "backend.url"

    /** JSON for every call: enums implementing ValueEnum are written and read as their value. */
    private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(ValueEnumAdapterFactory).create()

    /**
     * A new Retrofit on the OkHttp client of DefaultHeader (lang header, and the authorization
     * headers when needHeader). baseUrl, when given, replaces BuildConfig.BASE_URL; the
     * "backend.url" system property replaces both.
     */
    @JvmStatic
    fun setupRetrofit(context: Context, needHeader: Boolean, baseUrl: String?): Retrofit {
        val url = System.getProperty(BACKEND_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: baseUrl ?: BuildConfig.BASE_URL
        return Retrofit.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .client(DefaultHeader(context, needHeader).header().build())
            // Callbacks on the main thread, as Retrofit gives them on Android.
            .callbackExecutor(ContextCompat.getMainExecutor(context))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /** The text of an {"error": "<text>"} body; "" for no body or any other content. */
    @JvmStatic
    fun getErrorContent(context: Context, responseBody: ResponseBody?): String =
        if (responseBody == null) "" else ErrorParser.with(context).getErrorContent(responseBody)

    /**
     * Maps a ValueEnum enum to its value and back; a value that matches no constant reads as null.
     * getValue() is looked up on the interface so this works however the enum declares it.
     */
    private object ValueEnumAdapterFactory : TypeAdapterFactory {
        private val getValue = ValueEnum::class.java.getMethod("getValue")

        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            val raw = type.rawType
            if (!raw.isEnum || !ValueEnum::class.java.isAssignableFrom(raw)) return null
            val json = gson.getAdapter(JsonElement::class.java)
            @Suppress("UNCHECKED_CAST")
            val byValue = raw.enumConstants.associateBy { gson.toJsonTree(getValue.invoke(it)) } as Map<JsonElement, T>
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) {
                    if (value == null) out.nullValue() else json.write(out, gson.toJsonTree(getValue.invoke(value)))
                }

                override fun read(reader: JsonReader): T? = byValue[json.read(reader)]
            }
        }
    }
}
