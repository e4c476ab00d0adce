package app.update2;

/** A file entry handed over in a result broadcast: the snapshot's fields and its extra data. */
public interface ResultEntity {
    String getFileName();

    int getFileSize();

    String getDownloadUrl();

    String getDownloadMd5();

    int getDownloadState();

    String getMimeData();

    String getAlias();

    long getTotalBytes();

    String getExtra();
}
