package unnamed;

/**
 * Options handed to an ad view controller.
 */
public final class AdOptions {
}
