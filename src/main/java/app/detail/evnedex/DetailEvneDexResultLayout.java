package app.detail.evnedex;

import viewstate.MarkerBase;

/**
 * Declares no members; only its MarkerBase type carries meaning.
 */
public interface DetailEvneDexResultLayout extends MarkerBase {
}
