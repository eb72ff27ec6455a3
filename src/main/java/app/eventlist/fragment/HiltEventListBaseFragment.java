/*
 * Gives EventListFragment a Hilt-wrapped context and injects its members when it attaches. Both
 * onAttach overloads create the wrapped context once and then inject, and the injected flag limits
 * injection to one run even when both overloads fire. getContext and onGetLayoutInflater hand out
 * wrappers, so code asking this fragment for a context or inflater gets the wrapped one.
 */
package app.eventlist.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.presenter.BasePresenterFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltEventListBaseFragment extends BasePresenterFragment {

  /**
   * The cached {@link android.content.Context}.
   */
  public ContextWrapper contextWrapper;

  /**
   * Result of the context check made when {@link #contextWrapper} was created; read by
   * {@link #getContext()}.
   */
  public boolean hasBaseContext;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach to a different activity fails this check, because the cached wrapper still
    // belongs to the first activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");

    initializeContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {

    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper so views inflated for this fragment see the wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initializeContext() {
    // The wrapper is created only once; later attaches reuse it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

    @Override
  public void injectFragment() {
    // Guards against a second injection when both onAttach overloads run.
    if (!injected) {
      injected = true;
      ((EventListFragmentInjector) ((GeneratedComponentManager) Identity.identity(this)).generatedComponent()).inject(((EventListFragment) Identity.identity(this)));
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
}
