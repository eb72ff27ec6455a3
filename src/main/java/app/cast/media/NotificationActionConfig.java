/*
 * A parcelable value holding three int action ids, written as safe-parcel fields 2, 3 and 4 and
 * read back by ActionCreator through CREATOR.
 */
package app.cast.media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

public class NotificationActionConfig extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<NotificationActionConfig> CREATOR = new ActionCreator();
    public final int playPauseId;
    public final int skipNextId;
    public final int skipPrevId;

    public NotificationActionConfig(int playPauseId, int skipNextId, int skipPrevId) {
        this.playPauseId = playPauseId;
        this.skipNextId = skipNextId;
        this.skipPrevId = skipPrevId;
    }

    public int getSkipPrevId()
    {
        return skipPrevId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The header is opened first and closed with its start position after the fields, so a
        // reader can find where this object ends. The field ids must stay in step with
        // ActionCreator.
        int headerStart = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 2, getPlayPauseId());
        ParcelWriter.writeInt(parcel, 3, getSkipNextId());
        ParcelWriter.writeInt(parcel, 4, getSkipPrevId());
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    public int getPlayPauseId() {
        return playPauseId;
    }

    public int getSkipNextId() {
        return skipNextId;
    }
}
