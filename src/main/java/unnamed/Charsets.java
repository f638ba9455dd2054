package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Under US-ASCII, bytes above 127 are not valid characters.
 */
public final class Charsets {
    /**
     * The charset that LineReader reads.
     */
    public static final Charset DEFAULT = StandardCharsets.US_ASCII;
}
