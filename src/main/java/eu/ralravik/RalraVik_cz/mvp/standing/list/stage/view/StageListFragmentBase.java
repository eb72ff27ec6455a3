/*
 * Wires Hilt into StageListFragment: on attach it wraps the host context once in a
 * component-manager context and injects the fragment once through StageListFragmentInjector.
 * getContext and onGetLayoutInflater then return wrapped contexts instead of the raw one, so
 * anything built from them resolves through the fragment's component.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.presenter.BasePresenterFragment;
import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.standing.StageListFragmentInjector;

/**
 * Used as base class for StageListFragment.
 */
public abstract class StageListFragmentBase extends BasePresenterFragment {

  /**
   * Built lazily on the first attach or getContext call and kept afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper even once the base context is gone.
   */
  public boolean baseContextRetained;

  /**
   * Both onAttach overloads call injectFragment, so this flag keeps injection to one run per
   * instance.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached again to a different activity from the one its wrapper was
    // built for.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    injectFragment();
  }

  private void initComponentManager() {
    if (contextWrapper == null) {
      // Only the first call creates the wrapper; later calls reuse it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((StageListFragmentInjector) ((GeneratedComponentManager) Identity.identity(this)).generatedComponent()).inject((StageListFragment) Identity.identity(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the retain flag was set when the wrapper was made.
    if (super.getContext() == null && !baseContextRetained) {
      return null;
    }
    initComponentManager();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by the fragment receive a context wrapped for it, not the plain activity
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
