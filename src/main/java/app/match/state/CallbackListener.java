/*
 * Specializes BaseViewState to a ComponentList state and adds no members of its own.
 */
package app.match.state;

import components.ComponentList;
import viewstate.BaseViewState;

public interface CallbackListener extends BaseViewState<ComponentList, Object> {
}
