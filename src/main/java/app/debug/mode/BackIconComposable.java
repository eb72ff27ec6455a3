/*
 * Provides the back-icon content as a Function2 singleton: invoke casts its arguments and calls
 * content, which resolves the configured back icon through ChevronIcon and passes it to L_2.a with
 * the label "backIcon".
 */
package app.debug.mode;

import I0.p0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import l0.L_2;

import o0.m_2;

import icons.ChevronIcon;

import app.config.AppConfigHolder;

import h1.d_2;

public final class BackIconComposable implements Function2 {
    public static final BackIconComposable INSTANCE = new BackIconComposable();
    @Override
    public Object invoke(Object obj0, Object obj1) {
        this.content((m_2)obj0, ((Number)obj1).intValue());
        return Unit.a;
    }
    public final void content(m_2 $composer, int $changed) {
        if(($changed & 3) != 2 || !$composer.i()) {
            if(o0.w_2.L()) {
                o0.w_2.U(1761989946, $changed, -1, "eu.ralravik.RalraVik_cz.utils.debug.mode.ComposableSingletons$EventDetailTestActivityKt.lambda$1761989946.<anonymous> (EventDetailTestActivity.kt:68)");
            }
            // The config is read on every run of this branch, so a changed back icon is used the
            // next time content runs.
            L_2.a(d_2.c(ChevronIcon.resolve(AppConfigHolder.config.get().getBackIcon()), $composer, 0), "backIcon", null, p0_2.b.g(), $composer, 3120, 4);
            if(o0.w_2.L()) {
                o0.w_2.T();
            }
        }
        else {
            $composer.M();
        }
    }
}
