package unnamed;

import android.net.Uri;

/**
 * The part of the data at uri to read: length bytes from position, or to the end for a length of -1.
 */
public final class DataSpec {
    public final Uri uri;
    public final long position;
    /**
     * -1 means read to the end; any other value is a byte count.
     */
    public final long length;

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
