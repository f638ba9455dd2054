package unnamed;

/**
 * A request for a model of type A, whose data of type T gives a resource Z handed on as R.
 */
public class Request<A, T, Z, R> {
    public A model;

    /**
     * Replaces any earlier model. Returns this so calls can be chained.
     */
    public Request<A, T, Z, R> load(A model) {
        this.model = model;
        return this;
    }
}
