package app.developer;

import Dd.a_2;
import Dd.h_2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import eu.ralravik.developer.options.activity.FsNewsTestArticleActivity;

/**
 * Base class for the activity that injects its dependencies once, when a context becomes
 * available. The component manager is created lazily.
 */
public abstract class NewsTestArticleActivityBase extends j.c_2 implements Gd.c_2 {

    public h_2 componentManager;

    public boolean injected;

    public final Object lock;

    public volatile a_2 generatedComponentManager;

    /**
     * The listener is registered in the constructor so that it is in place before the context
     * becomes available.
     */
    public NewsTestArticleActivityBase() {
        this.injected = false;
        this.lock = new Object();
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(context -> {
            this.injectOnce();
        });
    }

    /**
     * This only runs when the application implements Gd.b_2. Otherwise componentManager stays
     * null, and onDestroy skips it.
     */
    private void initViewModelExtras() {
        if (this.getApplication() instanceof Gd.b_2) {
            this.componentManager = this.getComponentManager().b();
            if (this.componentManager.b()) {
                this.componentManager.c(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Uses double-checked locking. The field is volatile, so other threads only see a fully
     * created manager.
     */
    public final a_2 getComponentManager() {
        a_2 manager;
        if (this.generatedComponentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.generatedComponentManager == null) {
                    a_2 created = this.createComponentManager();
                    this.generatedComponentManager = created;
                }
            }
        }

        manager = this.generatedComponentManager;
        return manager;
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    public final Object w() {
        return this.getComponentManager().w();
    }

    /**
     * The injected flag stops a second injection if the context listener fires again. The flag is
     * set before the injection call, so a failure during injection will not be retried.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ActivityInjector component = (ActivityInjector) this.w();
            Object activity = Gd.e_2.a(this);
            component.injectActivity((FsNewsTestArticleActivity) activity);
        }
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Cd.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initViewModelExtras();
    }

    /**
     * Calls a() on the holder only if initViewModelExtras assigned one.
     */
    public void onDestroy() {
        super.onDestroy();
        h_2 holder = this.componentManager;
        if (holder != null) {
            holder.a();
        }

    }
}
