/*
 * Rebuilds a NotificationAction from a safe parcel, in constructor order: field 2 as the first
 * String, field 3 as the int and field 4 as the second String.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class QueueItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String secondString = null;
        int intValue = 0;
        String firstString = null;
        // Field order does not matter, and unknown ids are skipped. Absent fields stay null or 0,
        // e.g. a parcel with only field 3 = 5 gives (null, 5, null).
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                firstString = ParcelReader.readString(parcel, header);
            } else if (fieldId == 3) {
                intValue = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipField(parcel, header);
            } else {
                secondString = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new NotificationAction(firstString, intValue, secondString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NotificationAction[i];
    }
}
