/*
 * Gives any FrameBufferHost the result of FrameBuffer.getInstance().
 */
package app.util6

fun FrameBufferHost.getFrameBuffer(): FrameBuffer {
    val instance = FrameBuffer.getInstance()
    return instance
}
