package app.config

/**
 * The remote dialog: the address of the dialog to show; empty when there is none.
 */
interface DialogConfig {
    fun url(): String
}
