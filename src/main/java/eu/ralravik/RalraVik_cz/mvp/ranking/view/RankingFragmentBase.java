/*
 * Gives the ranking list fragment a Hilt context wrapper and member injection on attach. Both
 * onAttach overloads run ensureContext and then injectFragment. The injected flag limits injection
 * to one call. getContext and onGetLayoutInflater hand out wrapped contexts. The cast in
 * injectFragment requires the instance to be a RankingListFragment.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ranking.navigation.RankingListInjectable;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.presenter.BasePresenterFragment;

public abstract class RankingFragmentBase extends BasePresenterFragment {
  /**
   * Set on first attach and reused afterwards.
   */
  public ContextWrapper hiltContext;

  /**
   * When true, the wrapper is still returned after the base context is gone.
   */
  public boolean contextAvailable;

  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = hiltContext;
    // Fails if an earlier wrapper resolves to a different activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }

  private void ensureContext() {
    if (hiltContext == null) {
      // Only the first call builds the wrapper and reads the fix flag.
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectFragment() {
    // Setting the flag first keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((RankingListInjectable) ((GeneratedComponentManager) Identity.identity(this)).generatedComponent()).inject((RankingListFragment) Identity.identity(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null when the base context is null and the fix is enabled.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContext();
    return hiltContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so that inflated views use the wrapped context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
