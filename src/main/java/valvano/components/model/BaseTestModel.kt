package valvano.components.model

import components.TestModel

abstract class BaseTestModel : TestModel() {
    companion object

    open fun testId(): String {
        // Example: "FooModel" becomes "Foo". A name without "Model" is kept whole, and a class
        // with no simple name gets the fallback text.
        val key = this::class.simpleName?.substringBeforeLast("Model") ?: "Missing test ID"
        return key
    }
}
