/*
 * Builds the diagnostics text and logcat dump that go with a contact form message.
 * formatDeviceInfo fills a fixed header template with app version, SDK level, device and dark-mode
 * state, then appends a key-value block from collectDebugInfo. That block is made by a chain of
 * add helpers, each writing into one shared insertion-ordered map, so call order becomes line
 * order. Network and carrier details are read by separate public methods and passed in, so the
 * caller gathers them before formatting.
 */
package app.contactform

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_UNSPECIFIED
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import app.analytics4.AnalyticsIdentifierManager
import app.config.AppConfig
import app.consent6.AppVersion
import app.feature.MyTeamsStorage
import app.push.PushSettings
import app.push.log.TokenTracker
import pushlog.dumpLogs
import app.settings.sort.Settings2 as Settings
import app.settings.sort.Settings2.SettingKey.Companion.DARK_MODE
import app.settings.sort.Settings2.SettingKey.Companion.DEFAULT_SPORT
import app.settings.sort.Settings2.SettingKey.Companion.ODDS_FORMAT
import app.settings.sort.Settings2.SettingKey.Companion.ODDS_IN_LIST
import app.settings.sort.Settings2.SettingKey.Companion.PUSH_ENABLED
import app.sound.ringtone.RingtoneController
import app.time.ClockSync
import app.time.OffsetUtils
import eu.ralravik.RalraVik_cz.MyGamesCache
import app.event.model.SportRegistry
import translation.StringResolver
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.LinkedHashMap
import java.util.TimeZone

class DiagnosticsInfoProvider(
    private val context: Context,
    private val settings: Settings,
    private val pushSettings: PushSettings,
    private val pushLogger: TokenTracker,
    private val crashlyticsDataManager: AnalyticsIdentifierManager,
    private val myTeams: MyTeamsStorage,
    private val packageVersion: AppVersion,
    private val translate: StringResolver,
    private val soundRepository: RingtoneController,
) {

    // Returns an empty array when the logcat output can't be read.
    fun readLogcat(): ByteArray {
        try {
            // The -t option keeps only the newest MAX_LOG_LINES lines, and -d makes logcat dump
            // and exit, so the read loop below reaches end of stream rather than blocking forever.
            val process = Runtime.getRuntime().exec("logcat -t $MAX_LOG_LINES -v time -d")
            try {
                val inputStream = process.inputStream
                val logcatData = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Copies the stream in 1024-byte chunks until read returns -1, so output of any
                // length is kept whole.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    logcatData.write(buffer, 0, bytesRead)
                }
                return logcatData.toByteArray()
            } finally {
                // The nested finally destroys the process even when closing the stream throws.
                try {
                    process.inputStream.close()
                } finally {
                    process.destroy()
                }
            }
        } catch (e: IOException) {
            return ByteArray(0)
        }
    }

    fun getNetworkInfo(): String? {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Null when there is no active network or its capabilities can't be read; otherwise the
        // platform's text form of NetworkCapabilities.
        return networkCapabilities?.toString()
    }

    fun getCarrierInfo(): Map<String, String> {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val carrierName = telephonyManager.networkOperatorName
        val carrierData = mutableMapOf<String, String>()
        // Blank values are left out, so a device without a SIM or network operator gets an empty
        // map and no carrier lines in the report.
        if (!carrierName.isNullOrBlank()) {
            carrierData["Carrier"] = carrierName
        }
        val countryRegion = telephonyManager.networkCountryIso
        if (!countryRegion.isNullOrBlank()) {
            carrierData["Carrier Country"] = countryRegion
        }
        return carrierData
    }

    suspend fun formatDeviceInfo(
        config: AppConfig,
        uiMode: Int,
        networkInfo: String?,
        carrierInfo: Map<String, String>
    ): String {
        // Arguments fill the five %s slots of CONTAINER_TEMPLATE in order; the StringBuilder from
        // collectDebugInfo goes into the last slot through its toString.
        return String.format(
            Locale.US,
           CONTAINER_TEMPLATE,
            packageVersion.getFullName(),
            String.format(Locale.US, "%d", Build.VERSION.SDK_INT),
            "${Build.MANUFACTURER} ${Build.MODEL} ${Build.PRODUCT}",
            darkModeSetting(uiMode),
            collectDebugInfo(config, networkInfo, carrierInfo),
        )
    }

    private suspend fun collectDebugInfo(
        config: AppConfig,
        networkInfo: String?,
        carrierInfo: Map<String, String>
    ): StringBuilder {
         // A LinkedHashMap keeps insertion order, so lines come out in the order of the add calls
         // below; a repeated key overwrites its value but keeps its first position.
         val result: MutableMap<String, String?> = LinkedHashMap()
         result["projectId"] = config.project().projectId.toString()
         result["geoIp"] = config.network().geoIp

        addAll(result, carrierInfo)
        addConnection(result, networkInfo)
        addTimeInfo(result)
        addPushToken(result)
        addSettings(result)
        addCounts(result)
        addCrashlyticsId(result)
        addPushLog(result)
        addSoundSettings(result)

        val sb = StringBuilder()
        // A null value, such as Connection with no active network, is printed as the text "null".
        result.forEach { (key, value) ->
            sb.append(String.format(Locale.US, "%s: %s\n", key, value))
        }

        return sb
    }

    private fun addSoundSettings(result: MutableMap<String, String?>) {
        result["Sound settings file: "] = "${soundRepository.getFilePath()}/t${soundRepository.getSoundName()}\n"
    }

    private fun addConnection(result: MutableMap<String, String?>, networkInfo: String?) {
        result["Connection"] = networkInfo
    }

    private fun addAll(result: MutableMap<String, String?>, carrierInfo: Map<String, String>) {
        result.putAll(carrierInfo)
    }

    private fun addTimeInfo(result: MutableMap<String, String?>) {
        // The one timestamp is formatted twice, first in the device's default zone and then in
        // UTC, so the two lines differ only by offset; a device at +01:00 showing 13:00:00 +0100
        // reports 12:00:00 +0000 as UTC time.
        result["Timezone"] = "${OffsetUtils.currentOffsetHours(ClockSync)}"
        val currentTimestamp = System.currentTimeMillis()
        val serverTimestamp = ClockSync.currentTimeMillis()
        val deviceTimeDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US)
        result["Device Local Time"] = deviceTimeDateTimeFormat.format(currentTimestamp)
        // Changing the zone must come after the local line is formatted, since the same formatter
        // object is reused.
        deviceTimeDateTimeFormat.timeZone = TimeZone.getTimeZone("UTC")
        result["Device UTC Time"] = deviceTimeDateTimeFormat.format(currentTimestamp)
        // Server time comes from ClockSync, not the device clock, and is always shown at a fixed
        // +02:00 offset whatever the device zone.
        deviceTimeDateTimeFormat.timeZone = TimeZone.getTimeZone("GMT+02:00")
        result["Server Time"] = deviceTimeDateTimeFormat.format(serverTimestamp)
    }

    private fun addCrashlyticsId(result: MutableMap<String, String?>) {
        result["Crashlytics identifier"] = crashlyticsDataManager.getAnalyticsId()
    }

    private suspend fun addPushToken(result: MutableMap<String, String?>) {
        // The line is added only when a token exists; otherwise no Push token key appears.
        pushSettings.getPushToken()?.let { result["Push token"] = it.token }
    }

    private fun addPushLog(result: MutableMap<String, String?>) {
        result["Push log: "] = dumpLogs(pushLogger)
    }

    private fun addCounts(result: MutableMap<String, String?>) {
        result["MyGames Count"] = "${MyGamesCache.getCount()}"
        result["MyTeams Count"] = "${myTeams.getTeamCount()}"
    }

    private fun addSettings(result: MutableMap<String, String?>) {
        result["Settings - PUSH"] = if (settings.isEnabled(PUSH_ENABLED)) "on" else "off"
        // Yields for example "on (value)", where the value in brackets is the stored odds format
        // string.
        result["Settings - Odds"] = "${if (settings.isEnabled(ODDS_IN_LIST)) "on" else "off"} (${settings.getString(ODDS_FORMAT)})"
        // The sport line is added only when the stored id resolves to a known sport, and its name
        // is translated.
        SportRegistry.getSport(settings.getInt(DEFAULT_SPORT))
            ?.let { result["Settings - Sport"] = translate.getTranslation(it.sortKeyName) }
    }

    private fun darkModeSetting(uiMode: Int): String =
        when (settings.getInt(DARK_MODE)) {
            MODE_NIGHT_YES -> "YES"
            MODE_NIGHT_NO -> "NO"
            MODE_NIGHT_AUTO_BATTERY -> {
                "AUTO_BATTERY - ${uiModeFlagName(uiMode)}"
            }
            MODE_NIGHT_FOLLOW_SYSTEM -> {
                "FOLLOW_SYSTEM - ${uiModeFlagName(uiMode)}"
            }
            MODE_NIGHT_UNSPECIFIED -> {
                "UNSPECIFIED - ${uiModeFlagName(uiMode)}"
            }
            else -> {
                "NO"
            }
        }

    private fun uiModeFlagName(uiMode: Int): String {
        // The mask keeps only the night bits of uiMode, so other bits such as the UI type don't
        // affect the match; any other masked value gives an empty string.
        return (uiMode.and(Configuration.UI_MODE_NIGHT_MASK))
            .let { currentMode ->
                when (currentMode) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        "YES"
                    }

                    Configuration.UI_MODE_NIGHT_NO -> {
                        "NO"
                    }

                    Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                        "UNDEFINED"
                    }

                    else -> {
                        ""
                    }
                }
            }
    }

    companion object {
        /**
         * Caps the logcat tail read by readLogcat.
         */
        const val MAX_LOG_LINES = 1500
        /**
         * Five placeholders; the last takes the whole key-value block, which already ends each
         * line with a newline.
         */
        const val CONTAINER_TEMPLATE =
            "App Version: %s\n" +
                "System type: Android\n" +
                "System Version: %s\n" +
                "Device: %s\n" +
                "Dark mode: %s\n" +
                "%s"
    }
}
