/*
 * Renders the "EventId" label as a Function2 singleton: invoke casts its arguments to m_2 and
 * Number and calls content, which passes that text and the label style from AppTheme typography to
 * L0_2.b.
 */
package app.debug.mode;

import ui.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.L0_2;

import o0.m_2;

public final class EventIdLabelComposable implements Function2 {
    public static final EventIdLabelComposable INSTANCE = new EventIdLabelComposable();
    @Override
    public Object invoke(Object obj0, Object obj1) {
        this.content((m_2)obj0, ((Number)obj1).intValue());
        return Unit.a;
    }
    public final void content(m_2 $composer, int $changed) {
        // With $changed 2, 2 & 3 is 2, so only a true $composer.i() leads to the else branch;
        // $changed 1 never does.
        if(($changed & 3) != 2 || !$composer.i()) {
            if(o0.w_2.L()) {
                o0.w_2.U(202426075, $changed, -1, "eu.ralravik.RalraVik_cz.utils.debug.mode.ComposableSingletons$EventDetailTestActivityKt.lambda$202426075.<anonymous> (EventDetailTestActivity.kt:123)");
            }
            L0_2.b("EventId", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography($composer, AppTheme.stability).getTextStyles().getLabel(), $composer, 6, 0, 65534);
            if(o0.w_2.L()) {
                o0.w_2.T();
            }
        }
        else {
            $composer.M();
        }
    }
}
