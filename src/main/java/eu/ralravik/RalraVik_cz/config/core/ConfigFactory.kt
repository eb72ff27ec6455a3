/*
 * Builds configuration values and reads Android resources. Most create* methods pass a ConfigKey,
 * a getter for the default string and a String-to-T transformer into RemoteConfigValue, so
 * defaults and remote strings go through the same parser. The get* methods read string or integer
 * resources directly. The JSON helpers turn list and map resources into collections, giving empty
 * results when parsing fails. The storage methods wrap a LazyMutableState default in an override
 * provider named by storageName, with createStringStorage passing only the name.
 */
package eu.ralravik.RalraVik_cz.config.core

import android.content.Context
import app.config.ConstantState
import app.config.LazyMutableState
import app.config.ObservableValue
import app.config.StateHolder
import conversion.toIntOrDefault
import eu.ralravik.multiplatform.config.remote.DataUrls
import eu.ralravik.multiplatform.config.remote.DataUrlsVariantsResolver
import remote.RemoteValueProvider
import app.util3.JsonUtils
import app.config5.ConfigKey

class ConfigFactory(
    private val context: Context,
    private val projectIdGetter: () -> String,
    private val dataUrlsVariantsResolver: DataUrlsVariantsResolver = DataUrlsVariantsResolver()
) {

    private fun getStringRes(context: Context, id: Int): String = context.getString(id)
    private fun parseInt(it: String): Int = it.toInt()
    private fun getIntResource(context: Context, id: Int) = context.getString(id).toInt()
    private fun resolveDataUrls(dataUrlsVariantsResolver: DataUrlsVariantsResolver, it: String): DataUrls = dataUrlsVariantsResolver.parseDataUrls(it)

    fun <T> createCallConfig(getCall: () -> T): ObservableValue<T> = ConstantState(getCall)

    fun createBooleanConfig(configType: ConfigKey, valueId: Int): ObservableValue<Boolean> = createResourceConfig(configType, valueId, Parser.booleanTransformer())

    fun createBooleanValueConfig(configType: ConfigKey, defaultValue: Boolean): ObservableValue<Boolean> {
        // Encodes the default as "1" or "0" so it reaches booleanTransformer in the same string
        // form as cached or remote values.
        val defaultString = if (defaultValue) "1" else "0"
        return createConfig(configType, { defaultString }, Parser.booleanTransformer())
    }

    fun createIntConfig(configType: ConfigKey, valueId: Int): ObservableValue<Int> = createResourceConfig(configType, valueId, Parser.intTransformer())

    /**
     * The default is the resource string, and the resolver turns each raw string into DataUrls.
     */
    fun createDataUrlsConfig(resId: Int): ObservableValue<DataUrls> = createConfig(
        ConfigKey.DATA_URLS_VARIANTS,
        { getStringRes(context, resId) },
        { resolveDataUrls(dataUrlsVariantsResolver, it) }
    )

    fun createDefaultStringConfig(configType: ConfigKey, defaultValue: String): ObservableValue<String> = createConfig(configType, { defaultValue.toString() }, Parser.stringTransformer())
    /**
     * The default "0" is parsed by intTransformer, so the result is an Int config even though the
     * default is passed as a String.
     */
    fun createStringConfig(configType: ConfigKey, default: String = "0"): ObservableValue<Int> = createConfig(configType, { default }, Parser.intTransformer())
    fun createEmptyConfig(configType: ConfigKey): ObservableValue<List<String>> = createConfig(configType, { "" }, Parser.stringListTransformer())
    fun createEmptyStringConfig(configType: ConfigKey): ObservableValue<String?> = createConfig(configType, { "" }, Parser.optionalStringTransformer())
    fun createLongConfig(configType: ConfigKey, valueId: Int): ObservableValue<String> = createResourceConfig(configType, valueId, Parser.stringTransformer())
    fun createStringResConfig(configType: ConfigKey, id: Int): ObservableValue<List<String>> = createConfig(configType, { getStringRes(context, id) }, Parser.stringListTransformer())

    fun createEmptyStringConfigAlt(configType: ConfigKey): ObservableValue<String> = createConfig(configType, { "" }, Parser.stringTransformer())
    fun createIntConfigAlt(configType: ConfigKey, valueId: Int): ObservableValue<Float> = createResourceConfig(configType, valueId, Parser.floatTransformer())


    /**
     * Only the exact text "1" counts as true, so "true" or "01" yields false.
     */
    fun getBooleanResource(resId: Int): Boolean {
        return context.getString(resId) == "1"
    }

    /**
     * Reads an integer-typed resource, whereas getParsedIntResource reads a string resource and
     * converts it with toIntOrDefault.
     */
    fun getIntegerResource(resId: Int): Int { return context.resources.getInteger(resId) }

    fun getParsedIntResource(resId: Int): Int {
        return context.getString(resId).toIntOrDefault()
    }

    fun getStringResource(resId: Int): String { return context.getString(resId) }

    /**
     * The resource string is read each time RemoteConfigValue asks for the default, not once here.
     */
    fun <T> createResourceConfig(configType: ConfigKey, resId: Int, transformer: (String) -> T): ObservableValue<T> =
            RemoteConfigValue(context, configType, projectIdGetter, { context.getString(resId) }, transformer)

    fun <T> createConfig(
        configType: ConfigKey,
        defaultValueGetter: () -> String,
        transformer: (String) -> T
    ): ObservableValue<T> {
        return RemoteConfigValue(context, configType, projectIdGetter, defaultValueGetter, transformer)
    }
    /**
     * Strings are kept and other array elements are skipped. Any exception, such as invalid JSON,
     * is swallowed, and the list collected so far is returned, which is empty when parsing fails.
     */
    fun getStringListResource(resId: Int): List<String> {
        val value = mutableListOf<String>()
        try {
            val jsonList = getStringResource(resId)
            val jsonArray = JsonUtils.parseArray(jsonList)
            jsonArray.forEach {
                if (it is String) {
                    value.add(it)
                }
            }
        } catch (ex: Exception) {
            //Ignore.
        }
        return value
    }

    fun getMapResource(resId: Int, clazz: Class<*>): Map<String, Any> {
        val jsonMap = getStringResource(resId)
        return parseMap(jsonMap, clazz)
    }

    /**
     * Any failing entry clears the whole map, so the caller gets either every entry or none.
     */
    fun parseMap(stringValue: String, clazz: Class<*>): Map<String, Any> {
        val value = HashMap<String, Any>()
        try {
            // Swapping single quotes for double lets resources hold JSON like {'a':'b'}, which
            // becomes {"a":"b"}. Apostrophes inside values are converted too.
            val jsonMapFixed = stringValue.replace('\'', '\"')
            val map = JsonUtils.parseMap(jsonMapFixed)
            map.forEach {
                val key = it.key as String
                // A value of another type throws ClassCastException, and a null value fails the !!
                // check below. Both land in the catch and empty the map.
                val value_casted = clazz.cast(it.value)
                value[key] = value_casted!!
            }
        } catch (ex: Exception) {
            value.clear()
            //Ignore.
        }
        return value
    }

    fun createStaticStringValue(value: String): StateHolder<String> {
        return LazyMutableState { value }
    }

    fun <T> createValueHolder(valueCallback: () -> T): StateHolder<T> {
        return LazyMutableState(valueCallback)
    }

    fun <T> createRemoteConfig(remoteConfig: String, transformer: (String) -> T): ObservableValue<T> {
        return RemoteValueProvider(remoteConfig, transformer)
    }

    fun createBooleanStorage(storageName: String, default: Boolean): StateHolder<Boolean> {
        return BooleanOverrideProvider(LazyMutableState { default }, context, storageName)
    }
    fun createStringStorage(storageName: String): StateHolder<Map<String, Boolean>> {
        return StringMapProvider(context, storageName)
    }
    fun createIntStorage(storageName: String, default: Int): StateHolder<Int> {
        // The `default` argument is used as a string resource id. Its text is parsed with toInt,
        // which throws NumberFormatException for non-numeric text.
        return IntegerOverrideProvider(LazyMutableState { getIntResource(context, default) }, context, storageName)
    }
    fun createIntStorageFromString(storageName: String, defaultValue: String): StateHolder<Int> {
        // defaultValue is parsed with toInt inside the lambda, so non-numeric text throws
        // NumberFormatException from there.
        return IntegerOverrideProvider(LazyMutableState { parseInt(defaultValue) }, context, storageName)
    }

}
