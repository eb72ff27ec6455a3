/*
 * Shows the menu tab as one list row by placing its container view inside a wrapper inflated from
 * the menu tab layout. The wrapper is tagged with this tab so that a later call can reuse it.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment

import android.view.View
import android.view.ViewGroup
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListableImpl
import feature.LayoutIds
import tabsettings.DetailTabSettings
import app.ui.ViewBinderBase

class MenuTabListable : MenuTabListableImpl(), TabListable {

	override fun getViewType(): TabListable.ViewType {
		return TabListable.ViewType.MENU_TAB
	}

	override fun fillView(source: ViewBinderBase.ViewSourceProvider): View {
		val settings = source as DetailTabSettings
		var vParent = settings.convertView
		// Reuse the recycled view only if this tab created it
		if (vParent == null || vParent.tag !== this) {
			vParent = settings.inflater.inflate(LayoutIds.menu_tab_container, settings.parent, false)
		}
		// A view can have only one parent, so the container is removed from any earlier wrapper
		// before it is added.
		if (container.parent != null) {
			val parent = container.parent as ViewGroup
			parent.removeView(container)
		}
		(vParent as ViewGroup).addView(container)
		vParent.tag = this
		return vParent
	}

	fun viewModel(): ViewBinderBase.ViewMarker {
		throw RuntimeException("Unimplemented")
	}
}
