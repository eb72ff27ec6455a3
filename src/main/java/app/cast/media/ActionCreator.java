/*
 * Rebuilds a NotificationActionConfig from a safe parcel by reading int fields 2, 3 and 4 into the
 * play/pause, skip-next and skip-previous ids, the same field ids
 * NotificationActionConfig.writeToParcel writes.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class ActionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int playPauseId = 0;
        int skipNextId = 0;
        int skipPrevId = 0;
        // Fields may come in any order, and unknown ids are skipped. Any absent field stays 0, so
        // a parcel holding only field 3 = 7 yields (0, 7, 0).
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 2) {
                playPauseId = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                skipNextId = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipField(parcel, header);
            } else {
                skipPrevId = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new NotificationActionConfig(playPauseId, skipNextId, skipPrevId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NotificationActionConfig[i];
    }
}
