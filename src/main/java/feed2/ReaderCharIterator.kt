package feed2

import app.http.BodyStream
import java.util.NoSuchElementException

// Iterates the stream's characters; iteration ends at end of stream, and a read error is thrown to the caller.
internal class ReaderCharIterator(private val reader: BodyStream) : Iterator<Char> {
    private var current: Int

    /**
     * One character is read ahead so hasNext can answer without touching the stream.
     */
    init {
        this.current = -1
        this.advance()
    }

    /**
     * Any exception from read is passed on to the caller rather than ending iteration.
     */
    private fun advance() {
        var read = -1

        try {
            read = reader.read()
        } catch (e: Exception) {
            // a failed read is not end of stream; pass it on
            throw e
        }

        this.current = read
    }

    override fun next(): Char {
        val value = this.current
        if (value == -1) {
            throw NoSuchElementException()
        }
        // Each read value becomes one Char, so values above 65535 would be truncated.
        val character = value.toChar()
        this.advance()
        return character
    }

    override fun hasNext(): Boolean = this.current != -1


}
