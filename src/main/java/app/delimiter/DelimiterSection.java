/*
 * Builds every delimiter view from one ViewFactory. The tab view, the list row item and the lazily
 * built row type all draw their views from that same factory, so the factory passed to the
 * constructor decides what every delimiter view looks like. DEFAULT is a shared instance built
 * from a DelimiterCvmFactory.
 */
package app.delimiter;

import app.binding.api.ViewFactory;
import app.eventlist3.ViewItem;
import app.feature.EventListAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterCvmFactory;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;
import eu.ralravik.RalraVik_cz.view.list.RowTypes;

public final class DelimiterSection implements DelimiterComponents {

    /**
     * Built once when the class loads and shared by every caller that has no factory of its own.
     */
    public final static DelimiterComponents DEFAULT = new DelimiterSection(new DelimiterCvmFactory().createFactory());

    public final ViewFactory delimiterFactory;

    public final DelimiterTabFragmentView tabFragmentView;

    public RowTypes.RowType viewTypeCache;
    public final EventListAdapter.EventRowFactory delimiterItem;

    public DelimiterSection(ViewFactory delimiterFactory) {
        this.delimiterFactory = delimiterFactory;
        this.tabFragmentView = new DelimiterTabFragmentView(delimiterFactory);
        this.delimiterItem = new ViewItem(EventListAdapter.EventRowType.DELIMITER, delimiterFactory, null);
    }


    @Override
    public EventListAdapter.EventRowFactory getDelimiterItem() {
        return delimiterItem;
    }

    @Override
    public TabListable getTabFragmentView() {
        return tabFragmentView;
    }

    @Override
    public RowTypes.RowType getViewTypeProvider() {
        // Created on the first request and returned on every later call, so one row type serves
        // the whole section.
        if (viewTypeCache == null) {
            viewTypeCache = new DelimiterViewType();
        }
        return viewTypeCache;
    }

    @Override
    public ViewFactory getDelimiterFactory() {
        return this.delimiterFactory;
    }

    public class DelimiterViewType implements RowTypes.RowType {

        @Override
        public boolean isSelectable() {
            return false;
        }

        @Override
        public View createView(LayoutInflater layoutInflater, View convertView, ViewGroup parent) {
            // Ignores the inflater and passes the parent's context, the parent and the recycled
            // view to the section's factory.
            return delimiterFactoryOf(DelimiterSection.this).create(parent.getContext(), parent, convertView, null);
        }

        @Override
        public long getItemId() {
            return 0;
        }

        @Override
        public int getViewType() {
            // Uses the DELIMITER ordinal, the same row type the constructor gives to the delimiter
            // item.
            return EventListAdapter.EventRowType.DELIMITER.ordinal();
        }
    }

    public static ViewFactory delimiterFactoryOf(DelimiterSection section) {
        return section.delimiterFactory;
    }

}
