/*
 * Marker interface that adds no members beyond the Android Parcelable contract.
 */
package app.ads;

import android.os.Parcelable;

public interface ParcelableContract extends Parcelable {
}
