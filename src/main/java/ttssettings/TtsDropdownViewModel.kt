package ttssettings

import app.tts.TtsSetting
import app.tts2.TextToSpeechViewModel

/**
 * The selected text-to-speech type of the settings screen, kept across configuration changes.
 */
class TtsDropdownViewModel : TextToSpeechViewModel<TtsSetting>()
