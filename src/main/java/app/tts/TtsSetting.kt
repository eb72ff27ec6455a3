package app.tts

import eu.ralravik.RalraVik_cz.R

/**
 * The choices of the text-to-speech type setting: the number stored in settings, the label shown
 * for it, and the audio outputs spoken notifications may use ([FetchResult], whose values are the
 * same stored numbers).
 */
enum class TtsSetting(val value: Int, val textId: Int, val audioType: FetchResult) {
    ALL(FetchResult.ALL.value, R.string.tts_type_all, FetchResult.ALL),
    HEADSET(FetchResult.HEADSET.value, R.string.tts_type_headset, FetchResult.HEADSET),
    SPEAKER(FetchResult.SPEAKER.value, R.string.tts_type_speaker, FetchResult.SPEAKER),
    ;

    companion object {
        /**
         * The choice stored as [value]; a number no choice has reads as the setting's default, 0
         * ([ALL]).
         */
        fun fromValue(value: Int): TtsSetting = entries.firstOrNull { it.value == value } ?: ALL
    }
}
