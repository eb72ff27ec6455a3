/*
 * Ignores the given EventHeap and returns a newly created EventFormatter as the Cache, so each
 * call yields a separate instance.
 */
package app.cricket2

import app.feed2.EventHeap
import app.participant.EventFormatter
import app.participant.Cache

class DefaultSentenceSource : ScreenFactory {
    override fun create(eventHeap: EventHeap): Cache {
        val sentenceSource = EventFormatter()
        return sentenceSource
    }
}
