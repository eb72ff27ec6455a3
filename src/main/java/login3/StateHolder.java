/*
 * Holds the latest TermsStatus in a MutableStateFlow that starts at null; setMutableState replaces
 * the value, and collectors of getStateFlow receive it.
 */
package login3;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.user3.TermsStatus;

public final
class StateHolder {

	public
	final
	MutableStateFlow
	mutableState = StateFlowKt.MutableStateFlow(
		null
	);

	/**
	 * The same object as mutableState, exposed under the read-only StateFlow type.
	 */
	public
	final
	StateFlow
	stateFlow = mutableState;

	// api

	public final
	StateFlow
	getStateFlow(
	) {

		return
		stateFlow;
	}

	public final
	void
	setMutableState(
		TermsStatus result
	) {

		// A value equal to the current one is conflated, so collectors see no new emission.
		mutableState.setValue(
			result
		);
	}
}
