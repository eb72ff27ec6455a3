package app.builder;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Builder for the {@link Fragment} component.
 */
public interface FragmentBuilder {
    /** Binds the fragment instance into the component. */
    FragmentBuilder setFragment(Fragment fragment);

    /** Constructs the component. */
    FragmentComponent build();
}
