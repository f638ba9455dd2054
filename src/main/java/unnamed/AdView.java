package unnamed;

/**
 * An ad's view, as AdViewController extends it.
 */
public interface AdView {
}
