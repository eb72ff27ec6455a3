package app.summary.results;

import viewstate.MarkerBase;

/**
 * Maps a match summary's model to one part of its results component.
 */
public interface HeaderItemSource<I, O> extends MarkerBase {

    O map(I dataModel);
}
