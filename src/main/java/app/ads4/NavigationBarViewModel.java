/*
 * Holds the current navigation bar action model in a state flow. updateModel replaces the value,
 * and collectors of the flow from getModel see the latest one. The flow starts at null, so
 * observers must handle having no model yet.
 */
package app.ads4;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.ViewModel;

import eu.ralravik.multiplatform.components.navigationBar.NavigationBarActionComponentModel;

public final class NavigationBarViewModel extends ViewModel {

    public static final int STABILITY;

    public final MutableStateFlow<NavigationBarActionComponentModel> mutableModel = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<NavigationBarActionComponentModel> model = mutableModel;

    static {
        STABILITY = 8;
    }

    public final void updateModel(NavigationBarActionComponentModel model) {
        mutableModel.setValue(model);
    }

    public final StateFlow<NavigationBarActionComponentModel> getModel() {
        return model;
    }
}
