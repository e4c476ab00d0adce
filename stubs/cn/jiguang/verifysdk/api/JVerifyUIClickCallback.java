// Stand-in for JiGuang's one-key login SDK custom view click callback (cn.jiguang.verifysdk, not served here).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
