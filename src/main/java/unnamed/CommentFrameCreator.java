/*
 * Parcelable creator for CommentFrame. createFromParcel leaves all field reading to the
 * CommentFrame Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a CommentFrame back from a Parcel.
 */
public final class CommentFrameCreator implements Parcelable.Creator<CommentFrame> {
    @Override
    public CommentFrame createFromParcel(Parcel parcel) {
        return new CommentFrame(parcel);
    }

    @Override
    public CommentFrame[] newArray(int size) {
        // Returns an array of nulls of the requested size.
        return new CommentFrame[size];
    }
}
