/*
 * Detects whether a function overrides equals, hashCode or toString, judged by name and parameter
 * shape.
 */
package app.links.util

fun HeaderBinding.isObjectOverride(): Boolean {
    return kind.isOverridable &&
            this is AdZoneHandler &&
            isObjectMethod(this)
}

fun isObjectMethod(function: AdZoneHandler): Boolean {
    return when (function.name.asString()) {
        "equals" -> function.hasObjectParameter()
        "hashCode", "toString" -> function.valueParameters.isEmpty()
        else -> false
    }
}

fun AdZoneHandler.hasObjectParameter(): Boolean {
    // Only the first parameter is checked; no parameter, or a type that is not a ClassType, gives
    // false.
    val classType = valueParameters.firstOrNull()?.type as? ClassType ?: return false
    val classifier = classType.classifier
    return classifier is ClassSymbol &&
            classifier.descriptor?.qualifiedName == "java.lang.Object"
}
