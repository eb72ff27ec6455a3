/*
 * Base activity that sets up Hilt injection for OnboardingActivity. The constructor registers a
 * context-available listener, and AndroidX fires it inside super.onCreate, so injectActivity runs
 * before initComponentManager. Injection casts the generated component to OnboardingInjector and
 * passes this activity cast to OnboardingActivity, so the runtime class must be an
 * OnboardingActivity. One lazily created ActivityComponentManager is shared by injection and
 * onCreate, and onDestroy clears the SavedStateHandleHolder that onCreate fetched.
 */
package app.onboarding3;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.presenter.api.Identity;
import app.presenter.api.TypedValueSupplier;
import app.presenter.api.ValueSupplier;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import eu.ralravik.onboarding.OnboardingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class OnboardingBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Set only when the application implements ValueSupplier; otherwise it stays null, which
     * onDestroy checks before clearing.
     */
    public SavedStateHandleHolder componentManagerHolder;
    /**
     * Volatile so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor for the creation block in getComponentManager; being final, every thread locks the
     * same object.
     */
    public final Object componentLock = new Object();
    /**
     * Makes injectActivity run at most once, even if the context listener fires again.
     */
    public boolean injected = false;

    /**
     * Registers the listener before any lifecycle callback, so injection is ready when the context
     * first becomes available.
     */
    public OnboardingBaseActivity() {
        registerContextListener();
    }

    /**
     * Called at most once, by getComponentManager; being public and not final, a subclass can
     * override it to supply another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    private void initComponentManager() {
        // Only an application implementing ValueSupplier gets holder setup; for any other
        // application nothing here runs.
        if (getApplication() instanceof ValueSupplier) {
            SavedStateHandleHolder holder = getComponentManager().getSavedStateHandleHolder();
            this.componentManagerHolder = holder;
            // Extras are set only on an invalid holder, so a valid holder keeps what it already
            // has.
            if (holder.isInvalid()) {
                this.componentManagerHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                OnboardingBaseActivity.this.injectActivity();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models for this activity are created through
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectActivity() {
        if (!this.injected) {
            // The flag is raised before the call, so a re-entrant call during injection returns at
            // once instead of injecting twice.
            this.injected = true;
            ((OnboardingInjector) generatedComponent()).injectOnboarding((OnboardingActivity) Identity.identity(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initComponentManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelLifecycleHolder = this.componentManagerHolder;
        if (viewModelLifecycleHolder != null) {
            viewModelLifecycleHolder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked first check avoids taking the lock once the manager exists; the second
        // check inside the lock stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
