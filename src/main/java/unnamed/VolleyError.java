package unnamed;

/**
 * The error a request gets in place of a response.
 */
public class VolleyError extends Exception {
}
