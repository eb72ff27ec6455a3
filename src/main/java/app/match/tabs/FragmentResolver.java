/*
 * Declares building a fragment for an item and checking whether one can be built.
 */
package app.match.tabs;

import androidx.fragment.app.Fragment;

public interface FragmentResolver {

    Fragment resolve(final Object item);

    boolean canResolve(final Object item);
}
