package bottomsheet2

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.headers.pritavex.MilestoneComponentModel
import app.listrow.ListRowLeagueBarComponentKt
import o0.g1_2
import o0.m_2
import o0.w_2

/**
 * Renders each entry of model.components in order. An empty list produces no output.
 */
public fun renderComponents(model: UIComponentBottomSheetModel, composer: m_2, changed: Int) {
    val startRestartGroup: m_2 = composer.h(-1625127244)

    var dirty: Int = changed

    // When the caller's two bits for model (0x6) are both zero, they are filled from the E(model)
    // check: 0x4 if it returns true, 0x2 otherwise.
    if ((changed and 0x6) == 0) {
        dirty = dirty or (if (startRestartGroup.E(model)) 0x4 else 0x2)
    }

    // The body is skipped only when the model field reads exactly 2 and i() also returns true. Any
    // other pattern runs the loop.
    if ((dirty and 0x3) == 2 && startRestartGroup.i()) {
        startRestartGroup.M()
    } else {
        if (w_2.L()) {
            w_2.U(-1625127244, dirty, -1, "eu.ralravik.core.ui.compose.bottomsheet.uiComponent.UIComponentBottomSheet (UIComponentBottomSheet.kt:9)")
        }
        model.components.forEach { uIComponent: UIComponentModel ->
            startRestartGroup.V(1620818951)
            // Only MilestoneComponentModel entries produce output. Every other component type is
            // passed over without rendering.
            if (uIComponent is MilestoneComponentModel) {
                ListRowLeagueBarComponentKt.MilestoneComponent(uIComponent, null, startRestartGroup, 0, 2)
            }
            startRestartGroup.P()
        }
        if (w_2.L()) {
            w_2.T()
        }
    }

    // Re-runs this function with the original flags when its scope is invalidated
    val endRestartGroup = startRestartGroup.k()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer: m_2, _: Int ->
            renderComponents(model, composer, g1_2.a(changed or 0x1))
            kotlin.Unit
        }
    }
}
