/*
 * Ties the fragment to a Hilt component: on the first attach it wraps the host context in a
 * component context, then injects LeagueListFragment's fields once. getContext and
 * onGetLayoutInflater hand out that wrapped context, so lookups and inflated views see the
 * component. A later attach to a different activity fails the state check.
 */
package eu.ralravik.RalraVik_cz.mvp.league.list.view;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import app.presenter.api.Identity;
import app.presenter.api.Preconditions;

import app.league.list.LeagueListFragmentInjector;

import app.presenter.BasePresenterFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class LeagueListFragmentBase extends BasePresenterFragment {
  public ContextWrapper componentContext;
  public boolean contextSupported;
  /**
   * Set to true before the inject call, so repeated attaches or both onAttach overloads never
   * inject twice.
   */
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A null wrapper means this is the first attach; otherwise the wrapper must belong to the same
    // activity.
    boolean isComponentContextLegal =
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(
        isComponentContextLegal,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectFragment();
  }

  private void ensureComponentContext() {
    // Created only once; later attaches keep the first wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // contextSupported holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the base
      // context and decides getContext's null case.
      contextSupported = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((LeagueListFragmentInjector) ((GeneratedComponentManager) Identity.identity(this)).generatedComponent()).injectFragment(
        (LeagueListFragment) Identity.identity(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no base context and contextSupported is false;
    // otherwise it makes sure the wrapper exists and returns it.
    if(super.getContext() == null && !contextSupported) {
        return null;
    }

    ensureComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get the component-wrapped context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }
}
