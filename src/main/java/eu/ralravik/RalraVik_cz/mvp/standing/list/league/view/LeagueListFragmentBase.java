/*
 * Wires Hilt into LeagueListFragment: on attach it wraps the host context once in a
 * component-manager context and injects the fragment once through LeagueListFragmentInjector.
 * getContext and onGetLayoutInflater then hand out wrapped contexts instead of the raw one, so
 * views and lookups built from them resolve through the fragment's component.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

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

import app.league.navigation.LeagueListFragmentInjector;

/**
 * Used as base class for LeagueListFragment.
 */
public abstract class LeagueListFragmentBase extends BasePresenterFragment {

  /**
   * Created lazily on the first attach or getContext call and reused afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper even after the base context has gone.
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
    // Fails if the fragment is attached again to a different activity from the one its wrapper
    // belongs to.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    injectFragment();
  }

  private void initComponentManager() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper; later calls keep it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextRetained = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((LeagueListFragmentInjector) ((GeneratedComponentManager) Identity.identity(this)).generatedComponent()).inject((LeagueListFragment) Identity.identity(this));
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
    // Views inflated by the fragment get a context wrapped for it instead of the plain activity
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
