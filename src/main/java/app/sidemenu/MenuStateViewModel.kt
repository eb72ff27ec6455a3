/*
 * Holds whether the side menu is open as LiveData, starting closed.
 */
package app.sidemenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MenuStateViewModel : ViewModel() {

    private val mutableState = MutableLiveData(MenuState.Close)
    val state: LiveData<MenuState> get() = mutableState

    fun toggleState() {
        // Every state other than Close becomes Close, so toggling closes an open menu and opens a
        // closed one.
        val newState = if (state.value == MenuState.Close) {
            MenuState.Open
        } else {
            MenuState.Close
        }
        mutableState.value = newState
    }

    fun setState(newState: MenuState) {
        mutableState.value = newState
    }
}
