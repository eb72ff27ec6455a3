/*
 * Keeps a typed config value that starts from the string cached in per-project SharedPreferences,
 * or from the default when nothing is cached. When the web config provider delivers a string for
 * the same key that differs from the cached one, the class writes it back to preferences, parses
 * it and sets it on the LazyMutableState. That state serves get, subscribe and unsubscribe.
 */
package eu.ralravik.RalraVik_cz.config.core

import android.content.Context
import app.config.Action
import app.config.LazyMutableState
import app.config.ObservableValue
import app.config.StateHolder
import app.config5.ConfigKey
import app.config5.ConfigProvider
import app.config5.WebConfigModel

internal class RemoteConfigValue<T>(
    context: Context,
    private val configType: ConfigKey,
    projectIdGetter: () -> String,
    private val defaultValue: () -> String,
    private val transformer: (String) -> T,
    webConfigRegisterListener: (configObserver: ConfigProvider.ConfigObserver) -> Unit = { listener ->
        WebConfigModel.getProvider().addObserverAndDeliver(listener)
    }
) : ObservableValue<T> {
    // The project id is read once here, giving each project its own preferences file.
    private val prefsName = "USER_PREFS_CONFIG_KEY-" + projectIdGetter()
    private val preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    // Holds the raw string so that repeated deliveries of the same value are ignored.
    private var currentValue = preferences.getString(configType.getKey(), null) ?: defaultValue()
    private val liveValue: StateHolder<T> = (preferences.getString(configType.getKey(), null) ?: defaultValue()).let { storedValue ->
        LazyMutableState { parseValue(storedValue) }
    }

    init {
        val configObserver = object : ConfigProvider.ConfigObserver {
            override fun onValueReceived(value: String?) {
                // A null delivery differs from any cached string. putString with null removes the
                // key, currentValue becomes "", and parseValue falls back to the default. For
                // example, with "5" cached, a null delivery drops "5" and the default is parsed.
                if (currentValue != value) {
                    val editor = preferences.edit()
                    editor.putString(configType.getKey(), value)
                    editor.apply()
                    currentValue = value ?: ""
                    (liveValue as LazyMutableState<T>).set(parseValue(value))
                }
            }
            override fun onNetworkError(error: Boolean) {}
            override fun getKey(): ConfigKey = configType
        }
        // Registration comes last in init because property initializers run first, so preferences,
        // currentValue and liveValue exist before the observer can be called back.
        webConfigRegisterListener(configObserver)
    }

    override fun unsubscribe(changeListener: Action) = liveValue.unsubscribe(changeListener)
    override fun subscribe(changeListener: Action) = liveValue.subscribe(changeListener)
    override fun get(): T = liveValue.get()

    // If the transformer throws on the given string, the default is parsed instead. An exception
    // from parsing the default itself propagates.
    private fun parseValue(value: String?): T {
        return try {
            transformer((value) ?: defaultValue())
        } catch (e: Exception) {
            transformer(defaultValue())
        }
    }

}
