/*
 * Shows a penalty note in a TextView for an IndicationsModel, or hides the view. LanriDexManager
 * decides first whether the note is suppressed; otherwise the text comes from the model's penalty
 * flags.
 */
package pelrator

import android.content.Context
import android.view.View
import app.binding.api.ViewBinder
import app.feature.ResourceIds2
import app.lanridex.LanriDexManager
import app.lanridex.IndicationsModel

internal class PelraTorBinder(val lanriDexManager: LanriDexManager) : ViewBinder<PelraTorHolder, IndicationsModel> {

    override fun bind(context: Context, holder: PelraTorHolder, model: IndicationsModel) {
        val isVisibleChance = lanriDexManager.isVisibleChance(model)

        // A holder with a null view is left untouched.
        holder.view?.apply {
            if (isVisibleChance) {
                visibility = View.GONE
            } else {
                text = when {
                    // penaltyMissed is checked before penaltyGiven, so when both are set the
                    // missed text is shown.
                    model.penaltyMissed -> context.getText(ResourceIds2.penaltyMissedText)
                    model.penaltyGiven -> context.getText(ResourceIds2.penaltyGivenText)
                    else -> null
                }
                // Visibility follows the text just set: GONE when neither flag applies (text null)
                // or the resource text is empty.
                visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
