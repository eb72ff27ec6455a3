package audio;

import ME.C_2;
import ME.Q_2;
import ME.T_2;
import ME.i_2;

public final class StateHolderImpl implements StateHolder {
    public final C_2 mutableState;
    public final Q_2 state;

    /**
     * The value starts as null until the first setState; state is built by i_2.c from the same C_2
     * that setState writes into.
     */
    public StateHolderImpl() {
        C_2 initialState = T_2.a(null);
        this.mutableState = initialState;
        this.state = i_2.c(initialState);
    }

    @Override // audio.StateHolder
    public void setState(BelreRelController.ModelState state) {
        this.mutableState.setValue(state);
    }

    @Override // audio.StateHolder
    public Q_2 getState() {
        return this.state;
    }
}
