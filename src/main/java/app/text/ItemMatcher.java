/*
 * Declares a yes-or-no test applied to an EventInfoModelUseCase item.
 */
package app.text;

import app.config.EventInfoModelUseCase;

public interface ItemMatcher {
    boolean matches(EventInfoModelUseCase item);
}
