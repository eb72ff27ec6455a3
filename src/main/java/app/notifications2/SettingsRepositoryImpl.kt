package app.notifications2

import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import eu.ralravik.multiplatform.libs.push.data.internal.Settings
import app.notifications2.NotificationSubscriptionRepository.SubscriptionResult
import app.notifications2.SettingsSource.SettingsResult
import app.push5.PushNotificationRepository
import app.push5.PushSettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import push.mapping.toNotificationTypeSettings
import push.settings.isPushEnabled

/** Implementation of NotificationSubscriptionRepository.
 */
class SettingsRepositoryImpl(
    generalNotificationsRepository: PushSettingsRepository,
    pushNotificationRepository: PushNotificationRepository,
    notificationsSettingsSportGameRepository: SettingsSource,
    notificationsSettingsSportPlayerRepository: SettingsSource,
    coroutineScope: CoroutineScope,
) : NotificationSubscriptionRepository {

    private val generalRepository = generalNotificationsRepository

    private val pushRepository = pushNotificationRepository

    private val sportGameSettings = notificationsSettingsSportGameRepository
    private val sportPlayerSettings = notificationsSettingsSportPlayerRepository
    private val coroutineScope = coroutineScope

    /**
     * Taken once at construction, so every observer shares this same flow.
     */
    private val preferencesFlow: Flow<List<Preference>> = pushNotificationRepository.observeState()

    override suspend fun updateParticipantSubscriptions(entity: NotificationEntity, mappings: List<Pair<Int, Boolean>>) {
        pushRepository.updatePreference(
            type = entity.toNotificationEntityType(),
            entityId = entity.entityId,
            sportId = entity.sportId,
            enabled = true,
            values = mappings.toNotificationTypeSettings(),
        )
    }

    override suspend fun setMuted(entity: NotificationEntity, disabled: Boolean) {
        pushRepository.updatePreference(
            type = entity.toNotificationEntityType(),
            entityId = entity.entityId,
            sportId = entity.sportId,
            enabled = !disabled,
            values = mapOf<String, Boolean>(),
        )
    }

    override suspend fun unsubscribe(preferenceId: String): Boolean {
        return pushRepository.subscribe(NotificationEntityType.SPECIFIC, preferenceId)
    }

    override fun clearLocalCache() {
        generalRepository.refresh()
    }

    override fun resync() {
        // Launched in the injected scope, so the caller returns before the local data is cleared.
        coroutineScope.launch {
            pushRepository.syncPreferences()
        }
    }

    override suspend fun fetchSubscriptionState(entity: NotificationEntity): SubscriptionResult {
        // A null preference returns FailedResult before any sport settings are read.
        val preferences = pushRepository.getSettings(entity.toNotificationEntityType(), entity.entityId)
            ?: return SubscriptionResult.Failed

        val preferenceTypeMappings = preferences.notificationTypeSetting?.mapValues { it.value > 0 } ?: mapOf()

        // Reads only the first emission. A non-Success result leaves the sport settings empty.
        val sportSettings = entity.selectSettingsSource().getAll().first() as? SettingsResult.Success

        // A sport with no entry gives an empty map, so the merged result is empty.
        val sportGameTypeSettings = sportSettings?.notificationsSettings?.get(entity.sportId) ?: mapOf()

        val typeMappings = preferenceTypeMappings.mergeSettings(sportGameTypeSettings)

        return SubscriptionResult.Notifications(
            notificationSettings = typeMappings.mapKeys { it.key.toString() },
            disabled = preferences.disabled == 1,
            muted = false,
        )
    }

    override fun observeSubscription(entityType: NotificationEntity): Flow<SubscriptionResult> {
        return combine(
            observeSubscriptions(),
            entityType.selectSettingsSource().getAll(),
        ) { subscriptions, sportSettingsResult ->
            val sportSettings =
                when (sportSettingsResult) {
                    is SettingsResult.Success -> sportSettingsResult.notificationsSettings
                }
            // A sport with no entry gives an empty map, so no types are reported at all.
            val sportGameTypeSettings = sportSettings[entityType.sportId] ?: mapOf()

            // If several preferences match, the first one in list order wins.
            val subscription = subscriptions.find { it.matchesEntity(entityType) }

            val currentPreferenceTypeMappings =
                subscription?.settings?.notificationTypeSetting?.mapValues {
                    // A count above zero means enabled. Zero or negative means off, and with no
                    // subscription every sport type ends up false.
                    it.value > 0
                }
                    ?: mapOf()

            val typeMappings = currentPreferenceTypeMappings.mergeSettings(sportGameTypeSettings)
            SubscriptionResult.Notifications(
                notificationSettings = typeMappings.mapKeys { it.key.toString() },
                disabled = subscription == null,
                muted = subscription?.isPushEnabled ?: false,
            )
        }
    }

    override fun observeSubscriptions(): Flow<List<Preference>> {
        return preferencesFlow
    }

    override suspend fun subscribe(entity: NotificationEntity, isAllEnabled: Boolean?) {
        val type = entity.toNotificationEntityType()
        // Template ids are only sent for game entities, as their participant ids. They are null
        // for the other kinds.
        val templateId = (entity as? NotificationEntity.GameEntity)?.participantIds
        // Only game entities send a disabled value, as 1 or 0. A null isAllEnabled stays null.
        val disabled = if (entity is NotificationEntity.GameEntity) isAllEnabled.toInteger() else null
        pushRepository.setPreference(
            type = type,
            entityId = entity.entityId,
            settings = Settings(
                sportId = entity.sportId,
                templateIds = templateId,
                disabled = disabled,
            ),
        )
    }

    override suspend fun updateEntityType(currentType: NotificationEntityType, value: String) {
        pushRepository.unsubscribe(currentType, value)
    }

    /**
     * Keys come only from the sport settings map, and each value is looked up in this map,
     * defaulting to false. For example, sport {1, 2} merged with this {2: true, 3: true} gives {1:
     * false, 2: true}, and key 3 is dropped.
     */
    private fun Map<Int, Boolean>.mergeSettings(settings: Map<Int, Boolean>): Map<Int, Boolean> =
        settings.mapValues { UiType -> getOrElse(UiType.key) { false } }

    // Game and team entities share the game settings source, players use their own.
    private fun NotificationEntity.selectSettingsSource(): SettingsSource {
        return when (this) {
            is NotificationEntity.GameEntity -> sportGameSettings
            is NotificationEntity.TeamEntity -> sportGameSettings
            is NotificationEntity.PlayerEntity -> sportPlayerSettings
        }
    }
}
