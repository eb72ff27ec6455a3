package app.badges;

import viewstate.MarkerBase;

/**
 * Declares no members; only its MarkerBase type carries meaning.
 */
public interface BadgeResolver extends MarkerBase {
}
