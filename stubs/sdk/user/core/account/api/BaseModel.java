// Stand-in for the account/login SDK's listener base (every event ignored by default).
package sdk.user.core.account.api;

public class BaseModel {
}
