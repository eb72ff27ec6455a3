/*
 * Navigation contract covering routes with a Bundle, tabs, titled links, navigation visibility and
 * adding or removing back handlers.
 */
package app.core2;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public interface ScreenRouter {
    void openScreen(String route, Bundle bundle);

    void openTab(String tab);

    void openLink(String link, String title);

    void setNavigationState(boolean visible, boolean animated);

    void addBackHandler(Function1 handler);

    void removeBackHandler(Function1 handler);
}
