package valvano.components.model

/**
 * A tab item that knows whether it is the selected one.
 */
interface TabIsActive {
    val isActive: Boolean
}
