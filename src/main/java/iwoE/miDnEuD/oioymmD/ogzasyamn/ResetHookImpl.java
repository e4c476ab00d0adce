package iwoE.miDnEuD.oioymmD.ogzasyamn;

import android.content.Context;

import defPackage.ResultActivity;

import app.feature.api.ResetHook;

public final class ResetHookImpl implements ResetHook {
    public static final ResetHookImpl INSTANCE = new ResetHookImpl();

    @Override
    public void reset(Context context) {
        ResultActivity.launch(context);
    }
}
