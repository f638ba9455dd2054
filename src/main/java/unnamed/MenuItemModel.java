/*
 * Deprecated abstract list item that exposes title, subtitle, summary and footer text, item
 * details, a list of items and a default item. Its Listener is told when a model changes.
 */
package unnamed;

import java.util.List;

@Deprecated
public abstract class MenuItemModel extends BaseListItem {
    public interface Listener {
        public void onChanged(MenuItemModel menuItemModel);
    }

    public abstract ItemDetails getDetails();

    public abstract BaseListItem.Item getDefaultItem();

    public abstract List<BaseListItem.Item> getItems();

    public abstract CharSequence getFooter();

    public abstract CharSequence getSummary();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();
}
