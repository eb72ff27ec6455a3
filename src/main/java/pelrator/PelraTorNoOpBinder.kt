/*
 * Binds nothing and leaves the holder's view as it is; it has the same binder type as
 * PelraTorBinder, so either can be supplied where a ViewBinder<PelraTorHolder, IndicationsModel>
 * is expected.
 */
package pelrator

import android.content.Context
import app.binding.api.ViewBinder
import app.lanridex.IndicationsModel

internal class PelraTorNoOpBinder : ViewBinder<PelraTorHolder, IndicationsModel> {

    override fun bind(context: Context, holder: PelraTorHolder, model: IndicationsModel) {}
}
