package unnamed;

/**
 * A request waiting for its result; declares no members.
 */
public final class ActiveRequest {
}
