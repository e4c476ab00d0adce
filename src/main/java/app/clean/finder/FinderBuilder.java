package app.clean.finder;

import app.scan3.ScanTask;
import app.scan3.Scanner2;
import app.similar.SimilarFinder;
import app.similar.SimilarImageFinder;

/**
 * Builds the finders of the image group scanners: the dim-image grouping scanner and the
 * similar-image finder.
 */
public final class FinderBuilder {
    public Scanner2 buildScanner() {
        return new ScanTask();
    }

    public SimilarFinder buildSimilar() {
        return new SimilarImageFinder();
    }
}
