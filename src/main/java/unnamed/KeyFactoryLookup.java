/*
 * Returns a KeyFactory for the named algorithm. It comes from the given provider when one is
 * passed, otherwise from the default provider lookup. An unknown algorithm raises
 * NoSuchAlgorithmException.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class KeyFactoryLookup implements KeyFactoryProvider {
    @Override
    public final Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyFactory.getInstance(algorithm);
        }
        return KeyFactory.getInstance(algorithm, provider);
    }
}
