/*
 * Queues items onto a TrackedFilter: enqueue wraps a value, message, type and callback in a
 * ScheduledAction, and enqueueClassified wraps a value with a TextClassification in a
 * ClassificationEvent, each appended through addEntry.
 */
package app.collections;

import items.ClassificationEvent;
import items.ScheduledAction;

import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function1;

public abstract class EntryFactory {
    public static final void enqueue(TrackedFilter TrackedFilter, Object value, String message, int type, Function1 query) {
        TrackedFilter.addEntry(new ScheduledAction(value, message, type, query));
    }

    /**
     * Only bit 4 of i2 is read, and it stands for the type argument; for example i2 = 4 makes the
     * type 0 whatever i held, while i2 = 0 passes i through unchanged.
     */
    public static void enqueue$default(TrackedFilter TrackedFilter, Object obj, String str, int i, Function1 function1, int i2, Object obj2) {
        if ((i2 & 4) != 0) {
            i = 0;
        }
        enqueue(TrackedFilter, obj, str, i, function1);
    }

    public static final void enqueueClassified(TrackedFilter TrackedFilter, Object value, TextClassification classification, int priority) {
        TrackedFilter.addEntry(new ClassificationEvent(value, classification, priority));
    }
}
