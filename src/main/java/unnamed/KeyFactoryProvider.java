package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Gives the JCA engine for an algorithm, from the given provider or, for null, any installed one.
 */
public interface KeyFactoryProvider {
    /**
     * Throws NoSuchAlgorithmException when no such algorithm is available.
     */
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
