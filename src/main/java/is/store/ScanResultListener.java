package is.store;

/**
 * Takes a sample the scan server asks for (its URL, the sample bytes, the certificate digest, the
 * extras as JSON and whether a reply is to be sent back); the scan engine queues the upload.
 */
public interface ScanResultListener {
    void uploadSample(String url, byte[] sampleBlob, byte[] certSha256, String extras, boolean sendReply);
}
