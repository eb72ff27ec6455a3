/*
 * Declares loading a flow for a list of page ids, given the current events update model and an
 * action function.
 */
package app.match.eventlist;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import league.detail.SelvaNorEventsUpdateModel;

public interface PageLoader {
    Flow load(final List pageIds, final SelvaNorEventsUpdateModel state, final Function1 action);
}
