package unnamed;

public class IdentityTransformation<Z> implements ResourceTranscoder<Z, Z>
{
    public static final IdentityTransformation<?> INSTANCE;
    
    static {
        INSTANCE = new IdentityTransformation<Object>();
    }
    
    /**
     * One shared instance is cast to the caller's type. This holds because transcode returns its
     * input unchanged.
     */
    public static <Z> ResourceTranscoder<Z, Z> get() {
        return (ResourceTranscoder<Z, Z>)IdentityTransformation.INSTANCE;
    }
    
    @Override
    public Resource<Z> transcode(final Resource<Z> resource) {
        return resource;
    }
    
    @Override
    public String getId() {
        return "";
    }
}
