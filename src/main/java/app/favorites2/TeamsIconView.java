/*
 * Base view for MyTeamsIconViewLegacy that takes its dependencies from a Hilt component when it is
 * constructed. The constructor calls inject, which obtains the component through the lazily built
 * ViewComponentManager, casts it to TeamsIconInjector and passes this view cast to the subclass
 * type. After the first call the same manager serves every component lookup.
 */
package app.favorites2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy;

/**
 * Base view that injects its dependencies on creation, except in the layout editor.
 */
public abstract class TeamsIconView extends FrameLayout implements GeneratedComponentManager<Object> {
    /**
     * Null until the first getComponentManager call; that null check is not synchronized.
     */
    public ViewComponentManager componentManager;
    public boolean injected;

    public TeamsIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout editor previews skip injection, so injected fields stay null there.
        if (!isInEditMode()) {
            inject();
        }
    }

    public final ViewComponentManager getComponentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (!injected) {
            // Set before injecting so repeated calls do nothing; the cast throws
            // ClassCastException unless this object is a MyTeamsIconViewLegacy.
            injected = true;
            ((TeamsIconInjector) generatedComponent()).inject((MyTeamsIconViewLegacy) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
