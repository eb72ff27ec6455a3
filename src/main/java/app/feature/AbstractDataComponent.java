/*
 * Hilt ActivityRetainedComponent type that also carries the entry points for building activity
 * components and for the retained lifecycle.
 */
package app.feature;

import dagger.hilt.android.components.ActivityRetainedComponent;

public abstract class AbstractDataComponent implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
