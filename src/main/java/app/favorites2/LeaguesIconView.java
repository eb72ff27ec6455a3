package app.favorites2;

import Dd.j_2;

import Gd.c_2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import eu.ralravik.RalraVik_cz.view.favorites.SolnoBexIconViewLegacy;

/**
 * Base view that injects its dependencies on creation, except in the layout editor.
 */
public abstract class LeaguesIconView extends FrameLayout implements c_2 {
    public j_2 componentManager;
    public boolean injected;

    /**
     * Dependencies are injected during construction, so they are available to later lifecycle
     * callbacks but not to the super constructor.
     */
    public LeaguesIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout editor previews skip injection and leave injected fields unset.
        if (!isInEditMode()) {
            inject();
        }
    }

    public final j_2 getComponentManager() {
        // Lazy creation without synchronisation assumes the main thread.
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public j_2 createComponentManager() {
        return new j_2(this, false);
    }

    public void inject() {
        // Setting the flag first makes injection happen at most once per instance.
        if (!injected) {
            injected = true;
            ((LeaguesIconInjector) w()).inject((SolnoBexIconViewLegacy) Gd.e_2.a(this));
        }
    }

    @Override
    public final Object w() {
        return getComponentManager().w();
    }
}
