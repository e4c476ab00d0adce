/*
 * Contract to group media items by similarity and to stop a running search.
 */
package app.similar;

import app.media.MediaFile;

import java.util.List;

public interface SimilarFinder {

    SimilarGroups findGroups(List<? extends MediaFile> items);

    void cancel();
}
