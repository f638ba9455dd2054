package unnamed;

/**
 * Marks a class that must keep its name, because it is found by name.
 */
public @interface KeepAnnotation {
}
