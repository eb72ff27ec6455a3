package app.notifications2

import app.store2.PushPreferencesSportTemplate
import app.fetch2.Loader
import app.http.JsonResponse
import app.http.isSuccessful
import reporting.ErrorReporter
import app.notifications2.SettingsSource.SettingsResult
import app.notifications2.SettingsSource.SettingsResult.Success
import app.push5.SyncResult
import app.store2.PushPreferencesSportTemplateDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Repository over the sport notification settings, where the local DAO is the source of truth and
 * every server response is written into it.
 */
class NotificationsSettingsSportRepositoryImpl(
    private val pnsSportSettingsUseCase: Loader,
    private val sportNotificationsEnabled: Boolean,
    private val pushPreferencesSportTemplateDao: PushPreferencesSportTemplateDao,
    private val forceSettingsSportPreferences: ForceSyncPreferences,
    private val coroutineScope: CoroutineScope
) : SettingsSource {
    /**
     * Reads rows for the current enabled flag only, and distinctUntilChanged keeps unchanged lists
     * from triggering a remap.
     */
    private val all: Flow<SettingsResult> = pushPreferencesSportTemplateDao.getAll(sportNotificationsEnabled)
        .distinctUntilChanged()
        .map { Success(fromList(it)) }

    override fun getAll(): Flow<SettingsResult> = all

    init {
        coroutineScope.launch {
            // Force a settings sync when no settings are stored or a forced sync is pending
            val settingsMissing = (all.first() as? Success)?.notificationsSettings.isNullOrEmpty()
            val forceSync = forceSettingsSportPreferences.shouldForceSync()
            if (!settingsMissing && !forceSync) return@launch
            val result = fetchSettings()
            // The pending flag is cleared only after a successful fetch, so a failed sync is
            // retried on the next start.
            if (result.isSuccess && forceSync) {
                forceSettingsSportPreferences.applyForceSync()
            }
        }
    }

    /**
     * Despite its name, this drops nothing locally and only refetches the server copy, which then
     * overwrites the stored rows.
     */
    override fun clear() {
        coroutineScope.launch { fetchSettings() }
    }

    override suspend fun update(settings: Map<Int, Map<Int, Boolean>>): SyncResult {
        // Server keys and values are strings and 0/1, so {3: {7: true}} becomes {"3": {"7": 1}}.
        val mappedSettings = settings.map { (sportId, values) ->
            sportId.toString() to values.map { (key, enabled) -> key.toString() to if (enabled) 1 else 0 }.toMap()
        }.toMap()
        val result = pnsSportSettingsUseCase.loadAll(mappedSettings)
        return storeSettings(result)
    }

    override suspend fun syncSettings(sportId: Int, settingsKeys: List<Int>, pushEnabled: Boolean): SyncResult {
        val result = pnsSportSettingsUseCase.loadWithOptions(sportId, toSettingsMap(settingsKeys), pushEnabled)
        return storeSettingsFor(sportId, result)
    }

    private suspend fun fetchSettings(): SyncResult {
        val result = pnsSportSettingsUseCase.load()
        return storeSettings(result)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun storeSettings(result: JsonResponse<*>): SyncResult = when {
        result.isSuccessful -> {
            try {
                val newSettings = mutableListOf<PushPreferencesSportTemplate>()
                // A null body stores an empty list, and a non-numeric key or wrong-shaped group
                // throws and is reported as Failed.
                val groups = result.body as Map<String, Any>?
                groups?.forEach { (groupId, items) ->
                    val parsedGroupId = groupId.toLong()
                    (items as Map<String, Int>).forEach { (notificationId, value) ->
                        newSettings.add(
                            PushPreferencesSportTemplate(
                                parsedGroupId,
                                notificationId.toLong(),
                                value,
                                if (sportNotificationsEnabled) 1 else 0
                            )
                        )
                    }
                }
                // The rows are tagged with the same enabled flag the reads filter on, so they show
                // up in the all flow.
                pushPreferencesSportTemplateDao.insert(newSettings, sportNotificationsEnabled)
                SyncResult.Success
            } catch (e: Exception) {
                ErrorReporter.report(TAG) { "Error converting settings values: ${e.message}" }
                SyncResult.Failed()
            }
        }
        else -> {
            ErrorReporter.report(TAG) { "Error getting settings ${result.statusCode}" }
            SyncResult.Failed()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun storeSettingsFor(sportId: Int, result: JsonResponse<*>): SyncResult = when {
        result.isSuccessful -> {
            (result.body as Map<String, Int>?)?.forEach { (id, enabled) ->
                pushPreferencesSportTemplateDao.update(enabled == 1, sportId, id.toInt())
            }
            SyncResult.Success
        }
        else -> {
            ErrorReporter.report(TAG) { "Error getting settings ${result.statusCode}" }
            SyncResult.Failed()
        }
    }

    companion object {
        private const val TAG = "NotificationsSettingsSportRepository"
    }
}
