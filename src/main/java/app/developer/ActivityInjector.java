/*
 * Injects dependencies into a given FsNewsTestArticleActivity instance.
 */
package app.developer;

import eu.ralravik.developer.options.activity.FsNewsTestArticleActivity;

public interface ActivityInjector {

    void injectActivity(FsNewsTestArticleActivity activity);
}
