/*
 * Empty generic class typed by a containing MessageLite and a value type.
 */
package unnamed;

public class ExtensionDescriptor<ContainingType extends MessageLite, Type> {
}
