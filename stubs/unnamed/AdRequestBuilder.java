// Stand-in for the Google Mobile Ads AdRequest: a request that asks for nothing in particular.
package unnamed;

public final class AdRequestBuilder {

    public static final class Builder {

        public AdRequestBuilder build() {
            return new AdRequestBuilder();
        }
    }
}
