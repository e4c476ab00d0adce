// Stand-in for the cleaning SDK's cloud rule service (the rule server and its client are not in
// the tree): no rules are fetched, so the rules saved on the device stay as they are.
package app.cloud;

import android.content.Context;

import java.util.List;

import app.result.QueryResult;

public final class RuleRepository {
    private static final RuleRepository instance = new RuleRepository();

    public static RuleRepository getInstance(Context context) {
        return instance;
    }

    public QueryResult fetchRules(List<String> packageNames) {
        return null;
    }
}
