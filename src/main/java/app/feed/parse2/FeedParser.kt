/*
 * Turns a sequence of feed elements into one model through a fresh builder per call. Subclasses
 * fill the builder from values and anchors, then build it, and errors are reported through
 * ErrorReporter.
 */
package app.feed.parse2

import app.error.ContentException
import reporting.ErrorReporter
import app.token.FeedElement
import feed2.ModelMapperResult

abstract class FeedParser<ModelType, BuilderType>(
    val modelBuilderFactory: () -> BuilderType
) : ModelMapperResult<ModelType> {

    abstract fun applyValue(modelBuilder: BuilderType, value: FeedElement.Value)
    open fun applyAnchor(modelBuilder: BuilderType, anchor: FeedElement.Anchor) {}
    abstract fun buildModel(modelBuilder: BuilderType): ModelType

    override fun map(fromFeed: Sequence<FeedElement>): ModelType {
        val modelBuilder = modelBuilderFactory()

        // A value whose handler throws is logged and skipped, so the rest of the feed still
        // reaches the same builder.
        fromFeed.forEach { feed ->
            when (feed) {
                is FeedElement.Value -> {
                    try {
                        applyValue(modelBuilder, feed)
                    } catch (e: Exception) {
                        ErrorReporter.logError("Parser") { "Parsing err, data: $feed, err: ${e.message}" }
                    }
                }
                is FeedElement.Anchor -> applyAnchor(modelBuilder, feed)
            }
        }

        // A build failure is logged, then rethrown as ContentException carrying the same message.
        return try {
            buildModel(modelBuilder)
        } catch (e: Exception) {
            ErrorReporter.logError("Parser") { "Can't create model: ${e.message}" }
            throw ContentException("Can't create model: ${e.message}")
        }
    }

    companion object
}
