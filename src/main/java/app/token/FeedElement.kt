/*
 * Models a parsed feed as property/value pairs and structural anchors, with numeric readings of
 * the value text.
 */
package app.token

/**
 * Represents different types of feed elements
 */
sealed interface FeedElement {
    val text: String
        get() = when (this) {
            is Value -> value
            is Anchor -> {
                // Any numeric reading of an Anchor therefore throws IllegalStateException.
                error("Anchor element cannot be converted to Value")
            }
        }
    
    val intValue: Int
        get() = text.toIntOrNull() ?: 0
    
    /**
     * False both for "0" and for text that is not an integer.
     */
    val hasIntValue: Boolean
        get() = intValue != 0
    
    val doubleValue: Double
        get() = text.toDoubleOrNull() ?: 0.0
    
    data class Value(val property: String, val value: String) : FeedElement
    
    data class Anchor(val delimiterType: AnchorType) : FeedElement
}
