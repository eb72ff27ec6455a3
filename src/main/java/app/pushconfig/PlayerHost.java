/*
 * Exposes a model as a StateFlow and accepts a PushUpdatingConfig to apply.
 */
package app.pushconfig;

import kotlinx.coroutines.flow.StateFlow;

public interface PlayerHost {

    StateFlow getModel();
    void setConfig(PushUpdatingConfig config);
}
