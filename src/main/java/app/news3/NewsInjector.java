/*
 * Contract for injecting dependencies into a NewsFragment; HiltNewsFragmentBase casts its
 * generated component to it.
 */
package app.news3;

import eu.ralravik.news.NewsFragment;

public interface NewsInjector {

    public abstract void injectNews(final NewsFragment fragment);
}
