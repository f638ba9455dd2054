/*
 * Holds exactly one of a result or an error, chosen by the factory used. isSuccess tests only the
 * error, so success(null) still counts as a success.
 */
package unnamed;

/**
 * A parsed result, or the error that took its place.
 */
public final class Response<T> {
    public final T result;
    public final VolleyError error;

    private Response(T result, VolleyError error) {
        this.result = result;
        this.error = error;
    }

    public static <T> Response<T> success(T result) {
        return new Response<>(result, null);
    }

    public static <T> Response<T> error(VolleyError error) {
        return new Response<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }
}
