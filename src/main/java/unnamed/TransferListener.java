package unnamed;

/**
 * Told when a DataSource opens, reads bytes and closes.
 */
public interface TransferListener {
    void onTransferStart();

    void onBytesTransferred(int bytes);

    void onTransferEnd();
}
