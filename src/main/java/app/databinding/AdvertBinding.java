/*
 * Binds an inflated layout with a ConstraintLayout root to a holder for that root and its required
 * AdvertZone child. bind looks the child up by id and throws if it is absent, so a returned
 * binding never holds a null advert.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.ralravik.core.ui.adverts.AdvertZone;
import app.resources3.ViewIds;

public final class AdvertBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AdvertZone advert;

    public AdvertBinding(
            ConstraintLayout root,
            AdvertZone advert
    ) {
        this.root = root;
        this.advert = advert;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdvertBinding bind(@NonNull View view) {
        int id;

        AdvertZone advert = null;

        id = ViewIds.view_I;
        advert = ViewBindings.findChildViewById(view, id);

        // The id is turned into a resource name only on this failure path, so the message names
        // the missing view.
        if (advert == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        return new AdvertBinding((ConstraintLayout) view, advert);
    }

}
