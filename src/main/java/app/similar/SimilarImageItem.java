/*
 * Mutable record of one analysed image: its path, ids copied from the media file, original pixel
 * size, 64-bin color histogram and a quality value; toString leaves out both ids.
 */
package app.similar;

import java.util.Arrays;

public final class SimilarImageItem {
    public String filePath;
    public long sourceId;
    public long groupId;
    public int width;
    public int height;
    public int[] colorHash;
    public double quality;

    @Override
    public String toString() {
        return "SimilarImageItem{" +
                "filePath='" + filePath + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", colorHash=" + Arrays.toString(colorHash) +
                ", quality=" + quality +
                '}';
    }
}
