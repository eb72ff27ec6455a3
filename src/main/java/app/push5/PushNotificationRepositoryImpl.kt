/*
 * Keeps the device's push-notification subscriptions in a local item store in step with the
 * notification server, and runs most store and server work through one queue so that it happens
 * one job at a time. Public methods wrap their work in asyncRunner, which hands a lazily started
 * Deferred to a rendezvous channel. The consumer launched in init joins each Deferred in turn.
 * Subscribe and unsubscribe first save a change record, then call the server, then update the
 * local store and drop the record; records left behind by failed calls are replayed by syncAll.
 * start wires up token observation, the initial settings refresh, the staleness check and the lsid
 * sync.
 */
package app.push5

import app.notifications2.toInteger
import app.store2.SubscribedPushPreferences
import datasource.CacheDataSource
import datasource.ItemDataSource
import datasource.RecordDataSource
import app.fetch2.GeneralPreferenceSettingsApi
import app.fetch2.PreferenceApi
import app.fetch2.PreferencesApi
import app.http.JsonResponse
import app.http.isSuccessful
import reporting.ErrorReporter
import app.push.PushSettings
import app.store2.PushPreferencesChange
import eu.ralravik.multiplatform.libs.push.data.NotificationEntityType
import eu.ralravik.multiplatform.libs.push.data.internal.GeneralPreferenceSettings
import eu.ralravik.multiplatform.libs.push.data.internal.Preference
import eu.ralravik.multiplatform.libs.push.data.internal.Settings
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import push.tokens.SettingsDataSource
import pushsubscription.LsidPnsSync

/**
 * Most collaborators are internal rather than private, so helper coroutine classes given this
 * instance, such as RefreshSettingsCoroutine and SetPreferenceCoroutine, can reach the stores, the
 * APIs and asyncRunner.
 */
class PushNotificationRepositoryImpl(
    internal val pushSettings: PushSettings,
    internal val coroutineScope: CoroutineScope,
    internal val timestampSecondsProvider: () -> Long,
    private val lsidPnsSync: LsidPnsSync,
    internal val syncSportTemplates: () -> Unit,
    internal val pushPreferencesDao: ItemDataSource,
    internal val pushPreferencesChangeDao: RecordDataSource,
    internal val pnsPreferencesUseCase: PreferencesApi,
    internal val pushGeneralPreferencesChangeDao: CacheDataSource,
    internal val pnsPreferencesSettingsUseCase: PreferenceApi,
    internal val pnsGeneralPreferenceUseCase: GeneralPreferenceSettingsApi,
    internal val tokensRepository: SettingsDataSource,
) : PushNotificationRepository {
    companion object {

        /**
         * Log text for the entities that subscribePreferences has just written to the item store.
         */
        private fun describeInsertedPreferences(insertedPreferences: List<SubscribedPushPreferences>) =
            "Preferences inserted $insertedPreferences"

        private fun subscriptionsSyncErrorMessage(): String = "Error while subscriptions sync"

        private fun syncPreferencesMessage(): String = "Synchronising preferences from server"
    }

    /**
     * distinctUntilChanged drops an emission equal to the one before, so observers and
     * getObservablePreferences see a store list only when it differs from the previous one.
     */
    private val preferencesFlow: Flow<List<Preference>> =
        MappingFlow(pushPreferencesDao.observeItems().distinctUntilChanged())

    /**
     * Read and set by start without synchronisation; only the first call does any work.
     */
    private var started = false

    internal var onPreferencesSynced: () -> Unit = {}
    /**
     * Capacity 0 makes this a rendezvous channel: send in asyncRunner suspends until the consumer
     * is back at receive, which happens only after the previous job has been joined.
     */
    internal val channel = Channel<Pair<String, Deferred<*>>>(0)

    internal val syncJob: CompletableJob = SupervisorJob()

    init {
        // Runs the queued jobs one after another, in the order they were sent.
        with(coroutineScope) {
            // The loop lives as long as coroutineScope. Code already running inside a queued job
            // must not call asyncRunner and await it, because the consumer is still joining the
            // outer job and never receives the inner send.
            launch {
                channel.consumeEach {
                    ErrorReporter.e("PushNotificationRepositoryImpl") { "Handling job \"${it.first}\"" }
                    it.second.join()
                    ErrorReporter.e("PushNotificationRepositoryImpl") { "Job \"${it.first}\" handled." }
                }
            }
        }
    }

    /**
     * Call once after construction; later calls return at once because of the started flag.
     */
    fun start() {
        if (started) return
        started = true

        observeTokenChanges()

        // Main.immediate lets the launch begin at once when the caller is already on the main
        // thread; the refresh is queued under the name "init" like any other job.
        coroutineScope.launch(context = Dispatchers.Main.immediate) {
            asyncRunner("init", RefreshSettingsCoroutine(this@PushNotificationRepositoryImpl)).await()
        }

        syncIfStale()

        // The two callbacks route lsid insert and delete work through the same queue, so it cannot
        // overlap with other subscription changes.
        lsidPnsSync.sync(
            { insert -> asyncRunner("subscribe-lsid-sync", LoadPreferencesCoroutine(this, insert)) },
            { delete -> asyncRunner("unsubscribe-lsid-sync", SavePreferencesCoroutine(this, delete)) },
            coroutineScope
        )
    }

    // Creates a lazily started job and queues it; it starts once the consumer in init joins it.
    internal suspend fun <T> asyncRunner(
        name: String,
        block: suspend CoroutineScope.() -> T
    ): Deferred<T> {
        // LAZY keeps the block from running before it reaches the queue; await by the caller and
        // join by the consumer both start it, and whichever comes first does.
        val job = coroutineScope.async(start = CoroutineStart.LAZY, block = block)
        channel.send(name to job)
        return job
    }

    /**
     * Runs outside the queue; only syncPreferences, reached when the check passes, is queued.
     */
    private fun syncIfStale() {
        coroutineScope.launch {
            val timestamp = pushSettings.getPrefsSyncTime()
            // Resync when the last sync is more than a day old.
            if (timestampSecondsProvider() - timestamp > 86400L) {
                syncPreferences()
            }
        }
    }

    private fun observeTokenChanges() {
        // Each token emission launches its own coroutine and returns at once, so handlers for
        // tokens that arrive in quick succession can overlap.
        tokensRepository.getTokensFlow()
            .onEach { token ->
                coroutineScope.launch(block = TokenChangedCoroutine(this, token))
            }
            .launchIn(coroutineScope)
    }

    /**
     * A failed response gives Failed; a successful one with a null body gives Success without
     * touching the store; otherwise the Settings are stored as JSON under the type name and id.
     */
    internal suspend fun storePreference(
        response: JsonResponse<*>,
        type: NotificationEntityType,
        id: String?
    ): SyncResult {
        if (!response.isSuccessful) {
            return SyncResult.Failed()
        }

        val preferenceSettings = response.body as Settings?
        if (preferenceSettings != null) {
            val settings = Json.encodeToString(preferenceSettings)
            pushPreferencesDao.updateItem(type.name, id, settings)
        }

        return SyncResult.Success
    }

    /**
     * Persists the outgoing request before the network call, so a request that fails or never
     * completes survives for syncAll to resend. The returned timestamp in seconds is what the
     * caller passes to deleteRecordsBefore once the server accepts.
     */
    internal suspend fun savePreferenceRequest(
        preferences: Array<Preference>,
        action: PreferenceAction
    ): Long {
        val timestamp = timestampSecondsProvider()
        val type = action.code
        val payload = Json.encodeToString(preferences)
        pushPreferencesChangeDao.saveRecord(PushPreferencesChange(timestamp, type, payload))
        return timestamp
    }

    /**
     * Only preferences not yet in the store are sent. For an input of A, already stored, and B,
     * not stored, only B is posted. For an input that is fully stored, Success comes back with no
     * record and no request, which also means a new Settings value for an existing preference is
     * not sent from here.
     */
    internal suspend fun subscribePreferences(preferences: List<Preference>): SyncResult {
        val preferencesToSubscribe = preferences
            .filter { pushPreferencesDao.findItem(it.notificationEntityType.name, it.notificationEntityId) == null }
            .toTypedArray()
        if (preferencesToSubscribe.isEmpty()) {
            return SyncResult.Success
        }
        val timestamp = savePreferenceRequest(preferencesToSubscribe, PreferenceAction.SUBSCRIBE)

        val response = pnsPreferencesUseCase.postPreferences(preferencesToSubscribe)
        // On failure the change record stays in place, so syncAll retries it later.
        if (!response.isSuccessful) {
            return SyncResult.Failed("Failed to subscribe these preferences: ${preferencesToSubscribe.joinToString(",")}")
        }

        // The server's reply, not the input, is what gets written to the store.
        val subscribePreferences = response.body as List<Preference>?
        if (subscribePreferences != null) {
            val dto = subscribePreferences.map { it.preferenceToEntity() }
            pushPreferencesDao.replaceItems(dto)
            ErrorReporter.e("PushNotificationRepositoryImpl") { describeInsertedPreferences(dto) }
        }

        pushPreferencesChangeDao.deleteRecordsBefore(timestamp)
        return SyncResult.Success
    }

    /**
     * Mirror of subscribePreferences: only preferences present in the store are sent, and an input
     * with none of them returns Success without a request.
     */
    internal suspend fun unsubscribePreferences(preferences: List<Preference>): SyncResult {
        val preferencesToUnsubscribe = preferences
            .filter { pushPreferencesDao.findItem(it.notificationEntityType.name, it.notificationEntityId) != null }
            .toTypedArray()
        if (preferencesToUnsubscribe.isEmpty()) {
            return SyncResult.Success
        }
        val timestamp = savePreferenceRequest(preferencesToUnsubscribe, PreferenceAction.UNSUBSCRIBE)
        val response = pnsPreferencesUseCase.deletePreferences(preferencesToUnsubscribe)
        if (!response.isSuccessful) {
            return SyncResult.Failed("Failed to unsubscribe these preferences: ${preferences.joinToString(",")}")
        }
       // Local rows are removed only after the server has accepted the delete.
       preferencesToUnsubscribe.forEach {
            pushPreferencesDao.deleteItem(it.notificationEntityType.name, it.notificationEntityId)
        }
        pushPreferencesChangeDao.deleteRecordsBefore(timestamp)
        return SyncResult.Success
    }

    /**
     * Subscribes the breaking-news preference, which has no entity id.
     */
    suspend fun fetchSettings(): SyncResult = asyncRunner("subscribe") {
        ErrorReporter.e("PushNotificationRepositoryImpl") { "Subscribe breaking news" }
        subscribePreferences(listOf(Preference(NotificationEntityType.BREAKING_NEWS)))
    }.await()

    /**
     * Looks up the breaking-news row by the literal type name with a null id, the same key that
     * fetchSettings subscribes.
     */
    suspend fun fetchPreferences(): Boolean = asyncRunner("is-preference-subscribed-check") {
        pushPreferencesDao.findItem("BREAKING_NEWS", null) != null
    }.await()

    /**
     * Does not change anything: it only reports whether a row for this type and id is already in
     * the store.
     */
    override suspend fun subscribe(
        type: NotificationEntityType,
        entityId: String
    ): Boolean = asyncRunner("is-preference-subscribed-check") {
        pushPreferencesDao.findItem(type.name, entityId) != null
    }.await()

    /**
     * Collapses the SyncResult to a Boolean through isSuccess.
     */
    override suspend fun unsubscribe(
        type: NotificationEntityType,
        entityId: String
    ): Boolean = asyncRunner("unsubscribe") {
        ErrorReporter.e("PushNotificationRepositoryImpl") { "Unsubscribe Preference $type.$entityId" }
        unsubscribePreferences(listOf(Preference(type, entityId)))
    }.await().isSuccess

    override fun clearSubscriptions() {
        coroutineScope.launch {
            tokensRepository.syncGlobalNotifications()
        }
    }

    /**
     * Because subscribePreferences skips stored rows, calling this for an entity that is already
     * subscribed returns Success without sending the new settings.
     */
    override suspend fun setPreference(
        type: NotificationEntityType,
        entityId: String,
        settings: Settings
    ): SyncResult = asyncRunner("subscribe") {
        ErrorReporter.e("PushNotificationRepositoryImpl") { "Subscribe Preference $type.$entityId" }
        subscribePreferences(listOf(Preference(type, entityId, settings)))
    }.await()

    /**
     * Replays every stored change record in the order loadRecords returns them. A record is
     * cleared only when its request succeeds; failures stay for the next call. The local item
     * store is not updated here.
     */
    suspend fun syncAll() {
        asyncRunner("send-failed-requests") {
            ErrorReporter.e("PushNotificationRepositoryImpl") { "Sending failed requests" }
            for (preference in pushPreferencesChangeDao.loadRecords()) {
                val pushRequest = Json.decodeFromString<Array<Preference>>(preference.payload)
                // Any record type other than the SUBSCRIBE code is sent as a delete.
                val response = if (preference.type == PreferenceAction.SUBSCRIBE.code) {
                    pnsPreferencesUseCase.postPreferences(pushRequest)
                } else {
                    pnsPreferencesUseCase.deletePreferences(pushRequest)
                }
                if (response.isSuccessful) {
                    pushPreferencesChangeDao.deleteRecordsBefore(preference.timestamp)
                }
            }
            // Pending general-settings changes are cleared only when the server's reply carries
            // settings.
            for (preference in pushGeneralPreferencesChangeDao.loadItems()) {
                val payload = Json.decodeFromString<GeneralPreferenceSettings>(preference.payload)
                val settings = pnsGeneralPreferenceUseCase.updateSettings(payload)
                if (pnsGeneralPreferenceUseCase.hasSettings(settings)) {
                    pushGeneralPreferencesChangeDao.deleteOlderThan(preference.timestamp)
                }
            }
        }.await()
    }

    /**
     * Unsubscribes each entity given that is in the store.
     */
    override suspend fun updateEntities(entities: List<Preference>): SyncResult = asyncRunner("unsubscribe-all") {
        unsubscribePreferences(entities)
    }.await()

    /**
     * The same listener is kept here and handed to the token repository.
     */
    override fun setOnPreferencesSyncedListener(listener: () -> Unit) {
        onPreferencesSynced = listener
        tokensRepository.setCallback(listener)
    }

    /**
     * Unsubscribes the breaking-news preference with no entity id.
     */
    suspend fun refresh(): SyncResult = asyncRunner("unsubscribe") {
        ErrorReporter.e("PushNotificationRepositoryImpl") { "Unsubscribe breaking news" }
        unsubscribePreferences(listOf(Preference(NotificationEntityType.BREAKING_NEWS)))
    }.await()

    override suspend fun updatePreference(
        type: NotificationEntityType,
        entityId: String,
        sportId: Int,
        enabled: Boolean?,
        values: Map<*, *>
    ): Boolean {
        // Each key must print as an integer and each value must be a Boolean, otherwise toInt or
        // the cast throws. For values {"3" to true}, the map becomes {3 to true.toInteger()}.
        val newMatchNotifications = values.entries.associate { entry ->
            entry.key.toString().toInt() to (entry.value as Boolean).toInteger()!!
        }
        // An enabled value of true is stored as disabled = false.toInteger().
        val notificationsSettings = Settings(
            sportId = sportId,
            notificationTypeSetting = newMatchNotifications,
            disabled = enabled?.not().toInteger()
        )
        return setPreferenceSettings(type, entityId, notificationsSettings).isSuccess
    }

    /**
     * syncServerPreferences runs inside the queue; its Boolean result is mapped to Success or
     * Failed.
     */
    override suspend fun syncPreferences(): SyncResult = asyncRunner("sync-subscribed-preferences") {
        if (syncServerPreferences()) SyncResult.Success else SyncResult.Failed()
    }.await()

    override fun observeState(): Flow<List<Preference>> =
        preferencesFlow

    /**
     * Subscribes each entity given that is not yet in the store.
     */
    override suspend fun replaceEntities(entities: List<Preference>): SyncResult = asyncRunner("subscribe-all") {
        subscribePreferences(entities)
    }.await()

    /**
     * Success only when hasSettings accepts the server's reply to the update.
     */
    override suspend fun updateEnabled(enabled: Boolean): SyncResult = asyncRunner("general-settings-change") {
        val settings = GeneralPreferenceSettings(enabled.toInteger())
        val settingsResponse = pnsGeneralPreferenceUseCase.updateSettings(settings)
        if (pnsGeneralPreferenceUseCase.hasSettings(settingsResponse)) {
            return@asyncRunner SyncResult.Success
        }
        return@asyncRunner SyncResult.Failed()
    }.await()

    /**
     * Returns null when the request fails or the body is null.
     */
    override suspend fun getSettings(
        type: NotificationEntityType,
        entityId: String
    ): Settings? = asyncRunner("preference-settings-get") {
        val preference = Preference(type, entityId)
        val response = pnsPreferencesSettingsUseCase.getPreference(preference)
        if (!response.isSuccessful) {
            return@asyncRunner null
        }
        response.body as Settings?
    }.await()

    /**
     * Called from inside a queued job, so it does its work directly and must not use asyncRunner.
     */
    internal suspend fun syncServerPreferences(): Boolean {
        // Without an auth token, nothing is requested and the result is false.
        if (tokensRepository.getAuthToken() == null) {
            return false
        }

        ErrorReporter.e("PushNotificationRepositoryImpl") { syncPreferencesMessage() }
        val response = pnsPreferencesUseCase.getPreferences()
        // Only the body is checked: any response with a non-null list body is used.
        val preferences = response.body as List<Preference>?
        if (preferences == null) {
            ErrorReporter.e("PushNotificationRepositoryImpl") { subscriptionsSyncErrorMessage() }
            return false
        }

        // The sync time is saved before the store write, so syncIfStale waits another day even if
        // insertItems reports false.
        pushSettings.saveSyncTime(timestampSecondsProvider())
        val entities = preferences.map { it.preferenceToEntity() }
        return pushPreferencesDao.insertItems(entities)
    }

    /**
     * True only when the server returns settings with overallEnabled equal to 1; no settings gives
     * false.
     */
    override suspend fun sync(): Boolean = asyncRunner("general-settings-get") {
        val settingsResponse = pnsGeneralPreferenceUseCase.getSettings()
        if (!pnsGeneralPreferenceUseCase.hasSettings(settingsResponse)) {
            return@asyncRunner false
        }
        return@asyncRunner (settingsResponse.body as GeneralPreferenceSettings).overallEnabled == 1
    }.await()

    internal suspend fun setPreferenceSettings(
        type: NotificationEntityType,
        id: String,
        settings: Settings
    ): SyncResult = asyncRunner("preference-settings-set", SetPreferenceCoroutine(type, id, settings, this)).await()

    /**
     * Uses the current store snapshot; rows with a null id, such as breaking news, are dropped,
     * and the set removes duplicates.
     */
    override suspend fun entityIds(): Set<String> =
        observeState().first().mapNotNull { it.notificationEntityId }.toSet()

    /**
     * Every emission queues a sync call, and so a server request, before the snapshot is built; if
     * two rows share an entity id, associate keeps the later one.
     */
    override fun getObservablePreferences(): Flow<PushNotificationRepository.SettingsSnapshot> =
        preferencesFlow.map { preferences ->
            PushNotificationRepository.SettingsSnapshot(preferences.associate { it.notificationEntityId to it.settings }, sync())
        }

    /**
     * Same queued "init" refresh as start, launched on the scope's own dispatcher.
     */
    override fun refreshSettings() {
        coroutineScope.launch {
            asyncRunner("init", RefreshSettingsCoroutine(this@PushNotificationRepositoryImpl)).await()
        }
    }

    override suspend fun clearPreferences() {
        // Calls insertItems, the same method syncServerPreferences uses to store the server list,
        // here with an empty list.
        pushPreferencesDao.insertItems(emptyList())
    }

    override suspend fun syncTemplates() {
        syncSportTemplates()
    }

    override suspend fun deleteAllEntities() {
        // Unsubscribes every row in the current store snapshot through updateEntities.
        updateEntities(observeState().first())
    }
}
