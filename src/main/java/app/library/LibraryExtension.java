/*
 * Declares a final subclass of BaseExtension that adds no members of its own.
 */
package app.library;

import app.extension.BaseExtension;

public final class LibraryExtension extends BaseExtension {
}
