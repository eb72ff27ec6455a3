/*
 * Binds the fragment to a Hilt context wrapper and runs member injection once, on attach. Both
 * onAttach overloads create the wrapper if needed and then inject. The injected flag makes the
 * second call a no-op. getContext and onGetLayoutInflater return wrapped contexts, so lookups and
 * inflated views see the fragment's component.
 */
package eu.ralravik.RalraVik_cz.mvp.league.stage.view;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.presenter.api.Identity;
import app.presenter.api.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

import app.lanmeren.LanmeRenFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.presenter.BasePresenterFragment;

/**
 * Attaches a wrapped context and injects dependencies into LanmeRenFragment on first attach.
 * The cast in inject means only that subclass is supported.
 */
public abstract class LanmeRenFragmentBase extends BasePresenterFragment {
  /**
   * Created once, on first attach, and never reset.
   */
  public ContextWrapper hiltContext;

  /**
   * When true, getContext keeps returning the wrapper even after the base context has become null.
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
    // A wrapper left from an earlier attach must belong to this same activity. Otherwise
    // checkState fails.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectFragment();
  }

  private void ensureContext() {
    if (hiltContext == null) {
      // Built from the base context only the first time. Later calls reuse it.
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectFragment() {
    // The flag is set before injecting, so a repeated or nested call does not inject twice.
    if (!injected) {
      injected = true;
      ((LanmeRenFragmentInjector) ((GeneratedComponentManager) Identity.identity(this)).generatedComponent()).injectFragment((LanmeRenFragment) Identity.identity(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null when the base context is gone, unless the context fix is disabled.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContext();
    return hiltContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper around it, so inflated views resolve the fragment's
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
