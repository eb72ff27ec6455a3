/*
 * Binds a layout whose only referenced view is its root, a FragmentContainerView with the id
 * playerFragmentContainer, so the root and playerFragmentContainer are the same object. inflate
 * builds the view and hands it to bind, which checks the root's own id instead of searching its
 * children.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import eu.ralravik.RalraVik_cz.R;

/**
 * Binding of the player fragment's container (layout fragment_cra_player): the container is
 * the root itself.
 */
public final class FragmentCraPlayerBinding implements ViewBinding {

    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView playerFragmentContainer;

    private FragmentCraPlayerBinding(@NonNull FragmentContainerView rootView,
                                     @NonNull FragmentContainerView playerFragmentContainer) {
        this.rootView = rootView;
        this.playerFragmentContainer = playerFragmentContainer;
    }

    @NonNull
    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCraPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets a non-null parent supply layout params;
        // addView does the attaching, so it needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_cra_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCraPlayerBinding bind(@NonNull View rootView) {
        // Compares the root's own id; a root with any other id fails with the same
        // NullPointerException message used for a missing child view.
        if (rootView.getId() != R.id.playerFragmentContainer) {
            String name = rootView.getResources().getResourceName(R.id.playerFragmentContainer);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        FragmentContainerView container = (FragmentContainerView) rootView;
        return new FragmentCraPlayerBinding(container, container);
    }
}
