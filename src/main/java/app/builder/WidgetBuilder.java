package app.builder;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;

/**
 * Builder for a view-bound component.
 */
public interface WidgetBuilder {

    /** Binds the view instance into the component. */
    WidgetBuilder view(View view);

    /** Constructs the component. */
    ViewWithFragmentComponent build();
}
