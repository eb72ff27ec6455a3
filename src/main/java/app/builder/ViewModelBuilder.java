package app.builder;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.ViewModelLifecycle;

/**
 * Builder for the view model component.
 */
public interface ViewModelBuilder {
    /** Binds the view model lifecycle. */
    ViewModelBuilder setOwner(ViewModelLifecycle owner);

    /** Binds the saved state handle. */
    ViewModelBuilder setLifecycleOwner(SavedStateHandle lifecycleOwner);

    /** Constructs the component. */
    ViewModelComponent build();
}
