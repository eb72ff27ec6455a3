package app.sound.ringtone

import translation.StringResolver

/**
 * For example a name "%s Goal.v2" with app name "App" becomes "App Goal v2"; the dot swap happens
 * after substitution, so dots in the app name become spaces too.
 */
fun NotificationSound.soundDisplayName(translate: StringResolver, appName: String) =
    translate.getTranslation(nameResId)
        .replace("%s", appName)
        .replace('.', ' ')

/**
 * The same display name, for callers that pass the sound as an argument.
 */
object SoundNames {
    fun soundDisplayName(sound: NotificationSound, translate: StringResolver, appName: String) =
        sound.soundDisplayName(translate, appName)
}
