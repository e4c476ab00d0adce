package cleaner.residual;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.clean2.CleanNode;
import app.scan.StorageVolume;

/**
 * The device maker's own residual folders under a root. No table in the tree holds such rules (the
 * rules database has pathquery, regpathquery, suffixquery, langname, langalert and path_query_tmp,
 * all read elsewhere), so none are found.
 */
public final class ExtraScanner {
    public List<CleanNode> scanExtras(Context context, StorageVolume root, String[] rootFiles) {
        return new ArrayList<>();
    }
}
