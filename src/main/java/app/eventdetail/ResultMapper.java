/*
 * Contract for turning a ResultState into any result object; CachedResultMapper returns a String.
 */
package app.eventdetail;

import app.results.ui.ResultState;

public interface ResultMapper {
    Object map(ResultState resultState);
}
