/*
 * Connects ErrorReporter to a LogHub. Initialization subscribes a callback that filters each
 * reported message, maps its level and writes it through the hub. It then publishes stats for the
 * registered sport ids. Debug messages are dropped unless includeDebug was set. Throwable messages
 * go through withCurrent and tagged messages through withPrevious.
 */
package app.logging

import app.event.model.SportRegistry
import app.log.LogHub
import app.log.LogLevel
import app.log.Logger2
import app.sport.status.SportsStatsPublisher
import reporting.ErrorReporter
import reporting.ErrorReporter.Level
import reporting.ErrorReporter.Message
import reporting.ErrorReporter.Message.TaggedMessage
import reporting.ErrorReporter.Message.ThrowableMessage

object LogRouter {

	private fun registerLogger(logger: LogHub, includeDebug: Boolean) {
		ErrorReporter.observe { message -> routeMessage(includeDebug, logger, message) }
	}

	fun initLogging(logger: LogHub) {
		initLoggingWithOptions(logger, includeDebug = false)
	}

	fun initLoggingWithOptions(logger: LogHub, includeDebug: Boolean) {
		registerLogger(logger, includeDebug)
		// The cast requires getSportIds to return a set of Int. This runs only after the observer
		// has been registered.
		SportsStatsPublisher(SportRegistry.getSportIds() as Set<Int>).publishAll()
	}

	private fun routeMessage(includeDebug: Boolean, logger: LogHub, message: Message) {
		// This runs before the level mapping, so DEBUG is discarded unless debug output was
		// requested.
		if (includeDebug.not() && message.level == Level.DEBUG) return
		val logLevel = message.level.toLogLevel()
		when (message) {
			is ThrowableMessage -> logger.withCurrent(logLevel) {
				writeErrorMessage(message, it)
			}
			is TaggedMessage -> logger.withPrevious(logLevel) {
				writeEventMessage(message, it)
			}
		}
	}

	/**
	 * REMOTE_NON_FATAL is the only level that is renamed, becoming WARNING. Because the when is
	 * used as an expression it must cover every Level, so adding a Level needs a branch here.
	 */
	private fun Level.toLogLevel(): LogLevel = when (this) {
		Level.ERROR             -> LogLevel.ERROR
		Level.INFO              -> LogLevel.INFO
		Level.NOTICE            -> LogLevel.NOTICE
		Level.DEBUG             -> LogLevel.DEBUG
		Level.REMOTE_NON_FATAL  -> LogLevel.WARNING
	}

	private fun writeErrorMessage(message: ThrowableMessage, logger: Logger2) {
		logger.logThrowable(message.throwable)
	}

	private fun writeEventMessage(message: TaggedMessage, logger: Logger2) {
		logger.logTagged(message.tag, message.message)
	}
}
