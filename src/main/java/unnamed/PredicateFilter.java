/*
 * Shared predicate that accepts a number only when the code table's value map finds an entry for
 * it.
 */
package unnamed;

public final class PredicateFilter implements IntPredicate {
    public static final IntPredicate INSTANCE = new PredicateFilter();

    @Override
    public final boolean isValidCode(int number) {
        return CodeTable.valueMap.findByNumber(number) != null;
    }
}
