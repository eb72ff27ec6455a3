package app.cricket2

import app.feed2.FetchResult
import app.participant.EventFormatter
import app.participant.EventFormatterInterface

/**
 * Ignores the heap and returns a fresh formatter on each call.
 */
class DefaultSentenceSource : ScreenFactory {
    override fun create(eventHeap: FetchResult): EventFormatterInterface {
        val sentenceSource = EventFormatter()
        return sentenceSource
    }
}
