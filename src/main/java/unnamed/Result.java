package unnamed;

/**
 * The result of a request; declares no members.
 */
public final class Result {
}
