package unnamed;

/**
 * A request waiting to be sent; declares no members.
 */
public final class PendingRequest {
}
