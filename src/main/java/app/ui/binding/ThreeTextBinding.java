/*
 * Binds a ConstraintLayout that holds three AppCompatTextView children. bind resolves them in
 * order, throws a NullPointerException naming the first one not found, and returns a holder of the
 * root and the three texts.
 */
package app.ui.binding;

import app.feature.ViewIds;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThreeTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;

    public ThreeTextBinding(ConstraintLayout root, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView) {
        this.root = root;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    /**
     * If the second and third texts are both missing, only the second is reported, because the
     * first failing lookup throws at once.
     */
    public static ThreeTextBinding bind(View root) {
        int id;
        id = ViewIds.threeTextFirst;
        AppCompatTextView firstTextView = ViewBindings.findChildViewById(root, id);
        if (firstTextView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.threeTextSecond;
        AppCompatTextView secondTextView = ViewBindings.findChildViewById(root, id);
        if (secondTextView == null) {
            throw noFoundException(root, id);
        }
        id = ViewIds.threeTextThird;
        AppCompatTextView thirdTextView = ViewBindings.findChildViewById(root, id);
        if (thirdTextView == null) {
            throw noFoundException(root, id);
        }

        // The cast to ConstraintLayout happens only after all three lookups succeed.
        return new ThreeTextBinding((ConstraintLayout) root, firstTextView, secondTextView, thirdTextView);
    }

    // Builds the exception for a required child view that is missing from the layout.
    private static NullPointerException noFoundException(View root, int id) {
        // An ID that names no resource makes getResourceName throw Resources.NotFoundException in
        // place of the intended error.
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
