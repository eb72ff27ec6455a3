/*
 * Builds a CachingViewFactory for a layout id by combining a do-nothing binder, a ConvertViewKey
 * whose string is derived from the id, and a LayoutViewCreator for the same id. The key string and
 * the holder it creates are both Strings, so the binder can cast the holder to String.
 */
package app.inflate;

import android.content.Context;

import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.ViewBinder;
import app.binding.api.ViewFactory;

public abstract class ConvertViewFactory {
    public static ViewFactory createConvertViewFactory(int viewId) {
        // bind casts the holder to String, so a holder of any other type throws
        // ClassCastException. bindString has an empty body, so binding changes nothing.
        ViewBinder binder = new ViewBinder() {
            @Override
            public void bind(Context context, Object viewHolder, Object viewData) {
                bindString(context, (String) viewHolder, viewData);
            }

            public void bindString(Context context, String viewHolder, Object viewData) {
            }
        };
        // Different ids give different keys; for example, id 5 gives
        // "LayoutInflateConvertViewManager_5".
        ConvertViewKey viewKey = new ConvertViewKey("LayoutInflateConvertViewManager_" + viewId);
        LayoutViewCreator viewCreator = new LayoutViewCreator(viewId);
        return new CachingViewFactory(binder, viewKey, viewCreator);
    }
}
