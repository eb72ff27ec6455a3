package eu.ralravik.multiplatform.components

interface UIComponentModel {
    val data: Any?
        get() = null
    val key: String?
        get() = null
    val configuration: Any?
        get() = null
    val label: String?
        get() = null
    // Derived from the implementing class name without its "Model" suffix.
    val testId: String?
        get() = this::class.simpleName?.removeSuffix("Model") ?: "Missing test ID"
    // Falls back to the hash code when no key is set.
    val uniqueId: String
        get() = key ?: hashCode().toString()
}
