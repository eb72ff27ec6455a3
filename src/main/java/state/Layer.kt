/*
 * Two fixed layers, each carrying its own name string.
 */
package state

sealed class Layer(val name: String) {
    data object FirstLayer: Layer("FirstLayer")
    data object SecondLayer: Layer("SecondLayer")
}
