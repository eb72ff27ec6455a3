/*
 * Relays item selection and change callbacks to a TabMenuPresenter built lazily from the injected
 * host, view and binder. onItemChanged builds the presenter through init on first use, but
 * onItemSelected does not, so init or an onItemChanged call must come before any selection.
 */
package app.events3;

import listeners.ItemListener;

import app.navigation2.BindableStateImpl;
import app.navigation2.ValueBinder;

import app.tabs.presenter.TabMenuPresenter;

import app.executor2.PresenterState;

import tabview.TabContentView;
import tabview.TabOpenPathHost;

public class EventForwarder implements ItemListener {

    public final TabOpenPathHost engine;
    public final TabContentView sink;
    public final ValueBinder config;
    public BindableStateImpl builder;
    public TabMenuPresenter adapter;

    public EventForwarder(TabOpenPathHost engine, TabContentView sink, ValueBinder config) {
        this.engine = engine;
        this.sink = sink;
        this.builder = new BindableStateImpl();
        this.config = config;
    }

    @Override
    public void onItemSelected(PresenterState state) {
        this.adapter.onItemSelected(state);
    }

    @Override
    public void onItemChanged(PresenterState state) {
        if (this.adapter == null) {
            this.init();
        }
        this.adapter.onItemChanged(state);
    }

    public final void init() {
        // The binder is attached before the builder is handed to a new presenter; calling init
        // again replaces the presenter but keeps the same builder.
        this.builder.setBinder(this.config);
        this.adapter = new TabMenuPresenter(this.engine, this.sink, this.builder);
    }
}
