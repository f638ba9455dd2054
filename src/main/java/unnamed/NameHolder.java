/*
 * Immutable holder for one name string, set at construction.
 */
package unnamed;

public class NameHolder {
    public final String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
