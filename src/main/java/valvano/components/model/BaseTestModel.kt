package valvano.components.model

import components.TestModel

abstract class BaseTestModel : TestModel() {
    companion object {}

    open fun testId(): String {
        // Example: "FooModel" becomes "Foo". A name without "Model" is kept whole, and a class
        // with no simple name gets the fallback text.
        val key = this::class.simpleName?.substringBeforeLast("Model") ?: "Missing test ID"
        return key
    }

    /**
     * The test id read as a property (as the multiplatform component wrapper does); it is testId()
     * unless a model names its own.
     */
    open val testId: String
        get() = testId()

    /**
     * Identifies the model among its siblings (list keys); null when the model sets none.
     */
    open val key: String?
        get() = null

    /**
     * The model's tag, its name for tests; null when the model sets none.
     */
    open val tag: String?
        get() = null

    /**
     * Key under which a drawn form of the model (e.g. its icon) is cached; null when the model
     * sets none.
     */
    open val cacheKey: String?
        get() = null
}
