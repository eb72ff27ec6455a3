/*
 * Stores the arguments of ContentItemWrapper, including three article slots and an enabled flag,
 * so the call can be repeated as a two-argument function. invoke forwards all of them, with
 * changed left as stored.
 */
package app.matchstatistics;

import androidx.compose.runtime.Composer;

import eu.ralravik.multiplatform.components.UIComponentModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import slots.ArticleSlot;

public final class SummaryLambda implements Function2 {
    public final UIComponentModel model;
    public final Function2 content;
    public final Function1 onEvent;
    public final boolean enabled;
    public final ArticleSlot firstSlot;
    public final ArticleSlot secondSlot;
    public final ArticleSlot thirdSlot;
    public final int changed;

    public SummaryLambda(UIComponentModel model, Function2 content, Function1 onEvent, boolean enabled, ArticleSlot firstSlot, ArticleSlot secondSlot, ArticleSlot thirdSlot, int changed) {
        this.model = model;
        this.content = content;
        this.onEvent = onEvent;
        this.enabled = enabled;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException. The wrapper's return value is passed back as is.
        return MatchSummaryPreviewComponentKt.ContentItemWrapper(this.model, this.content, this.onEvent, this.enabled, this.firstSlot, this.secondSlot, this.thirdSlot, this.changed, (Composer) p1, (Integer) p2);
    }
}
