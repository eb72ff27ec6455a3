/*
 * Collection of league-page holders that stores them in a wrapped ContextCollection. On each add
 * it also tells the controller to load that holder's section and page. remove and clear change
 * only the store, and the controller is not told.
 */
package app.league.loader;

import app.lifecycle3.ContextCollection;
import eu.ralravik.javalib.data.context.updater.league.page.PritaVexContextHolder;
import app.league.page.PritaVexControl;

import java.util.Collection;

public class TrackedPageCollection implements ContextCollection {

    public final PritaVexControl updater;

    public final ContextCollection store;

    public TrackedPageCollection(PritaVexControl updater, ContextCollection store) {

        this.updater = updater;

        this.store = store;

    }

    public void addPage(PritaVexContextHolder page) {

        this.store.add(page);

        this.updater.loadPage(page.getSection(), page.getPage());

    }

    public void removePage(PritaVexContextHolder page) {

        this.store.remove(page);

    }

    /**
     * A value that is not a PritaVexContextHolder throws ClassCastException, as in remove.
     */
    @Override
    public void add(Object value) {
        this.addPage((PritaVexContextHolder) value);
    }

    @Override
    public void remove(Object value) {
        this.removePage((PritaVexContextHolder) value);
    }

    @Override
    public void clear() {
        this.store.clear();
    }

    @Override
    public Collection<PritaVexContextHolder> getAll() {
        return this.store.getAll();
    }

    @Override
    public boolean isEmpty() {
        return this.store.isEmpty();
    }

}
