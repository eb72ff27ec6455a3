/*
 * Exposes the presenter's consent state to the UI as LiveData and forwards the "done" action to
 * the presenter.
 */
package app.analytics3

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.consent5.CyvoTraState

class ConsentViewModel(
	private val cyvoTraPresenter: ConsentPresenter,
) : ViewModel() {
	fun onConsentDone() {
		cyvoTraPresenter.markConsentDone()
	}

	/**
	 * Collection uses viewModelScope's context and runs only while the LiveData has active
	 * observers.
	 */
	val uiState: LiveData<CyvoTraState> = cyvoTraPresenter.stateFlow.asLiveData(viewModelScope.coroutineContext)

}
