package li.action;

import android.os.Bundle;

import sdk.core.runtime.state.State;

public class SyncAction implements Action {
    @Override
    public boolean consume() {
        if (State.getInstance().isSyncNeeded()) {
            State.getInstance().sync();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean matches(int code, Bundle data) {
        if (code != getCode()) {
            return false;
        }
        return true;
    }

    @Override
    public int getCode() {
        return 67297141;
    }
}
