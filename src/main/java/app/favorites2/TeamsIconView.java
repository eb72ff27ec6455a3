package app.favorites2;

import Dd.j_2;

import Gd.c_2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import eu.ralravik.RalraVik_cz.view.favorites.MyTeamsIconViewLegacy;

/**
 * Base view that injects its dependencies on creation, except in the layout editor.
 */
public abstract class TeamsIconView extends FrameLayout implements c_2 {
    public j_2 componentManager;
    public boolean injected;

    /**
     * Injects during construction so fields are set before the view is attached.
     */
    public TeamsIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Editor previews skip injection, leaving the injected fields unset.
        if (!isInEditMode()) {
            inject();
        }
    }

    public final j_2 getComponentManager() {
        // Lazy and unsynchronised, so it assumes the UI thread.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public j_2 createComponentManager() {
        return new j_2(this, false);
    }

    public void inject() {
        // The flag is set before the call, so injection runs at most once.
        if (!injected) {
            injected = true;
            ((TeamsIconInjector) w()).inject((MyTeamsIconViewLegacy) Gd.e_2.a(this));
        }
    }

    @Override
    public final Object w() {
        return getComponentManager().w();
    }
}
