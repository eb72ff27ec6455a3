/*
 * Draws a MatchHeaderView with NullConfig as a Compose content lambda. Composer and change flags
 * arrive through the untyped Function2.invoke and are forwarded to renderContent. The header call
 * is wrapped in start and end trace events whenever Compose tracing is active.
 */
package app.evnedex;

import app.match.header.MatchHeaderView;
import config.NullConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class EvneDexHeaderContent implements Function2 {
	public static final EvneDexHeaderContent INSTANCE = new EvneDexHeaderContent();

	public final void renderContent(Composer composer, int changed) {
		// The content is drawn unless the low two bits of changed equal 2 and the composer is
		// skipping. For example, changed 2 while skipping jumps to the group end, and changed 0
		// always draws.
		if ((changed & 3) != 2 || !composer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1153585006, changed, -1, "eu.ralravik.RalraVik_cz.fragment.detail.event.evneDex.ComposableSingletons$EvneDexHeaderViewStateConsumerKt.lambda$1153585006.<anonymous> (EvneDexHeaderViewStateConsumer.kt:33)");
			}
			// The trace end below must pair with the trace start above, so keep both guarded by
			// the same isTraceInProgress check.
			MatchHeaderView.render(NullConfig.INSTANCE, null, false, composer, 384, 2);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			composer.skipToGroupEnd();
		}
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		renderContent((Composer) obj, ((Number) obj2).intValue());
		return Unit.INSTANCE;
	}
}
