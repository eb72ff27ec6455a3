/*
 * A ConstraintLayout that hands itself to an injected initializer when it is built. It lazily
 * creates a Hilt ViewComponentManager and takes the generated component as a ZoneInitializer. It
 * then passes itself, cast to AdvertZone, to initZone. This is skipped in the layout editor, and
 * the initialized flag limits the hand-off to one call per instance.
 */
package app.ads4;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.presenter.api.Identity;
import app.presenter.api.TypedValueSupplier;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import eu.ralravik.core.ui.adverts.AdvertZone;

public abstract class AdvertZoneLayout extends ConstraintLayout implements TypedValueSupplier {

    public ViewComponentManager presenter;
    public boolean initialized;

    public AdvertZoneLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            bindAdvertZone();
        }
    }

    public final ViewComponentManager getPresenter() {
        // Created on first use and reused afterwards, so every component lookup goes through one
        // manager.
        if (presenter == null) {
            presenter = createPresenter();
        }
        return presenter;
    }

    public ViewComponentManager createPresenter() {
        return new ViewComponentManager(this, false);
    }

    // Hands this zone to its initializer only once.
    public void bindAdvertZone() {
        if (!initialized) {
            initialized = true;
            ((ZoneInitializer) getValue2()).initZone((AdvertZone) Identity.identity(this));
        }
    }

    @Override
    public final Object getValue2() {
        // The generated component must implement ZoneInitializer, since bindAdvertZone casts it
        // without a check.
        return getPresenter().generatedComponent();
    }
}
