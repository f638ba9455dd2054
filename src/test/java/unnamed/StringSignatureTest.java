/*
 * Checks that StringSignature keys built from equal strings are equal, share a hash code and feed
 * the same bytes to SHA-256. Keys from different strings differ both by equals and by digest.
 */
package unnamed;

import static org.junit.Assert.*;

import java.security.MessageDigest;

import org.junit.Test;

public class StringSignatureTest {

    @Test
    public void equalStringsGiveEqualKeysAndDigests() throws Exception {
        StringSignature a = new StringSignature("door"), b = new StringSignature("door"), c = new StringSignature("wall");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
        assertArrayEquals(digest(a), digest(b));
        assertFalse(MessageDigest.isEqual(digest(a), digest(c)));
    }

    /**
     * Digests whatever the key writes through updateDigest, so two keys can be compared by the
     * bytes they contribute.
     */
    static byte[] digest(Key key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDigest(digest);
        return digest.digest();
    }
}
