/*
 * Reads one byte range of a local file named by the path of a DataSpec's URI. It counts the bytes
 * still to be read and reports start, progress and end to an optional listener. open must run
 * before read, and close releases the file. Every IOException is rethrown wrapped in a
 * DataSourceException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileDataSource implements DataSource {
    public RandomAccessFile file;
    public final TransferListener listener;
    public boolean opened;
    public long bytesRemaining;
    public String uriString;

    public FileDataSource(TransferListener transferListener) {
        this.listener = transferListener;
    }

    @Override
    public final long open(DataSpec dataSpec) throws DataSourceException {
        try {
            this.uriString = dataSpec.uri.toString();
            file = new RandomAccessFile(dataSpec.uri.getPath(), "r");
            file.seek(dataSpec.position);
            // A length of -1 means read to the end of the file. A 100-byte file opened at position
            // 30 gives 70 bytes. Opened at position 120 it gives -20, which raises the
            // EOFException below.
            bytesRemaining = dataSpec.length == -1 ? file.length() - dataSpec.position : dataSpec.length;
            if (bytesRemaining < 0) {
                throw new EOFException();
            }
        } catch (IOException e) {
            throw new DataSourceException(e);
        }
        // Set only after the file has opened and seeked. So onTransferStart, and later
        // onTransferEnd, fire only for opens that succeeded.
        opened = true;
        if (listener != null) {
            listener.onTransferStart();
        }
        return bytesRemaining;
    }

    @Override
    public final void close() throws DataSourceException {
        if (file != null) {
            try {
                try {
                    file.close();
                } catch (IOException e) {
                    throw new DataSourceException(e);
                }
            } catch (Throwable th) {
                // Whether close succeeds or throws, the fields are cleared and onTransferEnd fires
                // at most once per open.
                file = null;
                uriString = null;
                if (opened) {
                    opened = false;
                    if (listener != null) {
                        listener.onTransferEnd();
                    }
                }
                throw th;
            }
            file = null;
            uriString = null;
            if (opened) {
                opened = false;
                if (listener != null) {
                    listener.onTransferEnd();
                }
            }
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws DataSourceException {
        // Returns -1 once the requested range is used up, even if the file holds more bytes.
        if (bytesRemaining == 0) {
            return -1;
        }
        try {
            int read = file.read(buffer, offset,
                    (int) Math.min(bytesRemaining, readLength));
            if (read > 0) {
                bytesRemaining -= read;
                if (listener != null) {
                    listener.onBytesTransferred(read);
                }
            }
            return read;
        } catch (IOException e) {
            throw new DataSourceException(e);
        }
    }
}
