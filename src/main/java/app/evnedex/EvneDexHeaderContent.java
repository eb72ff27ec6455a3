package app.evnedex;

import app.match.header.MatchHeaderView;
import config.NullConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import o0.m_2;
import o0.w_2;

public final class EvneDexHeaderContent implements Function2 {
	public static final EvneDexHeaderContent INSTANCE = new EvneDexHeaderContent();

	/**
	 * Skips work when the changed bits say nothing changed and the composer allows skipping.
	 * Otherwise it renders an empty header with a null config.
	 */
	public final void renderContent(m_2 composer, int changed) {
		if ((changed & 3) != 2 || !composer.i()) {
			if (w_2.L()) {
				w_2.U(1153585006, changed, -1, "eu.ralravik.RalraVik_cz.fragment.detail.event.evneDex.ComposableSingletons$EvneDexHeaderViewStateConsumerKt.lambda$1153585006.<anonymous> (EvneDexHeaderViewStateConsumer.kt:33)");
			}
			MatchHeaderView.render(NullConfig.INSTANCE, null, false, composer, 384, 2);
			if (w_2.L()) {
				w_2.T();
			}
		} else {
			composer.M();
		}
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		renderContent((m_2) obj, ((Number) obj2).intValue());
		return Unit.INSTANCE;
	}
}
