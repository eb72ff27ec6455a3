/*
 * Converts a DataError into the ErrorState subtype that matches it, keeping the given state,
 * optional model and severity: ParseError becomes Data, HttpStatusError becomes Source, and
 * ConnectionError becomes Connection.
 */
package app.state3

import errors.DataError

internal fun <State: Any, Reference: Any> DataError.toState(
    state: State,
    model: Reference? = null,
    severity: ErrorNotifier.Severity = ErrorNotifier.Severity.LOW
): ViewState.ErrorState<State, Reference> {
    // This when has no else branch, so it compiles only while these three branches cover every
    // DataError subtype.
    return when(this) {
        is DataError.ParseError -> ViewState.ErrorState.Data(
            state = state,
            model = model,
            severity = severity,
            failure = this,
        )
        is DataError.HttpStatusError -> ViewState.ErrorState.Source(
            state = state,
            model = model,
            severity = severity,
            failure = this,
        )
        is DataError.ConnectionError -> ViewState.ErrorState.Connection(
            state = state,
            model = model,
            severity = severity,
            failure = this,
        )
    }
}
