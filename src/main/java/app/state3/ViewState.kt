package app.state3

/**
 * Represents the structured state of UI, distinguishing between success and various error types.
 * @param state the current state
 * @param model the mapped model, if any
 *
 * @property ViewState.Success Indicates a successful data load.
 * @property ViewState.ErrorState.Connection Issues related to network connectivity.
 * @property ViewState.ErrorState.Data Problems with the data format.
 * @property ViewState.ErrorState.Source Errors reported by the data source.
 */
sealed class ViewState<State, Reference : Any> {
    /**
     * Carried unchanged into every subtype so the view can read the same state on success and on
     * error.
     */
    abstract val state: State
    /**
     * Non-null only for Success; error states may keep a previous model or hold null.
     */
    abstract val model: Reference?

    data class Success<State: Any, Reference : Any>(
        override val state: State,
        override val model: Reference,
    ) : ViewState<State, Reference>()

    /**
     * The subtypes mirror the DataError cases one to one, which lets toState map each failure
     * without an else branch.
     */
    sealed class ErrorState<State: Any?, Reference : Any> : ViewState<State, Reference>() {
        abstract val severity: ErrorNotifier.Severity

        // Severity defaults to LOW and model to null, so a bare parse failure needs only the state
        // and the failure.
        data class Data<State: Any, Reference: Any>(
            override val state: State,
            override val model: Reference? = null,
            override val severity: ErrorNotifier.Severity = ErrorNotifier.Severity.LOW,
            val failure: errors.DataError.ParseError,
        ) : ErrorState<State, Reference>()

        data class Source<State: Any, Reference: Any>(
            override val state: State,
            override val model: Reference?,
            override val severity: ErrorNotifier.Severity,
            val failure: errors.DataError.HttpStatusError,
        ) : ErrorState<State, Reference>()

        data class Connection<State: Any, Reference : Any>(
            override val state: State,
            override val model: Reference?,
            override val severity: ErrorNotifier.Severity,
            val failure: errors.DataError.ConnectionError,
        ) : ErrorState<State, Reference>()
    }

    companion object {
        /**
         * Builds a data error state from a freshly created parse error; the model is always null.
         */
        fun <State: Any, Reference : Any> create(
            state: State,
            severity: ErrorNotifier.Severity = ErrorNotifier.Severity.LOW
        ): ErrorState<State, Reference> {
            return errors.DataError.ParseError.create().toState(
                severity = severity,
                state = state
            )
        }
    }
}
