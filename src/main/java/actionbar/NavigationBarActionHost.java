/*
 * Declares what a navigation-bar action host must provide: bind a navigation-bar action model,
 * render it into a parent ViewGroup, expose its presenter, icon mapper and visibility, and unbind.
 */
package actionbar;

import android.view.ViewGroup;

import app.lookup3.IntMapper;

import eu.ralravik.multiplatform.components.navigationBar.NavigationBarActionComponentModel;

public interface NavigationBarActionHost {
    void bind(NavigationBarActionComponentModel navigationBarAction);

    ActionBarPresenter getController();

    IntMapper getIcon();

    boolean isVisible();

    void render(NavigationBarActionComponentModel navigationBarAction, ViewGroup parent);

    void unbind();
}
