package app.update2;

/** A file entry of an update response, as the response's tables give it. */
public interface RecordSnapshot {
    String getFileName();

    int getFileSize();

    String getDownloadUrl();

    String getDownloadMd5();

    int getDownloadState();

    String getMimeData();

    String getAlias();

    long getTotalBytes();
}
