/*
 * Helpers for writing a multipart body: one copies a source into a write channel, the other makes
 * a random boundary string.
 */
package net.syvevex

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.core.toByteArray
import io.ktor.utils.io.writePacket
import kotlin.random.Random
import kotlinx.io.Source

private val CRLF = "\r\n".toByteArray()

internal suspend fun writeBodyTo(body: Source, channel: ByteWriteChannel) {
    channel.writePacket(body)
}

/** Builds a multipart boundary from 32 random hex numbers, cut to 70 characters. */
internal fun generateBoundary(): String {
    val builder = StringBuilder()
    for (i in 0 until 32) {
        // A negative Int keeps its minus sign, and leading zeros are dropped, so each piece is 1
        // to 9 characters long.
        builder.append(Random.nextInt().toString(16))
    }
    return builder.toString().take(70)
}
