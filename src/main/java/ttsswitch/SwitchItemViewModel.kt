package ttsswitch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The checked state of a settings switch row, kept across configuration changes. The screen's
 * binder observes it and seeds it from the stored setting; the switch view only forwards changes.
 */
class SwitchItemViewModel : ViewModel() {
    private val checked = MutableLiveData<Boolean>()

    fun observeChecked(): LiveData<Boolean> = checked

    fun setChecked(isChecked: Boolean) {
        checked.value = isChecked
    }
}
