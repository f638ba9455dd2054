package unnamed;

/**
 * The protocol's modes and its extendable message.
 */
public final class ProtoEnums {
    /**
     * The mode constants count from 1; values() lists them in that order.
     */
    public static final class Mode {
        public static final int FIRST = 1;
        public static final int SECOND = 2;
        public static final int THIRD = 3;
        public static final int FOURTH = 4;
        public static final int FIFTH = 5;
        public static final int SIXTH = 6;
        public static final int SEVENTH = 7;

        public static int[] values() {
            // Returns a new array on each call. Index i holds i + 1, e.g. values()[0] is FIRST.
            return new int[] {FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH};
        }
    }

    /**
     * A message that carries extensions, in a set of its own that starts empty and mutable.
     */
    public static class ExtendableMessage implements MessageLite {
        /**
         * Each message gets its own set, so no two instances share extensions.
         */
        public ExtensionSet<Object> extensions = new ExtensionSet<>();
    }
}
