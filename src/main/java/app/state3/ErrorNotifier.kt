package app.state3

/**
 * Shows load errors to the user; Severity says how prominently an error is shown.
 */
interface ErrorNotifier {
    enum class Severity {
        LOW,
        HIGH
    }
}
