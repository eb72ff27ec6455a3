package views;

import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.NoOpBinder;
import app.binding.api.NoTagMatcher;
import app.binding.api.ViewFactory;

/**
 * View factories for rows that show a layout as it is.
 */
public abstract class ViewFactories {

    /**
     * Inflates the layout each time and binds nothing to it.
     */
    public static ViewFactory create(int layoutId) {
        return new CachingViewFactory(new NoOpBinder(), new NoTagMatcher(), new LayoutViewCreator(layoutId));
    }
}
