/*
 * Declares callbacks for producing and filling views, plus a holder that keeps its view, parent,
 * inflater, resources and context only through weak references, so holding it does not stop those
 * objects from being garbage collected. Any getter may therefore return null once its referent has
 * been collected.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class ViewBinderBase {

    public interface ViewMarker {
        View createView(WeakViewHolder weakViewHolder);
    }

    public interface ViewSourceProvider {
        LayoutInflater getInflater();
        ViewGroup getParent();
    }

    public interface ViewFiller {
        View fillView(ViewSourceProvider viewSourceProvider);
    }

    /**
     * The view and parent references stay null until bind runs, so getParent and getView2 throw
     * NullPointerException before the first bind; inflater, resources and context are set by the
     * constructor.
     */
    public static abstract class WeakViewHolder implements ViewSourceProvider {
        public WeakReference<View> viewRef;
        public WeakReference<ViewGroup> parentRef;
        public WeakReference<LayoutInflater> inflaterRef;

        public final WeakReference<Resources> resourcesRef;
        public final WeakReference<Context> contextRef;

        public WeakViewHolder(LayoutInflater inflater, Resources resources, Context context) {
            inflaterRef = new WeakReference<>(inflater);
            resourcesRef = new WeakReference<>(resources);
            contextRef = new WeakReference<>(context);

        }

        @Override
        public LayoutInflater getInflater() {
            return inflaterRef.get();
        }

        @Override
        public ViewGroup getParent() {
            return parentRef.get();
        }

        public Context getContext() {
            return contextRef.get();
        }

        public View getView2() {
            return viewRef.get();
        }

        // only replaces a reference when it points to a different object
        public void bind(View view, ViewGroup parent, LayoutInflater inflater) {
            // A collected referent reads as null, so its reference is replaced unless the new
            // argument is also null; after collection, binding the same view again creates a fresh
            // reference to it.
            if (viewRef == null || viewRef.get() != view) {
                this.viewRef = new WeakReference<>(view);

            }
            if (parentRef == null || parentRef.get() != parent) {
                this.parentRef = new WeakReference<>(parent);
            }
            if (inflaterRef == null || inflaterRef.get() != inflater) {
                this.inflaterRef = new WeakReference<>(inflater);
            }
        }
    }
}
