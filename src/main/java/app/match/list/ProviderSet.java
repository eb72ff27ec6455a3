/*
 * Declares six accessors, each returning a ViewFactory; LazyProviderSet builds most of them
 * lazily.
 */
package app.match.list;

import app.binding.api.ViewFactory;

public interface ProviderSet {

    ViewFactory headerProvider();

    ViewFactory footerProvider();

    ViewFactory listProvider();

    ViewFactory gridProvider();

    ViewFactory emptyProvider();

    ViewFactory errorProvider();
}
