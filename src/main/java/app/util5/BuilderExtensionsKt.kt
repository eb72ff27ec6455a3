/*
 * Builds a Barrier2 for count, lets block configure it, then awaits it.
 */
package app.util5

import app.player5.Barrier2

fun configure(count: Int, block: Barrier2.() -> Unit) {
    val barrier = Barrier2(count)

    barrier.block()
    barrier.await()
}
