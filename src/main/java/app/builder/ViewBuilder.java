package app.builder;

import android.view.View;

import component.ViewComponent;

/**
 * Builder for the {@link View} component.
 */
public interface ViewBuilder {

    /** Binds the view instance into the component. */
    ViewBuilder view(View view);

    /** Constructs the component. */
    ViewComponent build();
}
