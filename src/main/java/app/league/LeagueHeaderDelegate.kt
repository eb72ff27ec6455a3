/*
 * Builds a league row view for an untyped model by chaining injected functions. The binding
 * factory inflates or supplies a ViewBinding, and the holder factory wraps it. A presenter is then
 * built from that holder and the model's clickability, bound to the mapped LeagueRowModel and
 * given the header action. The binding factory can be swapped at any time, and while it is null no
 * view is made.
 */
package app.league

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.binding.api.ViewFactory
import app.ui.eventstage.AdZoneHandler
import league.row.LeagueRowModel
import league.row.LeagueRowPresenter
import league.row.LeagueRowViewHolder
import androidx.viewbinding.ViewBinding

class LeagueHeaderDelegate(
    private val leagueRowClickHeaderAction: AdZoneHandler,
    private val modelGetter: (Any) -> LeagueRowModel,
    private val isClickableGetter: (Any) -> Boolean,
    private val isEnabled: Boolean = false,
    private val viewHolderFactory: (ViewBinding, Any) -> LeagueRowViewHolder,
    private var viewFactory: ((Context, ViewGroup?) -> ViewBinding)?,
    private val leagueRowUiComponentFactory: (LeagueRowViewHolder, isClickable: Boolean) -> LeagueRowPresenter = { holder, clickable ->
        createComponent(isEnabled, holder, clickable)
    },
) : ViewFactory {

    override fun create(
        context: Context,
        viewGroup: ViewGroup?,
        convertView: View?,
        model: Any
    ): View? {
        // Because viewFactory is mutable and nullable, a null factory makes create return null
        // before any getter runs.
        val holder: ViewBinding? = viewFactory?.invoke(
            context,
            viewGroup
        )
        return if (holder == null) {
            null
        } else {
            // Each call builds a fresh holder and presenter. With the default factory the
            // constructor's isEnabled is passed through, e.g. LeagueRowPresenter(holder, true,
            // false) for a clickable row.
            val uiComponent = leagueRowUiComponentFactory(
                viewHolderFactory(holder, model),
                isClickableGetter.invoke(model),
            )
            uiComponent.bind(modelGetter.invoke(model))
            uiComponent.setActionListener(leagueRowClickHeaderAction)
            // The binding's root is returned, whether it was freshly inflated or supplied by the
            // caller.
            holder.root
        }
    }

    fun setViewFactory(factory: ((Context, ViewGroup?) -> ViewBinding)?) {
        viewFactory = factory
    }

    companion object {
        private fun createComponent(
            isEnabled: Boolean,
            viewHolder: LeagueRowViewHolder,
            isClickable: Boolean
        ): LeagueRowPresenter {
            val uiComponent = LeagueRowPresenter(viewHolder, isClickable, isEnabled)
            return uiComponent
        }
    }
}
