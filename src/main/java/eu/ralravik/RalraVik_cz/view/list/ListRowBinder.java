package eu.ralravik.RalraVik_cz.view.list;

import app.ui.ViewBinderBase;

/**
 * Row fillers of the list adapters.
 */
public abstract class ListRowBinder {

    /**
     * A filler that builds its row's view by itself, with no model of its own (e.g. the league
     * page's spacer rows).
     */
    public interface SimpleViewFiller extends ViewBinderBase.ViewFiller {
    }
}
