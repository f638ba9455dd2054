package unnamed;

/**
 * Identifies a request; declares no members.
 */
public final class RequestToken {
}
