/*
 * Extends MessageLite with Cloneable and a method that returns a new mutable instance.
 */
package unnamed;

public interface MutableMessageLite extends MessageLite, Cloneable
{
    MutableMessageLite newMutableInstance();
}
