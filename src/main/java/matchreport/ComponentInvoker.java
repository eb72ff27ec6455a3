/*
 * Captures the arguments of one MatchReportItemRenderer call so the Compose runtime can re-run it
 * as a two-argument function. Each invoke passes the stored model, callbacks and three article
 * slots, together with the composer supplied at call time.
 */
package matchreport;

import androidx.compose.runtime.Composer;
import eu.ralravik.multiplatform.components.UIComponentModel;
import slot.ArticleSlot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentInvoker implements Function2 {
    public final UIComponentModel model;
    public final Function2 content;
    public final Function0 onAction;
    public final Function1 onItemAction;
    public final Function2 trailingContent;
    public final ArticleSlot firstSlot;
    public final ArticleSlot secondSlot;
    public final ArticleSlot thirdSlot;
    /**
     * Change flags captured at creation; invoke reuses them on every call instead of its
     * changedFlags argument.
     */
    public final int changed;

    public ComponentInvoker(UIComponentModel model, Function2 content, Function0 onAction, Function1 onItemAction, Function2 trailingContent, ArticleSlot firstSlot, ArticleSlot secondSlot, ArticleSlot thirdSlot, int changed) {
        this.model = model;
        this.content = content;
        this.onAction = onAction;
        this.onItemAction = onItemAction;
        this.trailingContent = trailingContent;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // ORing in 1 sets the lowest flag bit on every re-run; for example, captured flags of 6
        // are passed as 7.
        MatchReportItemRowsKt.MatchReportItemRenderer(this.model, this.content, this.onAction, this.onItemAction, this.trailingContent, this.firstSlot, this.secondSlot, this.thirdSlot, ((Composer)composer), this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
