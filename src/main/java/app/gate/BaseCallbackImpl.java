/*
 * Storage callback installed in onCreate. Each of its four value getters builds a string by
 * wrapping the ScreenConfig action text for the stored application between two decoded fragments.
 * The action text is looked up again on every call and never cached.
 */
package app.gate;

import android.app.Application;

import app.feature.api.ScreenConfig;
import ad.loader.impl.StringDecoder;
import app.sync.BaseCallback;

import java.util.List;

public final class BaseCallbackImpl extends BaseCallback {
    /**
     * The application is kept only so the ScreenConfig action text can be resolved against it.
     */
    public final Application application;

    public BaseCallbackImpl(Application application) {
        this.application = application;
    }

    @Override public String getFirstValue() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + ScreenConfig.SERVICE_HOLDER.get().getActionText(this.application)
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override public String getSecondValue() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + ScreenConfig.SERVICE_HOLDER.get().getActionText(this.application)
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override public String getThirdValue() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + ScreenConfig.SERVICE_HOLDER.get().getActionText(this.application)
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override public String getFourthValue() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + ScreenConfig.SERVICE_HOLDER.get().getActionText(this.application)
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns null instead of a list, so any caller of getValueList must handle a null result.
     */
    @Override public List<String> getValueList() {
        return null;
    }
}
