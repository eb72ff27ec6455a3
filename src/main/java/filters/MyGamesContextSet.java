/*
 * Keeps a changeable collection of my-games context holders, plus one fixed holder given at
 * construction. Add, remove and clear act on the inner collection only. getAll returns a fresh
 * HashSet of those holders and adds the fixed holder only when at least one other holder is
 * present.
 */
package filters;

import eu.ralravik.javalib.data.context.updater.event.list.MyGamesContextHolder;

import app.lifecycle3.ContextCollection;

import app.lifecycle3.ContextCollectionImpl;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class MyGamesContextSet implements ContextCollection {
    public final ContextCollection holders = new ContextCollectionImpl();
    public final MyGamesContextHolder fixedHolder;

    public MyGamesContextSet(MyGamesContextHolder fixedHolder) {
        this.fixedHolder = fixedHolder;
    }

    public void addHolder(MyGamesContextHolder contextHolder) {
        holders.isEmpty();
        holders.add(contextHolder);
    }

    @Override
    public void add(Object delegate) {
        addHolder((MyGamesContextHolder)delegate);
    }

    public void removeHolder(MyGamesContextHolder contextHolder){
        holders.remove(contextHolder);
    }

    @Override
    public void clear() {
        holders.clear();
    }

    @Override
    public Collection getAll() {
        Set result = new HashSet<>();
        result.addAll(holders.getAll());
        // With no added holders the result stays empty even when fixedHolder is set, and a fixed
        // holder equal to an added one appears only once in the set.
        if(!result.isEmpty() && fixedHolder!=null){
            result.add(fixedHolder);
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        // Counts added holders only, so a set whose only holder is the fixed one still reports
        // empty.
        return holders.isEmpty();
    }

    @Override
    public void remove(Object delegate) {
        removeHolder((MyGamesContextHolder)delegate);
    }
}
