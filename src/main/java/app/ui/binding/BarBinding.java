package app.ui.binding;

import android.view.View;

/**
 * Binds the bar included in the main screen layout (MainScreenBinding.includedBar); the bar is
 * bound as its root view.
 */
public final class BarBinding implements androidx.viewbinding.ViewBinding {

    public final View root;

    public BarBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BarBinding(rootView);
    }
}
