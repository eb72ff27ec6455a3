/*
 * A fragment base builds a Hilt component context when it is attached and then injects itself.
 * Both onAttach overloads first create the context wrapper once, through initComponentContext, and
 * then call injectFragment. injectFragment takes the generated component, casts it to
 * TabFragmentInjector and injects the instance as a MyFsNewsFragment. getContext and
 * onGetLayoutInflater then hand out wrapped contexts, so views and lookups see the component
 * context. The wrapper must exist before injection, which is why each onAttach keeps that order.
 */
package eu.ralravik.RalraVik_cz.myFs.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.presenter.api.Identity;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.feature.AdvertFragment;

import app.injection2.MyFsNewsFragment;
import app.injection2.TabFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class MyFsHiltBaseFragment extends AdvertFragment {
  /**
   * Guards injection so that it happens once per instance even when both onAttach overloads run.
   * It is set before inject is called, so a throwing inject is not retried.
   */
  public boolean injected15 = false;

  public ContextWrapper hiltContext;

  public boolean wrapperNeeded;


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Once a wrapper exists, attaching to a different activity fails this check.
    Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectFragment();
  }

  private void initComponentContext() {
    // The wrapper and wrapperNeeded are both taken from the first non-null check. Later attaches
    // keep the same wrapper.
    if (hiltContext == null) {
      hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      wrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Inject the Fragment when the Fragment is being created.
   * <p>
   * This callback is invoked during {@link #onAttach(Context)} after the context has been
   * initialized (see {@link #initComponentContext()}).
   */
  @Override
  public void injectFragment() {
    if (!injected15) {
      injected15 = true;
      TabFragmentInjector injector = (TabFragmentInjector) ((GeneratedComponentManager) Identity.identity(this)).generatedComponent();
      // The cast throws ClassCastException unless the concrete subclass is a MyFsNewsFragment.
      injector.inject((MyFsNewsFragment) Identity.identity(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the base context is null and wrapperNeeded is false. Otherwise it
    // returns the wrapper, creating it here if needed.
    if (super.getContext() == null && !wrapperNeeded) {
      return null;
    }
    initComponentContext();
    return hiltContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // The parent inflater is cloned with a component wrapper, so inflated views get the Hilt
    // context.
    return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
  }
}
