package unnamed;

import java.io.IOException;

/**
 * Reads the bytes that a DataSpec names: open, read until -1, close.
 */
public interface DataSource {
    /**
     * Returns the number of bytes that can be read.
     */
    long open(DataSpec dataSpec) throws IOException;

    /**
     * Returns the number of bytes read, or -1 at the end.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;

    /**
     * Call this after reading ends to release what open acquired.
     */
    void close() throws IOException;
}
