package unnamed;

/**
 * An entry of a list, with the items it offers; declares no members.
 */
public abstract class BaseListItem {
    /**
     * Declares no members of its own.
     */
    public static class Item {
    }
}
