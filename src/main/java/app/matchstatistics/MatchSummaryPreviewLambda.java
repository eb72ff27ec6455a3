/*
 * Stores every argument of MatchSummaryPreviewComponentWrapper so the call can be repeated as a
 * two-argument function that takes a composer and an integer. The captured values are forwarded on
 * each invoke.
 */
package app.matchstatistics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.d_2;

import eu.ralravik.multiplatform.components.eventDetail.widget.eventPreview.MatchSummaryPreviewComponentModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import slots.ArticleSlot;

public final class MatchSummaryPreviewLambda implements Function2 {
    public final MatchSummaryPreviewComponentModel model;
    public final Function2 content;
    public final Function0 onClick;
    public final Function1 onEvent;
    public final ArticleSlot firstSlot;
    public final ArticleSlot secondSlot;
    public final ArticleSlot thirdSlot;
    public final d_2 modifier;
    /**
     * changed and defaults are forwarded exactly as stored, with no bit added, unlike the flags in
     * NewsStateLambda.
     */
    public final int changed;
    public final int defaults;

    public MatchSummaryPreviewLambda(MatchSummaryPreviewComponentModel model, Function2 content, Function0 onClick, Function1 onEvent, ArticleSlot firstSlot, ArticleSlot secondSlot, ArticleSlot thirdSlot, d_2 modifier, int changed, int defaults) {
        this.model = model;
        this.content = content;
        this.onClick = onClick;
        this.onEvent = onEvent;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to Composer and p2 to Integer, so a second argument of any other type throws
        // ClassCastException. The wrapper's result is returned directly rather than Unit.
        return MatchSummaryPreviewComponentKt.MatchSummaryPreviewComponentWrapper(this.model, this.content, this.onClick, this.onEvent, this.firstSlot, this.secondSlot, this.thirdSlot, this.modifier, this.changed, this.defaults, (Composer) p1, (Integer) p2);
    }
}
