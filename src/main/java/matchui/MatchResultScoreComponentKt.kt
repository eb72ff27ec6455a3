/*
 * Shows a match's home and away scores stacked in a column, separated by a spacer sized by the
 * theme's item gap. SingleSizeTokens.size is passed as the second sizing argument, and the theme
 * supplies top, end and bottom padding. It follows the same dirty-bit flow as
 * MatchResultFinalComponent: parameter bits decide between emitting the body and calling M(), and
 * a restart lambda is registered afterwards.
 */
package matchui

import J.f1_2
import J.h_2
import J.y_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.match.MatchResultScoreComponentModel
import l0.L0_2
import o0.g1_2
import o0.m_2
import o0.n2_2
import o0.w_2
import ui.theme.LsTheme as AppTheme

public fun MatchResultScoreComponent(
    model: MatchResultScoreComponentModel,
    modifier: Modifier?,
    composer: m_2?,
    changed: Int,
    defaults: Int
) { // MatchResultScoreComponent.kt:19
    val currentComposer = composer!!.h(-321101260)
    var dirty = changed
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
    // The body is skipped only when dirty and 19 equals 18. That needs both U() checks to yield
    // their lower value (2 and 16), bit 1 to be clear, and i() to return true. Setting defaults
    // bit 1 forces 6, giving 6|16 = 22, and 22 and 19 = 18 as well.
    if (dirty and 19 != 18 || !currentComposer.i()) {
        if (defaults and 2 != 0) currentModifier = Modifier
        if (w_2.L()) {
            w_2.U(
                -321101260, dirty, -1, "eu.ralravik.core.ui.components.eventDetail.widget.match.MatchResultScoreComponent (MatchResultScoreComponent.kt:19)"
            ) // MatchResultScoreComponent.kt:19
        }
        val horizontalAlignment = B0.e_2.a.j()
        val verticalArrangement = h_2.a.e()
        // Mask 13 (binary 1101) marks the first, third and fourth arguments as defaulted, so only
        // SingleSizeTokens.size in second place applies.
        val sizedModifier = g_2.u(currentModifier, 0f, SingleSizeTokens.INSTANCE.size, 0f, 0f, 13, null)
        val topPadding = AppTheme.INSTANCE.getSpacings(currentComposer, 6).getVerticalPadding()
        val bottomPadding = AppTheme.INSTANCE.getSpacings(currentComposer, 6).getVerticalPadding()
        // Mask 1 defaults only the first padding argument. Top and bottom both take the theme's
        // vertical padding, and the third argument takes its end padding.
        val paddedModifier = f_2.r(sizedModifier, 0f, topPadding, AppTheme.INSTANCE.getSpacings(currentComposer, 6).getEndPadding(), bottomPadding, 1, null)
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
        if (updater.f() || updater.C() != compositeKeyHash) {
            updater.t(compositeKeyHash)
            updater.m(compositeKeyHash, setCompositeKeyHash)
        }
        n2_2.e(updater, materializedModifier, nodeCompanion.d())
        val homeScore = model.getHomeScore()
        val homeStyle = AppTheme.INSTANCE.getTypography(currentComposer, 6).getHeadings().getH6()
        // Mask 65530 (0xFFFA) clears only bits 0 and 2, so just the score text and color count as
        // given, alongside the style. The home score is emitted before the gap and the away score,
        // which fixes their top-to-bottom order.
        L0_2.b(homeScore, null, AppTheme.INSTANCE.getColors(currentComposer, 6).getContent().getPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, homeStyle, currentComposer, 0, 0, 65530)
        f1_2.a(g_2.i(Modifier, AppTheme.INSTANCE.getSpacings(currentComposer, 6).getItemGap()), currentComposer, 0)
        val awayScore = model.getAwayScore()
        val awayStyle = AppTheme.INSTANCE.getTypography(currentComposer, 6).getHeadings().getH6()
        L0_2.b(awayScore, null, AppTheme.INSTANCE.getColors(currentComposer, 6).getContent().getPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, awayStyle, currentComposer, 0, 0, 65530)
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
        // The lambda captures the resolved modifier and passes changed with bit 1 set through
        // g1_2.a. It keeps defaults, so bit 2 still resets the modifier on rerun.
        endRestartGroup.a { nextComposer: m_2, _: Int ->
            MatchResultScoreComponent(model, restartModifier, nextComposer, g1_2.a(changed or 1), defaults)
        }
    }
}
