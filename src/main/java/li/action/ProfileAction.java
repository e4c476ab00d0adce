package li.action;

import android.os.Bundle;

import ad.loader.impl.StringDecoder;
import sdk.core.AppContextHolder;
import sdk.core.runtime.state.State;

public class ProfileAction implements Action {

    @Override
    public boolean consume() {
        if (State.getInstance().isProfileNeeded()) {
            State.getInstance().updateProfile();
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

        if (!AppContextHolder.isLoggingEnabled()) {
            return false;
        }

        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(data.getString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            return false;
        }

        return true;
    }

    @Override
    public int getCode() {
        return 67301493;
    }
}
