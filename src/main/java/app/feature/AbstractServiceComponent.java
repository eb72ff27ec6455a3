/*
 * Hilt ViewWithFragmentComponent type with no members of its own.
 */
package app.feature;

import dagger.hilt.android.components.ViewWithFragmentComponent;

public abstract class AbstractServiceComponent implements ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
}
