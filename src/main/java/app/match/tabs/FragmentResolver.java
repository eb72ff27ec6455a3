package app.match.tabs;

import androidx.fragment.app.q_2;

public interface FragmentResolver {

    /**
     * Returns the fragment for an item; call canResolve first.
     */
    q_2 resolve(final Object item);

    boolean canResolve(final Object item);
}
