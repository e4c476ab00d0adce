package app.presenter.base;

import android.content.Context;

/**
 * 作用：上下文提供者
 */
public interface ContextProvider {

    // 获取上下文
    Context getContext();

}
