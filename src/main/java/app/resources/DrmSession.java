/*
 * Marker type: a Parcelable that declares no members of its own.
 */
package app.resources;

import android.os.Parcelable;

public interface DrmSession extends Parcelable {

}
