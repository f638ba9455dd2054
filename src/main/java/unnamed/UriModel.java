package unnamed;

/**
 * A remote address as a model. No loader for it is registered, so loaders of Uris get none.
 */
public class UriModel {
}
