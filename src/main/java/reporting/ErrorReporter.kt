package reporting

import java.util.concurrent.CopyOnWriteArrayList

/**
 * App-wide error reporting: reports are handed to every observer (the log router registers one at
 * start-up). Reports made before any observer is registered are not kept, and a message is built
 * only when someone observes.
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
     * Reports an error under a tag.
     */
    fun report(tag: String, message: () -> String) {
        publish(Level.ERROR, tag, message)
    }

    fun error(tag: String, message: () -> String) {
        publish(Level.ERROR, tag, message)
    }

    fun e(tag: String, message: () -> String) {
        publish(Level.ERROR, tag, message)
    }

    fun logError(tag: String, message: () -> String) {
        publish(Level.ERROR, tag, message)
    }

    fun reportError(tag: String, message: () -> String) {
        publish(Level.ERROR, tag, message)
    }

    /**
     * Warnings travel as remote non-fatals, which the log router writes at WARNING.
     */
    fun warning(tag: String, message: () -> String) {
        publish(Level.REMOTE_NON_FATAL, tag, message)
    }

    fun logWarning(tag: String, message: () -> String) {
        publish(Level.REMOTE_NON_FATAL, tag, message)
    }

    fun info(tag: String, message: () -> String) {
        publish(Level.INFO, tag, message)
    }

    fun log(tag: String, message: () -> String) {
        publish(Level.INFO, tag, message)
    }

    /**
     * A trail of what the user did, written at NOTICE.
     */
    fun breadcrumb(tag: String, message: () -> String) {
        publish(Level.NOTICE, tag, message)
    }

    fun debug(tag: String, message: () -> String) {
        publish(Level.DEBUG, tag, message)
    }

    private fun publish(level: Level, tag: String, message: () -> String) {
        if (observers.isEmpty()) return
        publish(Message.TaggedMessage(level, tag, message()))
    }

    private fun publish(message: Message) {
        observers.forEach { it(message) }
    }
}
