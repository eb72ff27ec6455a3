/*
 * Supplies a raw, untyped List each time create is called.
 */
package app.feed3;

import java.util.List;

public interface ListFactory {
    List  create();
}
