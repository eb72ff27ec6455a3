/*
 * Builds a new DetailClickListener on each call from the config's position and link, ignoring
 * title and tag.
 */
package app.tournament.ui;

import android.view.View;

public class ClickListenerFactoryImpl implements ClickListenerFactory2 {
    @Override
    public View.OnClickListener createClickListener(ClickConfig clickConfig) {
        return new DetailClickListener(clickConfig.position, clickConfig.link);
    }
}
