package unnamed;

/**
 * Details of a MenuItemModel; declares no members.
 */
public final class ItemDetails {
}
