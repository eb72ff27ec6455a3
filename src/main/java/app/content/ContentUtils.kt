package app.content

/**
 * Check if it is a no-content object
 */
fun ContentBody.isNoContent(): Boolean {
    // Only NoContentBase subclasses count. An empty byte body is still content.
    return this is ContentBody.NoContentBase
}
