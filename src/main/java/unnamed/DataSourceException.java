package unnamed;

import java.io.IOException;

/**
 * An IOException of a DataSource, wrapping its cause.
 */
public final class DataSourceException extends IOException {
    public DataSourceException(IOException cause) {
        // Keeps the IOException as the cause, so getCause returns the original.
        super(cause);
    }
}
