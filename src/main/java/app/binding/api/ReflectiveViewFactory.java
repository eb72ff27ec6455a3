/*
 * Holder creation first looks for a public constructor whose parameters are exactly View and
 * ViewGroup, then falls back to a public constructor that takes only a View.
 */
package app.binding.api;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Treats a tag as matching only if its class is type or a subtype of it. Creates holders reflectively.
 */
@SuppressWarnings("unchecked")
public class ReflectiveViewFactory implements ViewTagMatcher {

    public final Class type;

    public ReflectiveViewFactory(Class type) {
        this.type = type;
    }

    @Override
    public boolean matches(Object tag) {
        // Calls tag.getClass(), so tag must be non-null; CachingViewFactory checks this before
        // calling.
        return this.type.isAssignableFrom(tag.getClass());
    }

    @Override
    public Object createHolder(View view, ViewGroup group) {
        try {
            Constructor[] constructors = this.type.getConstructors();

            for (Constructor constructor: constructors) {
                Class<?>[] args = constructor.getParameterTypes();
                // Parameter types must match exactly, so a constructor declared with a subclass
                // such as FrameLayout is skipped.
                if (args.length != 2 || args[0] != View.class || args[1] != ViewGroup.class) {
                    continue;
                }

                return constructor.newInstance(view, group);
            }

            // getConstructor only finds public constructors and throws NoSuchMethodException when
            // none takes a single View.
            Constructor constructor = this.type.getConstructor(View.class);
            return constructor.newInstance(view);
        } catch (InstantiationException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e.getCause());
        } catch (InvocationTargetException e) {
            // The cause here is whatever the holder's own constructor threw, rethrown wrapped in a
            // RuntimeException.
            throw new RuntimeException(e.getCause());
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
