/*
 * Declares one operation that turns a state flow into a new flow using a view function and an
 * action function.
 */
package app.match.eventlist;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

public interface FlowTransformer {

    Flow transform(final Flow state, final Function1 view, final Function1 action);
}
