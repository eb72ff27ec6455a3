/*
 * Base for EventPlayersStatsTabFragment that wraps its context for Hilt, builds a component
 * manager lazily and injects the fragment on attach. onAttach creates the wrapper once and calls
 * inject. inject gets the generated component from getValue2 through getComponentManager and casts
 * it to HiltFragmentInjector. The view model factory is also wrapped by Hilt's default factories.
 */
package event.playerstats;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import app.presenter.api.TypedValueSupplier;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseFragment extends Fragment implements TypedValueSupplier {

  /**
   * The cached {@link android.content.Context}.
   */
  public ContextWrapper contextWrapper;

  /**
   * Result of the context check made when {@link #contextWrapper} was created; read by
   * {@link #getContext()}.
   */
  public boolean hasBaseContext;

  public final Object componentLock = new Object();

  /**
   * volatile lets the unlocked first read in getComponentManager see a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Attaching again to another activity fails here, because the cached wrapper belongs to the
    // first activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");

    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeContext() {
    if (contextWrapper == null) {
      // Built once; hasBaseContext is fixed at the same time and later read by getContext.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check under componentLock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    // The flag makes injection run once even if both onAttach overloads call it.
    if (!injected) {
      injected = true;
      ((HiltFragmentInjector) getValue2()).inject(((EventPlayersStatsTabFragment) Identity.identity(this)));
    }
  }

  public boolean injected = false;
  @Override
  public Context getContext() {
    // No context while detached, unless the check in initializeContext() passed
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can receive injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object getValue2() {
    return getComponentManager().generatedComponent();
  }

}
