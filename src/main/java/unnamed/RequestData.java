package unnamed;

/**
 * Data of a response; declares no members.
 */
public final class RequestData {
}
