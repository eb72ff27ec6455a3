package app.random

import kotlin.random.Random

/**
 * The app's source of random numbers, e.g. for drawing a survey segment id.
 */
class RandomSource(private val random: Random = Random.Default) {

    /**
     * A random value in 0 until [bound].
     */
    fun nextInt(bound: Int): Int = random.nextInt(bound)

    companion object {
        @JvmField
        val instance: RandomSource = RandomSource()
    }
}
