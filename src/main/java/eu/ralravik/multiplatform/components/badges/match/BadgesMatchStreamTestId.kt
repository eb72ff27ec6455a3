/*
 * Builds stream badge test ids from Kotlin class names, so renaming the model or a variant class
 * changes the ids.
 */
package eu.ralravik.multiplatform.components.badges.match

fun testId(variant: BadgesMatchStreamComponentModel.Variant) = buildTestId(variant)

fun String?.orMissingId() = this
    ?: "Missing test ID"

/**
 * Strips the trailing Model from the model's simple name and appends the variant's simple name,
 * giving BadgesMatchStreamComponent followed by the variant name.
 */
fun buildTestId(variant: BadgesMatchStreamComponentModel.Variant): String {
    val componentName = BadgesMatchStreamComponentModel::class.simpleName
        ?.removeSuffix("Model").orMissingId()
    return componentName + variant::class.simpleName
}
