/*
 * Returns the Cache that the given EventHeap already holds, building nothing new.
 */
package app.cricket2

import app.feed2.EventHeap
import app.participant.Cache

class CricketSentenceFromHeap : ScreenFactory {
    override fun create(eventHeap: EventHeap): Cache {
        val sentenceSource = eventHeap.cache
        return sentenceSource
    }
}
