/*
 * Exposes a page's update controller and a way to load a section at a bookmark.
 */
package app.league.page;

import app.loading.Controller;
import league.PageSection;

public interface PritaVexControl {
    Controller getUpdater();
    void loadPage(PageSection pageSection, int bookmark);
}
