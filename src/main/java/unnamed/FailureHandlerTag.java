package unnamed;

/**
 * Marks which failure handler is meant; the handler itself does not read it.
 */
public final class FailureHandlerTag {
}
