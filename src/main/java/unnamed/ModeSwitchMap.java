/*
 * Builds a second switch table that gives the same case numbers as AltModeSwitchMap. Each mode
 * constant minus one is the index.
 */
package unnamed;

// Maps each mode constant to the case index used by switch statements.
public final class ModeSwitchMap
{
    /**
     * One slot per mode. Unassigned slots stay 0 and match no case.
     */
    public static final int[] modeOrdinalMap;
    
    static {
        modeOrdinalMap = new int[ProtoEnums.Mode.values().length];
        // A missing constant skips only its own slot because of the separate catch. For example,
        // THIRD gives case 3 and FIRST gives case 6.
        try {
            ModeSwitchMap.modeOrdinalMap[ProtoEnums.Mode.FOURTH - 1] = 1;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            ModeSwitchMap.modeOrdinalMap[ProtoEnums.Mode.FIFTH - 1] = 2;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            ModeSwitchMap.modeOrdinalMap[ProtoEnums.Mode.THIRD - 1] = 3;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            ModeSwitchMap.modeOrdinalMap[ProtoEnums.Mode.SIXTH - 1] = 4;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            ModeSwitchMap.modeOrdinalMap[ProtoEnums.Mode.SEVENTH - 1] = 5;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            ModeSwitchMap.modeOrdinalMap[ProtoEnums.Mode.FIRST - 1] = 6;
        }
        catch (NoSuchFieldError ignored) {}
        try {
            ModeSwitchMap.modeOrdinalMap[ProtoEnums.Mode.SECOND - 1] = 7;
        }
        catch (NoSuchFieldError ignored) {}
    }
}
