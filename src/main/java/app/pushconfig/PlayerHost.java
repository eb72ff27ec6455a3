package app.pushconfig;

import flow.StateFlow;

public interface PlayerHost {

    StateFlow getModel();
    void setConfig(PushUpdatingConfig config);
}
