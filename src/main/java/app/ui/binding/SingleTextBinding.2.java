package app.ui.binding;

import viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Same shape as TextPairBinding: root and textView are one AppCompatTextView.
 */
public final class SingleTextBinding implements ViewBinding {
    public final AppCompatTextView root;
    public final AppCompatTextView textView;
    public SingleTextBinding(AppCompatTextView root, AppCompatTextView textView) {
        super();
        this.root = root;
        this.textView = textView;
    }

    /**
     * A null view throws NullPointerException("rootView") before the cast is attempted.
     */
    public static SingleTextBinding bind(View view) {
        if(view == null) {
            throw new NullPointerException("rootView");
        }
        return new SingleTextBinding(((AppCompatTextView)view), ((AppCompatTextView)view));
    }

    @Override  // viewbinding.ViewBinding
    public AppCompatTextView getRoot() {
        return this.root;
    }
}
