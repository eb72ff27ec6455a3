/*
 * Hilt ViewModelComponent type that also exposes the ViewModel factories entry point.
 */
package app.feature;

import dagger.hilt.android.components.ViewModelComponent;

public abstract class AbstractAnalyticsComponent implements ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
