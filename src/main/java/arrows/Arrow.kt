package arrows

/**
 * Direction of a change arrow.
 */
enum class Arrow {
    UP,
    DOWN,
}
