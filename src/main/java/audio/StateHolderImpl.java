package audio;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolderImpl implements StateHolder {
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    /**
     * The value starts as null until the first setState; state is built by asStateFlow from the same MutableStateFlow
     * that setState writes into.
     */
    public StateHolderImpl() {
        MutableStateFlow initialState = StateFlowKt.MutableStateFlow(null);
        this.mutableState = initialState;
        this.state = FlowKt.asStateFlow(initialState);
    }

    @Override // audio.StateHolder
    public void setState(BelreRelController.ModelState state) {
        this.mutableState.setValue(state);
    }

    @Override // audio.StateHolder
    public StateFlow getState() {
        return this.state;
    }
}
