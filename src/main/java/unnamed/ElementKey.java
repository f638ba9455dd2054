package unnamed;

/**
 * Key of one element of a MatchKey; equal only to itself.
 */
public final class ElementKey {
}
