/*
 * Adds no members of its own to ViewStateProvider.
 */
package app.match.eventlist;

import viewstate.ViewStateProvider;

public interface PagingActions extends ViewStateProvider {

}
