package reporting

import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-wide error reporting: reports are handed to every observer (the log router registers one at
 * start-up). Reports made before any observer is registered are not kept.
 */
object ErrorReporter {

    enum class Level {
        ERROR,
        INFO,
        NOTICE,
        DEBUG,
        REMOTE_NON_FATAL,
    }

    sealed class Message {
        abstract val level: Level

        data class ThrowableMessage(override val level: Level, val throwable: Throwable) : Message()

        data class TaggedMessage(override val level: Level, val tag: String, val message: String) : Message()
    }

    private val observers = CopyOnWriteArrayList<(Message) -> Unit>()

    fun observe(observer: (Message) -> Unit) {
        observers.add(observer)
    }

    /**
     * Reports an unexpected state that the app recovers from.
     */
    fun report(throwable: Throwable) {
        publish(Message.ThrowableMessage(Level.REMOTE_NON_FATAL, throwable))
    }

    /**
     * Reports an error under a tag; the message is built only when someone observes.
     */
    fun report(tag: String, message: () -> String) {
        if (observers.isEmpty()) return
        publish(Message.TaggedMessage(Level.ERROR, tag, message()))
    }

    private fun publish(message: Message) {
        observers.forEach { it(message) }
    }
}
