/*
 * Declares one factory call that builds a Cache from an EventHeap.
 */
package app.cricket2;

import app.feed2.EventHeap;

import app.participant.Cache;

public interface ScreenFactory {

    Cache create(final EventHeap eventData);
}
