/*
 * Result holder whose list holds one inner list per similar group.
 */
package app.similar;

import java.util.ArrayList;
import java.util.List;

public final class SimilarGroups {

    public ArrayList<List<SimilarImageItem>> groups;

}
