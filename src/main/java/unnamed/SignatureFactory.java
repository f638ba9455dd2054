/*
 * Creates java.security.Signature objects by algorithm name. It uses the given provider when one
 * is passed and the default provider lookup when it is null.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;

public final class SignatureFactory implements KeyFactoryProvider
{
    @Override
    public final Object getInstance(final String algorithm, final Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return Signature.getInstance(algorithm);
        }
        return Signature.getInstance(algorithm, provider);
    }
}
