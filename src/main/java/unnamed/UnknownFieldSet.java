package unnamed;

/**
 * Parameter type of ExtensionSchema for unknown fields of type UT built in UB; declares no members.
 */
public interface UnknownFieldSet<UT, UB> {
}
