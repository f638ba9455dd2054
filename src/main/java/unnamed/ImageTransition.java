package unnamed;

/**
 * How a target shows a resource that arrives; a request without one hands null.
 */
public interface ImageTransition<R> {
}
