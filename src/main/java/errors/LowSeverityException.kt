package errors

/**
 * A load failure the screen reports only quietly: a failure caused by it is shown with low
 * severity instead of high.
 */
class LowSeverityException : Exception()
