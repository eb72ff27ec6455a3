package components

/**
 * A component model that UI tests can find: visualId names the component it draws, by default
 * its class name, and models that draw several components of one class give each its own id.
 */
abstract class TestModel {

    open fun visualId(): String = this::class.simpleName.orEmpty()
}
