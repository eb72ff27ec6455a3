/*
 * Base image button for MyGamesIconViewLegacy that takes its dependencies from a Hilt component as
 * soon as it is constructed. The constructor calls inject, which gets the component through
 * getComponentManager, casts it to GamesIconInjector and hands it this view cast to the subclass
 * type. The manager is built lazily on first use and then reused for every later lookup.
 */
package app.favorites2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy;

/**
 * Base button that injects its dependencies on creation, except in the layout editor.
 */
public abstract class GamesIconView extends AppCompatImageButton implements GeneratedComponentManager<Object> {
    /**
     * Null until the first getComponentManager call; the null check there is not synchronized.
     */
    public ViewComponentManager componentManager;
    public boolean injected;

    public GamesIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout editor previews skip injection, so the injected fields stay null there.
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
            // Set before injecting so any later call does nothing; the cast assumes this object is
            // a MyGamesIconViewLegacy and throws ClassCastException otherwise.
            injected = true;
            ((GamesIconInjector) generatedComponent()).inject((MyGamesIconViewLegacy) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
