/*
 * Renders the title "Event Detail Test Page" as a Function2 singleton: invoke casts its arguments
 * and calls content, which passes p0_2.b.g() as the third argument of L0_2.b where the label
 * composables pass 0L, and no text style.
 */
package app.debug.mode;

import I0.p0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.L0_2;

import o0.m_2;

public final class TestPageTitleComposable implements Function2 {
    public static final TestPageTitleComposable INSTANCE = new TestPageTitleComposable();
    @Override
    public Object invoke(Object obj0, Object obj1) {
        this.content((m_2)obj0, ((Number)obj1).intValue());
        return Unit.a;
    }
    public final void content(m_2 $composer, int $changed) {
        // With $changed 3, 3 & 3 is 3, not 2, so this branch runs without consulting
        // $composer.i().
        if(($changed & 3) != 2 || !$composer.i()) {
            if(o0.w_2.L()) {
                o0.w_2.U(905751707, $changed, -1, "eu.ralravik.RalraVik_cz.utils.debug.mode.ComposableSingletons$EventDetailTestActivityKt.lambda$905751707.<anonymous> (EventDetailTestActivity.kt:65)");
            }
            L0_2.b("Event Detail Test Page", null, p0_2.b.g(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, (0x180 | 6 | 0), 0, 131066);
            if(o0.w_2.L()) {
                o0.w_2.T();
            }
        }
        else {
            $composer.M();
        }
    }
}
