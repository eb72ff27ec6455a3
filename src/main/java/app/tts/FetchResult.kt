package app.tts

/**
 * Where spoken notifications may be heard, as stored in the text-to-speech type setting.
 *
 * - [ALL]: through any output
 * - [HEADSET]: only while wired or Bluetooth headphones are connected
 * - [SPEAKER]: only while no headphones are connected
 *
 * @property value the number stored in settings
 */
enum class FetchResult(val value: Int) {
    ALL(0),
    HEADSET(1),
    SPEAKER(2),
    ;

    companion object {
        /**
         * The output type stored as [value], or `null` for a number no type has.
         */
        fun fromValue(value: Int): FetchResult? = entries.firstOrNull { it.value == value }
    }
}
