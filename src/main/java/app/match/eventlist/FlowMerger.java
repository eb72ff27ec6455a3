/*
 * Declares one operation that combines a dependant flow with a dependency flow through a mapper
 * function.
 */
package app.match.eventlist;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

public interface FlowMerger {
    Flow merge(final Flow dependant, final Flow dependency, final Function1 mapper);
}
