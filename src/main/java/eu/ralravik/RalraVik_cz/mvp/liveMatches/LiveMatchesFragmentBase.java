/*
 * Connects the live-matches event list fragment to a Hilt context wrapper and injects it once on
 * attach. Both onAttach overloads create the wrapper and then call injectFragment. The injected
 * flag stops the second overload from injecting again. The cast in injectFragment means only the
 * LiveMatchesFragment subclass can be injected.
 */
package eu.ralravik.RalraVik_cz.mvp.liveMatches;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import app.livematches.nav.LiveMatchesFragmentInjector;

import app.eventlist.fragment.EventListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class LiveMatchesFragmentBase extends EventListFragment {
  /**
   * Built lazily by initializeContext and kept for the fragment's lifetime.
   */
  public ContextWrapper hiltContext;

  /**
   * Read from the fix flag once, together with the wrapper.
   */
  public boolean contextAvailable;

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContext;
    // The wrapper from a previous attach must resolve to this activity. Otherwise checkState
    // fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectFragment();
  }

  private void initializeContext() {
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectFragment() {
    // injected is set before injecting, so only the first attach triggers injection.
    if (!injected) {
      injected = true;
      ((LiveMatchesFragmentInjector) ((GeneratedComponentManager) Identity.identity(this)).generatedComponent()).inject((LiveMatchesFragment) Identity.identity(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the fix not disabled, callers get null rather than a wrapper.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    initializeContext();
    return hiltContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this inflater.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
