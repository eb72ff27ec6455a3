/*
 * Suspending helpers that wait for the first push setting that is not loading and return whether
 * push is enabled. One reads through a ViewStateProvider, the other straight from the repository.
 */
package notifications.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.netstate.NoOpPanelController
import notifications.settings.BaseNotificationSettingsViewModel.ViewState
import app.push5.PushSettingsRepository
import viewstate.ViewStateProvider

/**
 * NoOpPanelController is passed as the NetworkStateManager. An Error state still yields its
 * enabled flag. The cast throws if the provider emits another type. The Loading branch only keeps
 * the when exhaustive, since first already skips it. If the flow ends first, first throws
 * NoSuchElementException.
 */
suspend fun awaitPushEnabled(viewStateProvider: ViewStateProvider, scope: CoroutineScope): Boolean {
    return viewStateProvider.observeState(NoOpPanelController.INSTANCE, scope).first {
        it !is ViewState.Loading
    }.let { it as ViewState }.let {
        when (it) {
            is ViewState.Error -> it.enabled
            ViewState.Loading -> false
            is ViewState.PushSettings -> it.enabled
        }
    }
}

/**
 * Same wait on the repository flow: FailedState yields wasEnabled and SuccessState yields
 * isEnabled.
 */
suspend fun awaitGeneralEnabled(
    generalNotificationsRepository: PushSettingsRepository
): Boolean {
    return generalNotificationsRepository.stateFlow.first {
        it !is PushSettingsRepository.EnableState.LoadingState
    }.let {
        when (it) {
            is PushSettingsRepository.EnableState.FailedState -> it.wasEnabled
            is PushSettingsRepository.EnableState.LoadingState -> false
            is PushSettingsRepository.EnableState.SuccessState -> it.isEnabled
        }
    }
}
