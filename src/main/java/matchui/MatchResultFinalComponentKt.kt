/*
 * Draws a match's final result as a column holding the model's title in heading style. The column
 * is sized by the small size token and has only end padding from the theme. Change bits from
 * changed and defaults are merged into dirty, which decides whether the body is emitted or M() is
 * called instead. Either way, a restart lambda is registered so the function can run again with
 * the same model, modifier and defaults.
 */
package matchui

import J.h_2
import J.y_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.match.MatchResultFinalComponentModel
import l0.L0_2
import o0.g1_2
import o0.m_2
import o0.n2_2
import o0.w_2
import ui.theme.LsTheme as AppTheme

public fun MatchResultFinalComponent(
    model: MatchResultFinalComponentModel,
    modifier: Modifier?,
    composer: m_2?,
    changed: Int,
    defaults: Int
) { // MatchResultFinal.kt:22
    val currentComposer = composer!!.h(-674170847)
    var dirty = changed
    // In defaults, bit 1 marks model as omitted and bit 2 marks modifier as omitted. changed keeps
    // two bits per parameter: mask 6 for model and 48 for modifier. When those bits are unset, U()
    // picks 4 or 2 for model and 32 or 16 for modifier.
    if (defaults and 1 != 0) {
        dirty = dirty or 6
    } else if (changed and 6 == 0) {
        dirty = dirty or if (currentComposer.U(model)) 4 else 2
    }
    var currentModifier = modifier
    if (defaults and 2 != 0) {
        dirty = dirty or 48
    } else if (changed and 48 == 0) {
        dirty = dirty or if (currentComposer.U(modifier)) 32 else 16
    }
    // 19 keeps bit 1 plus the low bit of each parameter's pair. For example, U() false for both
    // gives dirty 2|16 = 18, so the body is skipped if i() is true. U(model) true gives 20, and 20
    // and 19 = 16, so the body runs.
    if (dirty and 19 != 18 || !currentComposer.i()) {
        if (defaults and 2 != 0) currentModifier = Modifier
        if (w_2.L()) {
            w_2.U(
                -674170847, dirty, -1, "eu.ralravik.core.ui.components.eventDetail.widget.match.MatchResultFinalComponent (MatchResultFinal.kt:22)"
            ) // MatchResultFinal.kt:22
        }
        val horizontalAlignment = B0.e_2.a.j()
        val verticalArrangement = h_2.a.e()
        val sizedModifier = g_2.i(currentModifier, SizeTokens.INSTANCE.smallSize)
        val paddedModifier = f_2.r(sizedModifier, 0f, 0f, AppTheme.INSTANCE.getSpacings(currentComposer, 6).getEndPadding(), 0f, 11, null)
        val measurePolicy = y_2.a(verticalArrangement, horizontalAlignment, currentComposer, 54)
        val compositeKeyHash = o0.h_2.b(currentComposer, 0).hashCode()
        val localMap = currentComposer.r()
        val materializedModifier = androidx.compose.ui.c_2.e(currentComposer, paddedModifier)
        // Emits the column layout node
        val nodeCompanion = b1.g_2.q
        val nodeFactory = nodeCompanion.a()
        if (currentComposer.j() == null) {
            o0.h_2.d()
        }
        currentComposer.J()
        if (currentComposer.f()) {
            currentComposer.L(nodeFactory)
        } else {
            currentComposer.s()
        }
        val updater = n2_2.b(currentComposer)
        n2_2.e(updater, measurePolicy, nodeCompanion.c())
        n2_2.e(updater, localMap, nodeCompanion.e())
        val setCompositeKeyHash = nodeCompanion.b()
        // The hash is written only when f() is true or C() holds a different value, so an
        // unchanged hash causes no write.
        if (updater.f() || updater.C() != compositeKeyHash) {
            updater.t(compositeKeyHash)
            updater.m(compositeKeyHash, setCompositeKeyHash)
        }
        n2_2.e(updater, materializedModifier, nodeCompanion.d())
        val title = model.getTitle()
        val style = AppTheme.INSTANCE.getTypography(currentComposer, 6).getHeadings().getH6()
        val color = AppTheme.INSTANCE.getColors(currentComposer, 6).getContent().getPrimary()
        val textAlignment = x1.j_2.b.b()
        // Mask 65016 (0xFDF8) leaves bits 0, 1, 2 and 9 clear, so only the title, modifier, color
        // and alignment count as given. The remaining arguments take defaults, apart from the
        // style passed later.
        L0_2.b(title, g_2.v(Modifier, SizeTokens.INSTANCE.largeSize), color, 0L, null, null, null, 0L, null, x1.j_2.h(textAlignment), 0L, 0, false, 0, 0, null, style, currentComposer, 48, 0, 65016)
        currentComposer.v()
        if (w_2.L()) {
            w_2.T()
        }
    } else {
        currentComposer.M()
    }
    val endRestartGroup = currentComposer.k()
    if (endRestartGroup != null) {
        val restartModifier = currentModifier
        endRestartGroup.a { nextComposer: m_2, _: Int ->
            MatchResultFinalComponent(model, restartModifier, nextComposer, g1_2.a(changed or 1), defaults)
        }
    }
}
