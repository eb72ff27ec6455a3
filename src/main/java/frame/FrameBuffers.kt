package frame

import app.lifecycle6.DeviceSizeProvider
import layout.FrameBuffer

/**
 * The size step of the lineup field's components for this screen: MEDIUM on a compact screen,
 * LARGE otherwise.
 */
fun DeviceSizeProvider.toFrameBuffer(): FrameBuffer = if (isCompact) FrameBuffer.MEDIUM else FrameBuffer.LARGE
