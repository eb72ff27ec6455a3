/*
 * Builds a DialogManagerImpl for an activity and its container. It wires in the button listener, a
 * NetworkInfoReporter built from the analytics logger as the view callback, and a new
 * PlaceholderFactory that creates each dialog's view.
 */
package dialog3;

import android.view.ViewGroup;

import app.analytics2.AnalyticsLogger;
import app.ui.rows2.ButtonRowView;

import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;

public abstract class DialogFactory {

    public static DialogManagerImpl create(
            BaseRalraVikActivity context,
            ViewGroup container,
            ButtonRowView.OnButtonClickListener buttonClickListener,
            AnalyticsLogger analyticsLogger
    ) {
        // DialogManagerImpl calls this callback's onCloseClicked each time it builds a
        // NETWORK_ERROR view.
        ViewCallback viewCallback = new NetworkInfoReporter(analyticsLogger);
        PlaceholderFactory factory = new PlaceholderFactory();
        return new DialogManagerImpl(
                context,
                container,
                buttonClickListener,
                viewCallback,
                factory
        );
    }
}
