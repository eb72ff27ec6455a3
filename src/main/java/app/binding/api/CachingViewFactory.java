/*
 * Builds or reuses a row view and binds data to it. When the previous view has a tag the matcher
 * accepts, that tag is bound again and the same view is returned. Otherwise the creator makes a
 * new view, the matcher builds a holder that is stored as the view's tag, and a ComposeView gets
 * its parent's lifecycle owner before binding.
 */
package app.binding.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public class CachingViewFactory implements ViewFactory {

    public final ViewBinder binder;
    public final ViewTagMatcher tagMatcher;
    public final ViewCreator viewCreator;

    public CachingViewFactory(ViewBinder binder, ViewTagMatcher tagMatcher, ViewCreator viewCreator) {
        this.binder = binder;
        this.tagMatcher = tagMatcher;
        this.viewCreator = viewCreator;
    }

    @Override
    public View create(Context context, ViewGroup parent, View previous, Object data) {
        Object tag;

        // The null checks run before matches, so a matcher such as ReflectiveViewFactory, which
        // calls tag.getClass(), is never handed a null tag.
        if (previous != null && previous.getTag() != null && this.tagMatcher.matches(previous.getTag())) {
            tag = previous.getTag();
        } else {
            View view = this.viewCreator.create(context, parent);

            tag = this.tagMatcher.createHolder(view, parent);
            view.setTag(tag);

            if (view instanceof ComposeView) {
                ViewTreeLifecycleOwner.set(view, ViewTreeLifecycleOwner.get(parent));
            }

            // Reassigning previous lets the single return cover both the reused view and the new
            // one.
            previous = view;
        }

        // Binding runs on both paths, so a reused view always gets the current data.
        this.binder.bind(context, tag, data);
        return previous;
    }
}
