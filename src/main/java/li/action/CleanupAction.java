package li.action;

import android.os.Bundle;

import sdk.core.runtime.state.State;

public class CleanupAction implements Action {
    @Override
    public boolean consume() {
        if (State.getInstance().isCleanupNeeded()) {
            State.getInstance().cleanup();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean matches(int code, Bundle data) {
        if (code != getCode()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getCode() {
        return 67301749;
    }
}
