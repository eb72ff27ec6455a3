/*
 * A modal view model whose only setup is wrapping the SavedStateHandle in a SavedStateStore for
 * ModalViewModel.
 */
package app.notificationdialog

import androidx.lifecycle.SavedStateHandle
import modal.ModalViewModel
import viewmodel.state.SavedStateStore

class NotificationsSettingsFallbackViewModel(
    saveState: SavedStateHandle,
) : ModalViewModel(
        saveStateWrapper = SavedStateStore(saveState),
    )
