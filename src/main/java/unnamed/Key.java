package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * Identifies a request's variant; equal keys feed equal bytes to a digest.
 */
public interface Key {
    /**
     * Equal keys must write the same bytes, or equal requests digest differently.
     */
    void updateDigest(MessageDigest messageDigest) throws UnsupportedEncodingException;
}
