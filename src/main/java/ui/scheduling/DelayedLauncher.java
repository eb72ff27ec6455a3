/*
 * Declares four launch variants, each taking a Kotlin Continuation and returning an Object result.
 */
package ui.scheduling;

import kotlin.coroutines.Continuation;

import news.widget.db.NewsForWidget;

public interface DelayedLauncher {
    Object launch(Continuation continuation);
    Object launchAfter(long value, Continuation continuation);
    Object launchWith(NewsForWidget value, Continuation continuation);
    Object launchRepeating(long value, Continuation continuation);
}
