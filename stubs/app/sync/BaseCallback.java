// Stand-in for the remote-config SDK's callback base (app.sync, not served here): the values an
// app supplies to the SDK.
package app.sync;

import java.util.List;

public abstract class BaseCallback {
    public abstract String getFirstValue();

    public abstract String getSecondValue();

    public abstract String getThirdValue();

    public abstract String getFourthValue();

    public abstract List<String> getValueList();
}
