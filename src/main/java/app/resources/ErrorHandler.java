/*
 * Parcelable marker type that declares no methods of its own.
 */
package app.resources;

import android.os.Parcelable;

public interface ErrorHandler extends Parcelable {}
