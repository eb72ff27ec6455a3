/*
 * Holds the push notification sound's resource URI, its display name and the pushVibrationEnabled
 * flag, each cached in memory and backed by SettingsRepository. Getters fill an empty cache by
 * blocking on the first value of the matching settings flow, and save methods update the cache and
 * the stored setting together. runWhenSoundSelected runs on the IO launcher: it stores the default
 * sound if no file path is saved yet, then calls back on the main dispatcher.
 */
package app.sound.ringtone

import app.config.BuildConfigInfoProvider
import app.eventlist.di.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import translation.StringResolver

class RingtoneController(
    private val settings: SettingsRepository,
    private val translate: StringResolver,
    applicationId: String,
    private val appNameResId: Int,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ioOperationLauncher: (suspend CoroutineScope.() -> Unit) -> Unit = {
        CoroutineScope(Dispatchers.IO).launch(block = it)
    },
) {

    constructor(
        settings: SettingsRepository,
        translate: StringResolver,
        buildConfigInfoProvider: BuildConfigInfoProvider
    ) :
            this(
                settings,
                translate,
                buildConfigInfoProvider.applicationId,
                buildConfigInfoProvider.appNameResId
            )


    private companion object

    private val resourceUriPrefix = "android.resource://%s/raw/".replace("%s", applicationId)

    private var soundName: String? = null
    private var filePath: String? = null
    // Null means not loaded yet; once set, the getters never read the settings again.
    private var enabled: Boolean? = null

    private fun enabledFlow() = settings.observeSetting(SettingsRepository.SettingKeys.pushVibrationEnabled)
    private fun filePathFlow() = settings.observeSetting(SettingsRepository.SettingKeys.pushSoundUri)
    private fun soundNameFlow() = settings.observeSetting(SettingsRepository.SettingKeys.pushSoundName)

    // The cached values are loaded from the settings synchronously on first access.
    fun getSoundName() = soundName ?: runBlocking {
        // runBlocking blocks the caller until the flow emits; a flow that ends without a value
        // caches "" instead.
        soundName = soundNameFlow().firstOrNull() ?: ""; soundName!!
    }

    fun getFilePath() = filePath ?: runBlocking {
        filePath = filePathFlow().firstOrNull() ?: ""; filePath!!
    }

    fun isEnabled() = enabled ?: runBlocking {
        // A missing stored value counts as enabled.
        enabled = enabledFlow().firstOrNull() ?: true; enabled!!
    }

    // Always writes NotificationSound.defaultSound(), both its URI and its translated name.
    private fun applySelectedSound() {
        val selectedSound = NotificationSound.defaultSound()
        saveFilePath(resourceUriPrefix + selectedSound.fileName)
        saveSoundName(
            selectedSound.soundDisplayName(
                translate,
                translate.getTranslation(appNameResId)
            )
        )
    }

    // Changes only the cache; nothing is persisted, unlike saveSoundName.
    fun setSoundNameField(value: String) {
        this.soundName = value
    }

    fun setFilePathField(value: String) {
        this.filePath = value
    }

    fun saveFilePath(filePath: String) {
        setFilePathField(filePath)
        settings.saveSetting(SettingsRepository.SettingKeys.pushSoundUri.key, filePath)
    }

    fun saveSoundName(soundName: String) {
        setSoundNameField(soundName)
        settings.saveSetting(SettingsRepository.SettingKeys.pushSoundName.key, soundName)
    }


    // If the path flow completes without emitting, the callback never runs.
    fun runWhenSoundSelected(onSoundSelected: () -> Unit) {
        ioOperationLauncher {
            filePathFlow().firstOrNull { currentFilePath ->
                if (currentFilePath.isEmpty()) {
                    // An empty stored path means no sound has been chosen, so the default is saved
                    // before the callback.
                    applySelectedSound()
                }

                withContext(mainDispatcher) {
                    onSoundSelected()
                }
                // Returning true stops collection after the first value, so the
                // callback runs once.
                true
            }
        }
    }

}
