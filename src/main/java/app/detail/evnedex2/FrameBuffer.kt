package app.detail.evnedex2

import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * The view state of an EvneDex tab header: the components drawn in its body, in order.
 */
data class FrameBuffer(val body: List<UIComponentModel>)
