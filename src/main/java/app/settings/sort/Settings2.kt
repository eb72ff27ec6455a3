package app.settings.sort

import android.content.Context
import android.content.SharedPreferences
import app.eventlist.di.KeyedValueProvider
import app.user3.UserRepository
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The user's app settings: events sort, default sport, odds in lists and their format, push
 * switches, text-to-speech, home page, dark mode and the rating counters. Values live in
 * SharedPreferences; each key is typed and has a default that a missing value reads as.
 *
 * A logged-in user has a file of their own: onLogin switches to it, onLogout back to the file of
 * the device. Listeners of a key hear every change of its value, a switch of file included.
 */
class Settings2(
    private val context: Context,
    private val userRepository: UserRepository,
) : KeyedValueProvider {

    // Opened on first use: the current user comes from the database, which Koin serves only once setupApp has run.
    private var file: SharedPreferences? = null
    private var preferences: SharedPreferences
        get() = file ?: openFile().also { file = it }
        set(value) { file = value }

    /** One setting: its stored name, the value a missing entry reads as, and its listeners. */
    class SettingKey<T> private constructor(
        val key: String,
        val defaultValue: T,
        private val reader: (SharedPreferences, String, T) -> T,
        private val writer: (SharedPreferences.Editor, String, T) -> Unit,
    ) {
        /** Hears each change of the key's value. */
        fun interface Listener {
            fun onChanged()
        }

        private val listeners = CopyOnWriteArrayList<Listener>()

        fun addListener(listener: Listener) {
            listeners.addIfAbsent(listener)
        }

        fun removeListener(listener: Listener?) {
            listeners.remove(listener)
        }

        internal fun read(preferences: SharedPreferences): T =
            if (preferences.contains(key)) reader(preferences, key, defaultValue) else defaultValue

        internal fun write(editor: SharedPreferences.Editor, value: T) = writer(editor, key, value)

        internal fun notifyChanged() = listeners.forEach { it.onChanged() }

        override fun toString(): String = key

        companion object {
            private fun bool(key: String, default: Boolean) = SettingKey(
                key, default,
                { p, k, d -> p.getBoolean(k, d) },
                { e, k, v -> e.putBoolean(k, v) },
            )

            private fun int(key: String, default: Int) = SettingKey(
                key, default,
                { p, k, d -> p.getInt(k, d) },
                { e, k, v -> e.putInt(k, v) },
            )

            private fun string(key: String, default: String?) = SettingKey(
                key, default,
                { p, k, d -> p.getString(k, d) },
                { e, k, v -> e.putString(k, v) },
            )

            /** A map is kept as one JSON object of string values. */
            private fun map(key: String) = SettingKey<Map<String, String>?>(
                key, null,
                { p, k, _ ->
                    p.getString(k, null)?.let { text ->
                        val json = JSONObject(text)
                        json.keys().asSequence().associateWith { json.getString(it) }
                    }
                },
                { e, k, v -> e.putString(k, v?.let { JSONObject(it).toString() }) },
            )

            /** The key of the chosen SortOption of the event lists; null until one is chosen. */
            @JvmField val EVENTS_SORT = string("events_sort", null)
            @JvmField val ODDS_IN_LIST = bool("odds_in_list", true)
            /** Decimal ("eu"), the first of the config's supportedOddsTypes, until the user picks another. */
            @JvmField val ODDS_FORMAT = string("odds_format", "eu")
            /** Sport id of the sport the app opens with; 1 is soccer. */
            @JvmField val DEFAULT_SPORT = int("default_sport", 1)
            @JvmField val PRIMARY_TAB = string("primary_tab", null)
            /** "ALL_MATCHES" or "ALL_COMPETITIONS". */
            @JvmField val HOMEPAGE_PAGE_SELECTED = string("homepage_page_selected", "ALL_MATCHES")
            @JvmField val ONBOARDING_DISPLAYED = bool("onboarding_displayed", false)
            /** AppCompatDelegate night mode; -1 follows the system. */
            @JvmField val DARK_MODE = int("dark_mode", -1)
            @JvmField val TEXT_TO_SPEECH = bool("text_to_speech", false)
            @JvmField val TEXT_TO_SPEECH_TYPE = int("text_to_speech_type", 0)
            @JvmField val PUSH_ENABLED = bool("push_enabled", true)
            @JvmField val PUSH_MYGAMES_ENABLED = bool("push_mygames_enabled", true)
            @JvmField val PUSH_MYTEAMS_ENABLED = bool("push_myteams_enabled", true)
            @JvmField val PUSH_NOTIFICATIONS_BY_SPORT_MAP = map("push_notifications_by_sport_map")
            /** Event details opened without a crash since the count was last reset. */
            @JvmField val CRASH_FREE_DETAILS = int("crash_free_details", 0)
            @JvmField val CAN_SHOW_RATING_BANNER = bool("can_show_rating_banner", true)
            @JvmField val CAN_SHOW_INAPP_RATING = bool("can_show_inapp_rating", true)
            /** Whether the user has answered the consent dialog with consent; false until asked. */
            @JvmField val GDPR_CONSENT_GIVEN = bool("gdpr_consent_given", false)

            internal val ALL: List<SettingKey<*>> = listOf(
                EVENTS_SORT, ODDS_IN_LIST, ODDS_FORMAT, DEFAULT_SPORT, PRIMARY_TAB,
                HOMEPAGE_PAGE_SELECTED, ONBOARDING_DISPLAYED, DARK_MODE, TEXT_TO_SPEECH,
                TEXT_TO_SPEECH_TYPE, PUSH_ENABLED, PUSH_MYGAMES_ENABLED, PUSH_MYTEAMS_ENABLED,
                PUSH_NOTIFICATIONS_BY_SPORT_MAP, CRASH_FREE_DETAILS, CAN_SHOW_RATING_BANNER,
                CAN_SHOW_INAPP_RATING, GDPR_CONSENT_GIVEN,
            )
        }
    }

    /** Opens the file of the current user (or of the device when nobody is logged in) on the next read. */
    fun load() {
        file = null
    }

    fun onLogin() {
        switchTo(openFile())
    }

    fun onLogout() {
        switchTo(openFile())
    }

    operator fun <T> get(key: SettingKey<T>): T = key.read(preferences)

    operator fun <T> set(key: SettingKey<T>, value: T) {
        if (key.read(preferences) == value && preferences.contains(key.key)) return
        preferences.edit().also { key.write(it, value) }.apply()
        key.notifyChanged()
    }

    fun <T> getValue(key: SettingKey<T>): T = get(key)

    fun <T> putValue(key: SettingKey<T>, value: T) = set(key, value)

    fun getBoolean(key: SettingKey<Boolean>): Boolean = get(key)

    fun isEnabled(key: SettingKey<Boolean>): Boolean = get(key)

    fun setBoolean(key: SettingKey<Boolean>, value: Boolean) = set(key, value)

    fun getInt(key: SettingKey<Int>): Int = get(key)

    fun setInt(key: SettingKey<Int>, value: Int) = set(key, value)

    fun getString(key: SettingKey<String?>): String? = get(key)

    fun putString(key: SettingKey<String?>, value: String?) = set(key, value)

    fun getMap(key: SettingKey<Map<String, String>?>): Map<String, String>? = get(key)

    fun putMap(key: SettingKey<Map<String, String>?>, value: Map<String, String>?) = set(key, value)

    /** The value of the key of that stored name, or null for a name no key has. */
    override fun lookup(key: String): Any? = SettingKey.ALL.firstOrNull { it.key == key }?.let { get(it) }

    private fun openFile(): SharedPreferences {
        val userId = userRepository.getCurrentUser()?.id
        val name = if (userId == null) FILE_NAME else "${FILE_NAME}_$userId"
        return context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    private fun switchTo(file: SharedPreferences) {
        val before = SettingKey.ALL.map { it.read(preferences) }
        preferences = file
        SettingKey.ALL.forEachIndexed { i, key -> if (key.read(file) != before[i]) key.notifyChanged() }
    }

    companion object {
        private const val FILE_NAME = "settings"

        /** The app's one settings object, set when it is built (SettingsModule2.createSettings). */
        @JvmStatic
        lateinit var instance: Settings2
    }
}
