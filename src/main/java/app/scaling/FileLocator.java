/*
 * Declares how to resolve a file from a context, directory, name and flag.
 */
package app.scaling;

import android.content.Context;

import java.io.File;

public interface FileLocator {
    File locate(Context context, File directory, String fileName, boolean prependPackage);
}
