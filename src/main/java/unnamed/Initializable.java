/*
 * Reports whether the object is initialized and which MessageLite is its message type.
 */
package unnamed;

public interface Initializable {
    boolean isInitialized();
    MessageLite getMessageType();
}
