package app.resources.impl

import app.feature.ResourceIds2
import java.util.HashMap

/**
 * Maps translation key strings to Android string resource ids. Only the keys listed below resolve;
 * every other key yields 0.
 */
object TranslationResourceLookup {

    /**
     * Filled once during initialization and never written afterwards, so concurrent reads see a
     * fixed map.
     */
    private val keyTable = TranslationKeyTable()

    /**
     * Returns the resource id for the given translation string.
     *
     * @param translateString The translation string to lookup.
     * @return The resource id for the given translation string, or 0 if no mapping exists.
     */
    fun getTranslationResId(translateString: String): Int = keyTable[translateString] ?: 0

    private class TranslationKeyTable : HashMap<String, Int>() {
        /**
         * Keys must match exactly, since HashMap compares the strings case-sensitively. A key with
         * different case or extra whitespace falls through to 0.
         */
        init {
            put("TRANS_PORTABLE_TOOLTIP_NOTIFICATIONS_ENABLED_FOR_MATCH", ResourceIds2.tooltipNotificationsEnabledForMatch)
            put("TRANS_PORTABLE_TOOLTIP_NOTIFICATIONS_DISABLED_FOR_MATCH", ResourceIds2.tooltipNotificationsDisabledForMatch)
            put("TRANS_DETAIL_NEWS_TIME_MINUTES", ResourceIds2.detailNewsTimeMinutes)
            put("TRANS_DETAIL_NEWS_TIME_HOURS", ResourceIds2.detailNewsTimeHours)
            put("TRANS_DETAIL_NEWS_TIME_YESTERDAY", ResourceIds2.detailNewsTimeYesterday)
            put("TRANS_AUDIO_PAUSE", ResourceIds2.audioPause)
            put("TRANS_AUDIO_START", ResourceIds2.audioStart)
            put("TRANS_AUDIO_BEFORE_START", ResourceIds2.audioBeforeStart)
        }
    }
}
