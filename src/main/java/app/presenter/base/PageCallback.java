package app.presenter.base;

import android.app.Activity;

import com.brilaria.lazyprofit.bean.VipGoods;

/**
 * 作用：界面回调
 */
public interface PageCallback {

    // 开始初始化
    void onStart(Activity activity);

    // 点击商品项
    void onGoodsSelected(Activity activity, VipGoods vipGoods);

    // 关闭界面
    void onPageClose();

    // 处理返回事件
    boolean handleBack(Activity activity, boolean isV8, boolean isSwap);

}
