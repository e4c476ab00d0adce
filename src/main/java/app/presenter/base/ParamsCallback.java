package app.presenter.base;

import app.core.EquityState;

/**
 * 作用：参数回调
 */
public interface ParamsCallback {

    // 回调参数
    void onParams(EquityState equity);

}
