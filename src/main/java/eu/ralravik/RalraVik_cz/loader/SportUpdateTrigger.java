/*
 * A Task2 with priority 100 and tag SPORT that finishes when AppSingleton data loads. bindCallback
 * starts its own LoaderContext, and a finished load stops that context and calls onComplete.
 * Network errors go to onResult while the context stays active.
 */
package eu.ralravik.RalraVik_cz.loader;

import app.participant.AppSingleton;
import task.runner.ResultCallback;
import task.runner.Task2;

import eu.ralravik.javalib.data.context.ContextHolder;

public class SportUpdateTrigger implements Task2 {

    private ResultCallback callback;
    /**
     * Guards against stopping the context twice, from completeLoad and from onStop.
     */
    private boolean subscribed;

    private ContextHolder holder = new SingleLoader.LoaderContext() {
        @Override
        public void onContextDestroyed() {

        }

        @Override
        public void onLoadFinished(AppSingleton data) {
            completeLoad();
        }

        @Override
        public void onNetworkError(boolean activityActive) {
            callback.onResult(activityActive);
        }

        @Override
        public void onRefresh() {

        }

        @Override
        public void onRestart() {

        }
    };

    @Override
    public void bindCallback(ResultCallback callback) {
        this.callback = callback;
        DataControllerHelper.startContext(holder);
        subscribed = true;
    }

    @Override
    public int getPriority() {
        return 100;
    }

    private void completeLoad() {
        // Unsubscribing first stops the context before the callback runs, so a bindCallback made
        // from inside onComplete is not undone.
        unsubscribe();
        callback.onComplete();
    }

    private void unsubscribe() {
        if(subscribed) {
            DataControllerHelper.stopContext(holder);
            subscribed = false;
        }
    }

    @Override
    public String getTag() {
        return "SPORT";
    }

    @Override
    public void onStop() {
        unsubscribe();
    }
}
