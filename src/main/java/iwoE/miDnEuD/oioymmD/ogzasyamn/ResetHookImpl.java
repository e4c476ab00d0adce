package iwoE.miDnEuD.oioymmD.ogzasyamn;

import android.content.Context;

import defPackage.StepFlowActivity;

import app.feature.api.ResetHook;

public final class ResetHookImpl implements ResetHook {
    public static final ResetHookImpl INSTANCE = new ResetHookImpl();

    @Override
    public void reset(Context context) {
        StepFlowActivity.launch(context);
    }
}
