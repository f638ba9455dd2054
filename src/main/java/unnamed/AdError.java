package unnamed;

/**
 * A failed ad load; it carries no detail.
 */
public final class AdError {
}
