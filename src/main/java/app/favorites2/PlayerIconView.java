package app.favorites2;

import Dd.j_2;

import Gd.c_2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import eu.ralravik.RalraVik_cz.view.favorites.MyPlayerIconViewLegacy;

/**
 * Base view that injects its dependencies on creation, except in the layout editor.
 */
public abstract class PlayerIconView extends FrameLayout implements c_2 {
    public j_2 componentManager;
    public boolean injected;

    /**
     * Injection happens in the constructor, after the FrameLayout super constructor has returned.
     */
    public PlayerIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No injection in the layout editor, where no component graph is available.
        if (!isInEditMode()) {
            inject();
        }
    }

    public final j_2 getComponentManager() {
        // Unsynchronised lazy creation, meant for single-thread UI use.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public j_2 createComponentManager() {
        return new j_2(this, false);
    }

    public void inject() {
        // The guard keeps a second call from injecting again.
        if (!injected) {
            injected = true;
            ((PlayerIconInjector) w()).inject((MyPlayerIconViewLegacy) Gd.e_2.a(this));
        }
    }

    @Override
    public final Object w() {
        return getComponentManager().w();
    }
}
