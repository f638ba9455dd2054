/*
 * Uses a non-null string as a Key. Equality and hash come from the string, and updateDigest feeds
 * the string's UTF-8 bytes to a MessageDigest, so equal strings give equal digests.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class StringSignature implements Key
{
    public final String signature;
    
    public StringSignature(final String signature) {
        if (signature == null) {
            throw new NullPointerException("Signature cannot be null!");
        }
        this.signature = signature;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a subclass instance never equals a StringSignature even with the
        // same string.
        if (o == null || StringSignature.class != o.getClass()) {
            return false;
        }
        final StringSignature stringSignature = (StringSignature)o;
        return this.signature.equals(stringSignature.signature);
    }
    
    @Override
    public int hashCode() {
        return this.signature.hashCode();
    }
    
    @Override
    public void updateDigest(final MessageDigest messageDigest) throws UnsupportedEncodingException {
        // Adds the UTF-8 bytes. For example, "ab" adds 2 bytes and "é" adds 2.
        messageDigest.update(this.signature.getBytes("UTF-8"));
    }
    
    @Override
    public String toString() {
        // For example, a signature of x gives StringSignature{signature='x'}.
        final StringBuilder sb = new StringBuilder();
        sb.append("StringSignature{");
        sb.append("signature='");
        sb.append(this.signature);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
