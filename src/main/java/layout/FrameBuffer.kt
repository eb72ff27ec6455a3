package layout

/**
 * Size step of a component that comes in several sizes.
 */
enum class FrameBuffer {
    SMALL,
    MEDIUM,
    LARGE,
}
