package audio;

import kotlinx.coroutines.flow.StateFlow;

/**
 * getState returns a StateFlow, not the ModelState passed to setState.
 */
public interface StateHolder {
    void setState(BelreRelController.ModelState state);

    StateFlow<BelreRelController.ModelState> getState();
}
