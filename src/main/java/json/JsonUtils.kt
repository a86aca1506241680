package json

import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.StringReader

/** Reads JSON text into the app's classes, leniently, as the stored and received JSON needs. */
object JsonUtils {

    private val gson = Gson()

    /** [json] as a [type], or null when there is no text. */
    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? {
        if (json.isNullOrEmpty()) return null
        val reader = JsonReader(StringReader(json)).apply { isLenient = true }
        return gson.fromJson(reader, type)
    }

    @JvmStatic
    fun <T> parse(type: Class<T>, json: String?): T? = fromJson(type, json)
}
