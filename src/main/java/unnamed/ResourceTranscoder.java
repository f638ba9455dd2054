package unnamed;

/**
 * Turns a resource of one type into a resource of another; the id names the conversion.
 */
public interface ResourceTranscoder<Z, R> {
    Resource<R> transcode(Resource<Z> toTranscode);

    /**
     * Names the conversion, so results of different transcoders can be told apart.
     */
    String getId();
}
