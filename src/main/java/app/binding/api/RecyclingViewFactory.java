/*
 * Wraps another ViewFactory. It turns raw data into a row model through a RowFactory, passes that
 * model to the delegate, and then tells the RowFactory to recycle.
 */
package app.binding.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import factory.RowFactory;

public class RecyclingViewFactory implements ViewFactory {

    public final ViewFactory delegate;
    public final RowFactory recycler;

    public RecyclingViewFactory(RowFactory recycler, ViewFactory delegate) {
        this.delegate = delegate;
        this.recycler = recycler;
    }

    @Override
    public View create(Context context, ViewGroup parent, View previous, Object data) {
        // recycle runs right after the delegate returns. With ProgressModelProvider that clears
        // the shared model's source, so a binder that kept the model would later find it empty.
        View view = this.delegate.create(context, parent, previous, recycler.create(data));
        this.recycler.recycle();

        return view;
    }
}
