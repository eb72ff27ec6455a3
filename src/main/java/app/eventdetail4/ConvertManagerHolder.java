/*
 * Builds one caching view factory from a class for reflective creation, a row layout id and a
 * binder, and keeps it for callers.
 */
package app.eventdetail4;

import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.ReflectiveViewFactory;
import app.binding.api.ViewBinder;
import app.binding.api.ViewFactory;

public class ConvertManagerHolder {

	public ViewFactory viewManager;

	public ConvertManagerHolder(Class<?> cls, int rowLayoutId, ViewBinder binder) {
        ReflectiveViewFactory creator = new ReflectiveViewFactory(cls);
        LayoutViewCreator creator2 = new LayoutViewCreator(rowLayoutId);
		// The binder, the reflective creator and the layout creator are handed over in this order,
		// and only the caching factory is kept.
		viewManager = new CachingViewFactory(binder, creator, creator2);
	}

	public ViewFactory getViewManager() {
		return viewManager;
	}
}
