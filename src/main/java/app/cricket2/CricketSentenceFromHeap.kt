package app.cricket2

import app.feed2.FetchResult
import app.participant.EventFormatterInterface

/**
 * Returns the provider carried by the fetched heap rather than building one.
 */
class CricketSentenceFromHeap : ScreenFactory {
    override fun create(eventHeap: FetchResult): EventFormatterInterface {
        val sentenceSource = eventHeap.cricketSentenceProvider
        return sentenceSource
    }
}
