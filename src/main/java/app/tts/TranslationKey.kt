package app.tts

/**
 * The text-to-speech type choice under the name the settings binder uses for it.
 */
typealias TranslationKey = TtsSetting
