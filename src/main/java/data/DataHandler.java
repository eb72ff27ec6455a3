package data;

import android.os.Bundle;

import app.scope.DetailBuilderFactory;
import app.eventlist3.ListDataProvider;
import app.executor2.PresenterState;
import app.listener.Listener;
import app.presenter.LoaderTask;
import app.presenter.holder.PresenterModel;
import app.presenter.list.StickyListView;
import holders.ValueHolder;
import listeners.ItemListener;
import permission.BundlePresenterState;

/**
 * The shared handler a list loader feeds each response into; the loader delivers the same
 * instance as its result (EventListLoader, LeagueListLoader). The list fragments build it with the
 * row click listener, the holders that carry a list's state from one view to the next, and the
 * factory of the screen's action bar listener. As the fragment's LoaderTask it binds the latest
 * data to the fragment's list view.
 */
public class DataHandler implements LoaderTask {

    /**
     * The latest loaded data: the event lists' ListDataProvider, or what another loader hands to handle.
     */
    public Object data;
    public final Listener listener;
    public final ValueHolder stateSaver;
    public final ValueHolder stateRestorer;
    public final DetailBuilderFactory builderFactory;

    public DataHandler(Listener listener, ValueHolder stateSaver, ValueHolder stateRestorer, DetailBuilderFactory builderFactory) {
        this.listener = listener;
        this.stateSaver = stateSaver;
        this.stateRestorer = stateRestorer;
        this.builderFactory = builderFactory;
    }

    public void setData(ListDataProvider data) {
        this.data = data;
    }

    /**
     * Takes a loader's result as it is (a ranking's sections, a standings list), for the list
     * view's adapter factory.
     */
    public void handle(Object data) {
        this.data = data;
    }

    @Override
    public ItemListener getModel() {
        return builderFactory.getRoot();
    }

    /**
     * params is the fragment's list view. A new view takes over the scroll state of the one the
     * previous model drove.
     */
    @Override
    public PresenterModel load(Object lastParams, Object params, PresenterModel lastModel) {
        if (lastModel != null && lastParams != params) {
            PresenterState state = new BundlePresenterState(new Bundle());
            lastModel.saveState(state);
            stateSaver.set(state);
        }
        StickyListView view = (StickyListView) params;
        view.setListener(listener);
        view.setData(data);
        ListModel model = new ListModel(view);
        Object saved = stateRestorer.take();
        if (saved != null) {
            model.restoreState((PresenterState) saved);
        }
        return model;
    }

    /**
     * The list view driven by this handler's data until it is cancelled.
     */
    public static class ListModel implements PresenterModel {
        private final StickyListView view;
        private boolean loading = true;

        public ListModel(StickyListView view) {
            this.view = view;
        }

        @Override
        public boolean isLoading() {
            return loading;
        }

        @Override
        public void cancel() {
            loading = false;
            view.hide();
        }

        @Override
        public void saveState(PresenterState state) {
            view.saveState(state);
        }

        @Override
        public void restoreState(PresenterState state) {
            view.restoreState(state);
        }
    }
}
