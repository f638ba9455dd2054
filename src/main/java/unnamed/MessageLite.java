package unnamed;

/**
 * A protocol message. Declares no members; the message types implement it.
 */
public interface MessageLite {
}
