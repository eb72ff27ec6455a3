/*
 * Base fragment that links an ad area, background loading and the host activity's loading and
 * network-error dialogs to the fragment lifecycle and its transitions. Lifecycle callbacks and
 * onCreateAnimation drive three fan-out methods, notifyShown, notifyHidden and notifyStopped. Each
 * one updates the loader callbacks and stats tracker supplied by the subclass, repeats itself on
 * every AdvertFragment child, and ends with an ad hook. Two checks decide whether markLoading and
 * markError may touch the activity's dialogs: the animating flag, which is set when an exit is
 * animated, and the parent-chain check in isAddedToActivity. The host must be a SportDataActivity,
 * and screenTracker must be set before onResume or onPause runs.
 */
package app.feature;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import app.stats.StatsTracker;
import lifecyclelog.LifecycleLogger;
import dialog3.DialogManager;
import translation.StringResolver;

import eu.ralravik.RalraVik_cz.loader.LoaderCallbackHandler;
import eu.ralravik.RalraVik_cz.loader.LoaderManagerWrapper;
import eu.ralravik.core.ui.adverts.AdvertZone;

public abstract class AdvertFragment extends BaseFragment {
    /**
     * Set when onCreateAnimation is called for an exit (enter false) and cleared by
     * onTransitionEnd; while it is true, isActiveFragment returns false, so markLoading and
     * markError do nothing.
     */
    public boolean animating;
    public DialogManager.DialogListener stateListener;
    public DialogManager.DialogRequest errorState;
    public DialogManager.DialogRequest loadingState;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    public final Handler handler = new Handler();
    /**
     * One shared instance, so every postRefresh posts the same runnable; when it runs, it loads
     * content only if isContentVisible is still true at that moment.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public final void run() {
            refreshIfVisible();
        }
    };
    public LifecycleLogger screenTracker;
    public LoaderManagerWrapper loaderManager;
    public StringResolver eventTracker;

    public interface FragmentVisitor {
        void visit(AdvertFragment fragment);
    }

    public AdvertFragment() {
        DialogManager.DialogType dialogType = DialogManager.DialogType.NETWORK_ERROR;
        // Both requests are keyed by the concrete subclass, so each fragment type has its own
        // network-error and loading entries.
        this.errorState = new DialogManager.DialogRequest(getClass(), dialogType);
        this.loadingState = new DialogManager.DialogRequest(getClass(), DialogManager.DialogType.LOADING);
        // Added to the activity's dialog manager in onResume and removed in onPause, so
        // hidden-dialog events reach onStateChanged only between those two calls.
        this.stateListener = new DialogManager.DialogListener() {
            @Override
            public void onDialogHidden(DialogManager.DialogType dialogType2) {
                super.onDialogHidden(dialogType2);
                AdvertFragment.this.onStateChanged(dialogType2);
            }
        };
    }

    /**
     * Returns true only when this fragment and every ancestor in the parent chain is added; for
     * example, an added child inside a parent that is not added yields false.
     */
    public final boolean isAddedRecursively(Fragment fragment) {
        if (!fragment.isAdded()) {
            return false;
        }
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment == null) {
            return fragment.isAdded();
        }
        return isAddedRecursively(parentFragment);
    }

    /**
     * Returns true as soon as this fragment or any ancestor is removing, so a child of a removed
     * parent counts as being removed.
     */
    public final boolean isRemovingRecursively(Fragment fragment) {
        if (fragment.isRemoving()) {
            return true;
        }
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment == null) {
            return fragment.isRemoving();
        }
        return isRemovingRecursively(parentFragment);
    }

    private void refreshAdvert() {
        updateAdvert();
    }

    public final void refreshIfVisible() {
        if (isContentVisible()) {
            loadContent();
        }
    }

    /**
     * Runs from the runnable posted in onCreateAnimation; it clears animating first so the
     * fragment counts as active again, then sends notifyShown only if the fragment is still added.
     */
    public final void onTransitionEnd() {
        this.animating = false;
        if (isAdded()) {
            notifyShown();
        }
    }

    public abstract StatsTracker getStatsTracker();

    public abstract void loadContent();

    public void onBeforeStop() {
    }

    public void onHidden() {
    }

    public abstract void onPauseContent();

    public void onRestoreState(Bundle bundle) {
    }

    public void onSuspendAds() {
        updateAdvert();
    }

    /**
     * Visits direct children only and skips any that are not AdvertFragments; the notify methods
     * call themselves through the visitor, so the whole subtree is reached.
     */
    public final void forEachChildFragment(FragmentVisitor fragmentVisitor) {
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof AdvertFragment) {
                fragmentVisitor.visit((AdvertFragment) fragment);
            }
        }
    }

    /**
     * Returns null when getView() is null, and every caller then skips the ad work.
     */
    public AdvertZone getAdvertZone() {
        View view = getView();
        if (view != null) {
            return (AdvertZone) view.findViewById(ViewIds.advertZone);
        }
        return null;
    }

    public abstract LoaderCallbackHandler getLoaderCallbacks();

    /**
     * Casts the host; a host that is not a SportDataActivity throws ClassCastException.
     */
    public SportDataActivity getSportActivity() {
        return (SportDataActivity) getActivity();
    }

    public final boolean isActiveFragment() {
        return isAddedToActivity() && !this.animating;
    }

    public boolean isContentVisible() {
        return isVisible();
    }

    public final boolean isBeingRemoved() {
        return isRemovingRecursively(this);
    }

    /**
     * Logs the class name together with the arguments bundle text, or an empty string when there
     * are no arguments; the event is RESUME when isResumed() is true at call time, otherwise
     * CREATE.
     */
    public final void logResume() {
        Bundle arguments = getArguments();
        String str = "";
        if (arguments != null) {
            str = arguments.toString();
        }
        this.screenTracker.log(getClass().getName() + ": " + str, isResumed() ? LifecycleLogger.Event.RESUME : LifecycleLogger.Event.CREATE);
    }

    /**
     * Does nothing unless the fragment is active; it passes loadingState to showOrQueueFailure, as
     * resetLoadingState does, then hands errorState and the flag to showMessageOrRetry.
     */
    public final void markError(boolean z) {
        if (isActiveFragment()) {
            getSportActivity().showOrQueueFailure(this.loadingState);
            getSportActivity().showMessageOrRetry(this.errorState, z);
        }
    }

    public final void markLoading() {
        if (isActiveFragment()) {
            getSportActivity().showOrQueueSuccess(this.loadingState);
        }
    }

    /**
     * Order: pause the loader callbacks, tell the stats tracker, propagate to child
     * AdvertFragments, and run the onHidden hook last, after the children.
     */
    public final void notifyHidden() {
        LoaderCallbackHandler loaderCallbacks = getLoaderCallbacks();
        if (loaderCallbacks != null) {
            loaderCallbacks.pause();
        }
        StatsTracker statsTracker = getStatsTracker();
        if (statsTracker != null) {
            statsTracker.onHidden();
        }
        forEachChildFragment(new FragmentVisitor() {
            @Override
            public final void visit(AdvertFragment advertFragment) {
                advertFragment.notifyHidden();
            }
        });
        onHidden();
    }

    /**
     * Mirrors notifyHidden: resume the loader callbacks, tell the stats tracker, propagate to the
     * children, then refresh the ad zone through refreshAdvert.
     */
    public final void notifyShown() {
        LoaderCallbackHandler loaderCallbacks = getLoaderCallbacks();
        if (loaderCallbacks != null) {
            loaderCallbacks.resume();
        }
        StatsTracker statsTracker = getStatsTracker();
        if (statsTracker != null) {
            statsTracker.onShown();
        }
        forEachChildFragment(new FragmentVisitor() {
            @Override
            public final void visit(AdvertFragment advertFragment) {
                advertFragment.notifyShown();
            }
        });
        refreshAdvert();
    }

    /**
     * Same fan-out as notifyHidden, but it calls markActive on the loader callbacks and onStopped
     * on the stats tracker, and ends with onSuspendAds, whose default refreshes the ad zone.
     */
    public final void notifyStopped() {
        LoaderCallbackHandler loaderCallbacks = getLoaderCallbacks();
        if (loaderCallbacks != null) {
            loaderCallbacks.markActive();
        }
        StatsTracker statsTracker = getStatsTracker();
        if (statsTracker != null) {
            statsTracker.onStopped();
        }
        forEachChildFragment(new FragmentVisitor() {
            @Override
            public final void visit(AdvertFragment advertFragment) {
                advertFragment.notifyStopped();
            }
        });
        onSuspendAds();
    }

    public void onStateChanged(DialogManager.DialogType dialogType) {
    }

    /**
     * Posting instead of calling directly defers the refresh to a later pass of the handler's
     * looper, after onResume has returned.
     */
    public final void postRefresh() {
        this.handler.post(this.refreshRunnable);
    }

    public final void releaseAdvert() {
        AdvertZone advertZone = getAdvertZone();
        if (advertZone != null) {
            advertZone.destroyHandler();
        }
    }

    /**
     * Resets loading first, which also calls onStateChanged(LOADING), then passes errorState to
     * showOrQueueFailure.
     */
    public final void resetErrorState() {
        resetLoadingState();
        getSportActivity().showOrQueueFailure(this.errorState);
    }

    public final void resetLoadingState() {
        // onStateChanged is called directly here as well as through stateListener, so subclasses
        // see LOADING even while the listener is not registered.
        getSportActivity().showOrQueueFailure(this.loadingState);
        onStateChanged(DialogManager.DialogType.LOADING);
    }

    public void updateAdvert() {
        AdvertZone advertZone = getAdvertZone();
        if (advertZone != null) {
            advertZone.refreshAdZone();
        }
    }

    @Override
    public final LoaderManagerWrapper getLoaderManager() {
        // Wraps the platform loader manager on the first call and caches it, so later calls return
        // the same wrapper for this fragment instance.
        if (this.loaderManager == null) {
            this.loaderManager = new LoaderManagerWrapper(super.getLoaderManager(), getContext());
        }
        return this.loaderManager;
    }

    public final boolean isAddedToActivity() {
        return isAddedRecursively(this);
    }

    @Override
    public Animation onCreateAnimation(int i, boolean z, int i2) {
        // i is the transition, z is whether this is an enter, and i2 is the animation resource;
        // any exit marks the fragment as animating.
        this.animating = !z;
        // With an animation resource, the fragment loads it, notifies hidden at once, and posts
        // onTransitionEnd, which runs on a later looper pass rather than when the animation
        // finishes.
        if (i2 != 0) {
            Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), i2);
            notifyHidden();
            final AdvertFragment self = this;
            this.handler.post(new Runnable() {
                @Override
                public final void run() {
                    self.onTransitionEnd();
                }
            });
            return loadAnimation;
        }
        // With no animation resource, the change is treated as a stop and the superclass supplies
        // the animation.
        notifyStopped();
        return super.onCreateAnimation(i, z, i2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // resetErrorState also runs from onStop, from onPause on removal, from onDestroyView and
        // from onDetach.
        resetErrorState();
        LoaderCallbackHandler loaderCallbacks = getLoaderCallbacks();
        if (loaderCallbacks != null) {
            // The loader is destroyed only after the dialog requests are reset.
            loaderCallbacks.destroyLoader();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        resetErrorState();
        // releaseAdvert does nothing when getView() returns null.
        releaseAdvert();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        resetErrorState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with addListener in onResume.
        getSportActivity().getDialogManager().removeListener(this.stateListener);
        LoaderCallbackHandler loaderCallbacks = getLoaderCallbacks();
        if (loaderCallbacks != null) {
            // stopLoader runs on every pause, not only on removal.
            loaderCallbacks.stopLoader();
        }
        // Computed once; it picks the log event and decides whether the removal-only steps run,
        // and a plain pause returns right after logging.
        boolean isRemoving = isBeingRemoved();
        this.screenTracker.log(getClass().getName(), isRemoving ? LifecycleLogger.Event.STOP : LifecycleLogger.Event.PAUSE);
        if (!isRemoving) {
            return;
        }
        // Removal-only order: the onBeforeStop hook, then onPauseContent, then the dialog reset.
        onBeforeStop();
        onPauseContent();
        resetErrorState();
    }

    @Override
    public void onResume() {
        // The loader restarts before super.onResume, before the listener is added and before the
        // deferred refresh is posted.
        LoaderCallbackHandler loaderCallbacks = getLoaderCallbacks();
        if (loaderCallbacks != null) {
            loaderCallbacks.restartLoad();
        }
        super.onResume();
        getSportActivity().getDialogManager().addListener(this.stateListener);
        postRefresh();
        logResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        resetErrorState();
        // Loader callbacks are released only when the activity is recreated for a configuration
        // change or this fragment or an ancestor is removing; an ordinary stop keeps them.
        if ((getSportActivity() != null && getSportActivity().isChangingConfigurations()) || isBeingRemoved()) {
            LoaderCallbackHandler loaderCallbacks = getLoaderCallbacks();
            if (loaderCallbacks != null) {
                loaderCallbacks.release();
            }
        }
    }
}
