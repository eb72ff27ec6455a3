/*
 * Looks up the navigation controller attached to a view and turns a failed lookup into null.
 */
package app.news3;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.view.View;

public abstract class NavControllerKt {

    public static final NavController findNavController(Fragment fragment, View view) {
        // Delegates to findNavControllerOrNull, so it also yields null when no controller is
        // attached.
        return NavControllerKt.findNavControllerOrNull(fragment, view);
    }

    public static final NavController findNavControllerOrNull(Fragment fragment, View view) {
        NavController navController = null;
        try {
            // Navigation.findNavController throws IllegalStateException when it finds no
            // controller in the view tree.
            navController =  Navigation.findNavController(view);
        } catch (IllegalStateException e) {
            // no controller attached to the view; null is returned
        }
        return navController;
    }
}
