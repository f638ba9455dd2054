/*
 * Builds a table at class load that switch statements use to turn a mode constant into a case
 * number. Each constant minus one is the index, so a constant of 1 uses slot 0.
 */
package unnamed;

// Maps each mode constant to the case index used by switch statements.
public final class AltModeSwitchMap
{
    /**
     * Sized to the number of modes. Slots that are never assigned stay 0, which matches no case.
     */
    public static final int[] altModeOrdinalMap;
    
    static {
        altModeOrdinalMap = new int[ProtoEnums.Mode.values().length];
        // Each assignment has its own catch, so a constant missing at run time leaves only its own
        // slot at 0 and the rest still fill. For example, FOURTH gets case 1 and SECOND gets case
        // 7.
        try {
            AltModeSwitchMap.altModeOrdinalMap[ProtoEnums.Mode.FOURTH - 1] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            AltModeSwitchMap.altModeOrdinalMap[ProtoEnums.Mode.FIFTH - 1] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            AltModeSwitchMap.altModeOrdinalMap[ProtoEnums.Mode.THIRD - 1] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            AltModeSwitchMap.altModeOrdinalMap[ProtoEnums.Mode.SIXTH - 1] = 4;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            AltModeSwitchMap.altModeOrdinalMap[ProtoEnums.Mode.SEVENTH - 1] = 5;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            AltModeSwitchMap.altModeOrdinalMap[ProtoEnums.Mode.FIRST - 1] = 6;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            AltModeSwitchMap.altModeOrdinalMap[ProtoEnums.Mode.SECOND - 1] = 7;
        }
        catch (NoSuchFieldError ignored) {}
    }
}
