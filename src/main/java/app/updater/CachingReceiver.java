/*
 * Passes each load result on to every holder in a ContextCollection. It keeps the latest outcome
 * so a holder that arrives later can be brought up to date through receive. A success stores the
 * data and clears the failure flag. An error sets the flag but keeps the data.
 */
package app.updater;

import app.lifecycle3.ContextCollection;
import eu.ralravik.javalib.data.context.ContextHolder;

import java.util.Collection;

public class CachingReceiver implements DataReceiver {

    public Object data;
    public final ContextCollection holders;
    /**
     * When set, deliverTo reports an error even if data is cached.
     */
    public boolean failed;
    public boolean errorPresent;

    public CachingReceiver(ContextCollection holders) {
        this.holders = holders;
    }

    @Override
    public void receive(Object holder) {
        // Any argument that is not a ContextHolder raises ClassCastException.
        ContextHolder h = (ContextHolder) holder;
        this.deliverTo(h);
    }

    @Override
    public Object getData() {
        return this.data;
    }

    public void deliverTo(ContextHolder contextHolder) {
        if (failed) {
            contextHolder.onNetworkError(errorPresent);
        } else if (data != null) {
            contextHolder.onLoadFinished(data);
        }
    }

    @Override
    public void onLoadFinished(Object data) {
        this.data = data;
        // Clearing the failure flag lets a success after an error replay the data again.
        failed = false;

        Collection<ContextHolder> all = this.holders.getAll();
        for (ContextHolder holder : all) {
            holder.onLoadFinished(data);
        }
    }

    @Override
    public void onNetworkError(boolean isAutoRefresh) {
        failed = true;
        // Saved so that holders catching up later see the same flag.
        errorPresent = isAutoRefresh;
        Collection<ContextHolder> all = holders.getAll();
        for (ContextHolder holder : all) {
            holder.onNetworkError(isAutoRefresh);
        }
    }

    @Override
    public void onRefresh() {
        Collection<ContextHolder> all = holders.getAll();
        for (ContextHolder holder : all) {
            holder.onRefresh();
        }
    }

    @Override
    public void onRestart() {
        Collection<ContextHolder> all = holders.getAll();
        for (ContextHolder holder : all) {
            holder.onRestart();
        }
    }
}
