package unnamed;

/**
 * Parameter type of ExtensionSchema; declares no members.
 */
public interface Reader {
}
