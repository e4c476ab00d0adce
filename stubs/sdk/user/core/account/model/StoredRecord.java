// Stand-in for the account/login SDK's stored account record.
package sdk.user.core.account.model;

public class StoredRecord {
    public String tag = "";

    public boolean isActive() {
        return false;
    }
}
