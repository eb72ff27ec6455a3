package app.evnedex;

import Gd.c_2;
import Gd.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.p0_2;

import eu.ralravik.RalraVik_cz.fragment.detail.event.evneDex.DetailEvneDexEventFragment;

/**
 * Base class that wires dependency injection into the no-duel fragment on attach.
 */
public abstract class HiltEvneDexEventFragmentBase extends androidx.fragment.app.q_2 implements c_2 {
    public ContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile Dd.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects reattaching to a different activity, since the fragment must not be retained.
        Gd.d_2.d(contextWrapper == null || Dd.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    /**
     * The context wrapper is created once; later calls reuse it.
     */
    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = Dd.g_2.b(super.getContext(), this);
            this.contextInjected = zd.a_2.a(super.getContext());
        }
    }

    /**
     * Double-checked locking; componentManager is volatile so the published instance is seen fully
     * built.
     */
    public final Dd.g_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public Dd.g_2 createComponentManager() {
        return new Dd.g_2(this);
    }

    /**
     * The flag makes injection happen once even though both onAttach overloads call it.
     */
    public void inject() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            ((DetailEvneDexEventFragmentInjector) w()).inject((DetailEvneDexEventFragment) e_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless the context was already injected.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public p0_2.c_2 getDefaultViewModelProviderFactory() {
        return Cd.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(Dd.g_2.c(inflater, this));
    }

    @Override
    public final Object w() {
        return getComponentManager().w();
    }
}
