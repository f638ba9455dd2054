package unnamed;

/**
 * Tells whether a number is a valid code.
 */
public interface IntPredicate {
    /**
     * Each implementation decides which codes are valid.
     */
    boolean isValidCode(int code);
}
