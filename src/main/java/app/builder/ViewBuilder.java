package app.builder;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;

/**
 * Builder for the {@link View} component.
 */
public interface ViewBuilder {

    /** Binds the view instance into the component. */
    ViewBuilder view(View view);

    /** Constructs the component. */
    ViewComponent build();
}
