package miroRo

/**
 * Hands the screen's configuration to whoever sets the action bar; MiroRoScreen calls it after
 * each composition.
 */
typealias InvokeActionBar = (Any?) -> Unit
