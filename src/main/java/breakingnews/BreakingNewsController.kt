/*
 * Keeps the breaking news push subscription in line with a stored on/off setting and a config
 * switch. setEnabledWithCallback saves the setting first and then runs enableFlow or disableFlow.
 * These read the current state from the repository's sync() and call updateEnabled only when it
 * differs, guarded by the shared syncing flag. When built with syncOnCompleted, each
 * preferences-synced event launches syncState in the given scope.
 */
package breakingnews

import kotlinx.coroutines.CoroutineScope
import app.push5.PushNotificationRepository
import app.push5.SyncResult
import kotlinx.coroutines.launch

class BreakingNewsController(
  private val coroutineScope: CoroutineScope,
  private val pushNotificationRepository: PushNotificationRepository,
  private val breakingNewsSettings: BreakingNewsSettings,
  private val breakingNewsEnabledByConfig: () -> Boolean,
  syncOnCompleted: Boolean
) {
  // Set while a subscription change is running; overlapping requests fail immediately.
  private var syncing = false

  /**
   * Returns false without calling the repository when the stored setting is off; otherwise returns
   * whatever sync() returns.
   */
  suspend fun refreshSubscription(): Boolean {
    if (!readSettings()) return false
    return pushNotificationRepository.sync()
  }

  suspend fun syncState() {
    // Enabling needs both the stored setting and the config function to be true; if either is
    // false, disableFlow runs instead.
    if (readSettings() && breakingNewsEnabledByConfig()) enableFlow() else disableFlow()
  }

  init {
    if (syncOnCompleted) {
      pushNotificationRepository.setOnPreferencesSyncedListener {
        launchSync()
      }
    }
  }

  private fun launchSync() {
    coroutineScope.launch {
      syncState()
    }
  }

  suspend fun readSettings(): Boolean = breakingNewsSettings.readEnabled()

  suspend fun setEnabledWithCallback(
    enabled: Boolean,
    callback: (Boolean) -> Unit = {}
  ) {
    if (enabled) {
      breakingNewsSettings.setEnabled(true)
      enableFlow { result ->
        onDisabledResult(callback, result)
      }
    } else {
      breakingNewsSettings.setEnabled(false)
      disableFlow { onEnabledResult(callback, it) }
    }
  }

  /**
   * Runs after enabling: a Failed result rolls the stored setting back to false and passes false
   * to the callback, while Success leaves the callback uncalled.
   */
  private fun onDisabledResult(
    callback: (Boolean) -> Unit,
    result: SyncResult
  ) {
    when (result) {
      is SyncResult.Failed -> {
        breakingNewsSettings.setEnabled(false)
        callback(false)
      }
      SyncResult.Success -> Unit
    }
  }

  private fun onEnabledResult(
    callback: (Boolean) -> Unit,
    result: SyncResult
  ) {
    when (result) {
      is SyncResult.Failed -> {
        breakingNewsSettings.setEnabled(true)
        callback(true)
      }
      SyncResult.Success -> Unit
    }
  }

  suspend fun enableFlow(callback: (SyncResult) -> Unit = {}) {
    if (syncing) callback(SyncResult.Failed())
    else {
      val enabled = pushNotificationRepository.sync()
      // The update runs only when sync() reports the opposite state, so if sync() returns true
      // here, nothing is updated and the callback is never called.
      if (!enabled) {
        syncing = true
        val result = pushNotificationRepository.updateEnabled(true)
        callback(result)
        syncing = false
      }
    }
  }

  suspend fun disableFlow(callback: (SyncResult) -> Unit = {}) {
    if (syncing) callback(SyncResult.Failed())
    else {
      val enabled = pushNotificationRepository.sync()
      if (enabled) {
        syncing = true
        val result = pushNotificationRepository.updateEnabled(false)
        callback(result)
        syncing = false
      }
    }
  }
}
