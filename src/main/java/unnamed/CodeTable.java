package unnamed;

/**
 * The known codes, one per ProtoEnums.Mode, each with that mode's number.
 */
public enum CodeTable {
    FIRST(ProtoEnums.Mode.FIRST), SECOND(ProtoEnums.Mode.SECOND), THIRD(ProtoEnums.Mode.THIRD),
    FOURTH(ProtoEnums.Mode.FOURTH), FIFTH(ProtoEnums.Mode.FIFTH), SIXTH(ProtoEnums.Mode.SIXTH),
    SEVENTH(ProtoEnums.Mode.SEVENTH);

    /**
     * One shared lookup that scans all seven codes in turn.
     */
    public static final ValueMap valueMap = new ValueMap();
    public final int number;

    CodeTable(int number) {
        this.number = number;
    }

    public static final class ValueMap {
        /**
         * The code with that number, or null for an unknown number.
         */
        public CodeTable findByNumber(int number) {
            for (CodeTable code : values()) {
                if (code.number == number) {
                    return code;
                }
            }
            // Returns null rather than throwing, so callers must handle unknown numbers.
            return null;
        }
    }
}
