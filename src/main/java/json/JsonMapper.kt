/*
 * Converts objects to and from JSON through one lazily built Gson whose field names map to
 * lower_case_with_underscores keys (sportId becomes sport_id), wrapping failures of fromJson and
 * toJson in JsonException.
 */
package json

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONObject
import java.lang.reflect.Type

object JsonMapper {
    private val gsonHolder: Lazy<Gson> = lazy {
        GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    fun <T> fromJson(json: String, type: Class<T>): T = try {
        // A blank input is parsed as "{}", so an empty or whitespace-only string yields an
        // instance rather than null.
        getGson().fromJson(json.ifBlank { "{}" }, type)
    } catch (e: Exception) {
        throw JsonException(e)
    }

    /**
     * For generic types (a TypeToken's type), which a Class can't describe.
     */
    fun <T> fromJson(json: String, type: Type): T = try {
        getGson().fromJson(json.ifBlank { "{}" }, type)
    } catch (e: Exception) {
        throw JsonException(e)
    }

    fun getGson(): Gson = gsonHolder.value

    fun toJson(obj: Any): String = try {
        getGson().toJson(obj)
    } catch (e: Exception) {
        throw JsonException(e)
    }

    /**
     * Goes through toJson, so the JSONObject keys follow the same underscore naming.
     */
    fun Any.toJsonObject(): JSONObject = JSONObject(toJson(this))
}
