package unnamed;

import java.io.InputStream;

/**
 * A loader that gives streams for models of type T.
 */
public interface UriModelLoader<T> extends ModelLoader<T, InputStream> {
}
