package unnamed;

/**
 * Reports whether a message is initialized and which message type it has.
 */
public abstract interface Initializable {
    public abstract boolean isInitialized();
    public abstract MessageLite getMessageType();
}
