package app.presenter.base;

import com.brilaria.lazyprofit.bean.Equity;

/**
 * 作用：参数回调
 */
public interface ParamsCallback {

    // 回调参数
    void onParams(Equity equity);

}
