/*
 * Forwards every FragmentAdapter call to a wrapped adapter and keeps that adapter's state in a
 * child bundle under "ADAPTER_ARGUMENTS". saveState also records the delegate's class under
 * "ADAPTER_CLASS". canRestore and restoreState hand the delegate that same child bundle, which is
 * the layout AdapterBundles reads.
 */
package app.tabs;

import adapter.FragmentAdapter;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;

public abstract class AdapterDelegate implements FragmentAdapter {
    public final FragmentAdapter delegate;

    public AdapterDelegate(FragmentAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean canRestore(Bundle bundle) {
        return this.delegate.canRestore(bundle.getBundle("ADAPTER_ARGUMENTS"));
    }

    public FragmentAdapter getDelegate() {
        return this.delegate;
    }

    @Override
    public void setData(Object obj) {
        this.delegate.setData(obj);
    }

    @Override
    public boolean hasData() {
        return this.delegate.hasData();
    }

    @Override
    public void saveState(Bundle bundle) {
        // Storing the runtime class lets a saved bundle be read back by class to rebuild the right
        // delegate.
        bundle.putSerializable("ADAPTER_CLASS", this.delegate.getClass());
        Bundle bundle2 = new Bundle();
        bundle.putBundle("ADAPTER_ARGUMENTS", bundle2);
        this.delegate.saveState(bundle2);
    }

    @Override
    public int getLoaderId() {
        return this.delegate.getLoaderId();
    }

    @Override
    public AbstractLoader createLoader(Context context) {
        return this.delegate.createLoader(context);
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Expects a bundle written by saveState; the delegate only ever sees its own child bundle.
        this.delegate.restoreState(bundle.getBundle("ADAPTER_ARGUMENTS"));
    }
}
