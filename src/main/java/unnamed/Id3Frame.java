package unnamed;

import android.os.Parcelable;

/**
 * A Parcelable ID3 frame with its frame id.
 */
public abstract class Id3Frame implements Parcelable {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // No file descriptors go in the parcel, so no content flags are set.
        return 0;
    }
}
