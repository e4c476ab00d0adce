/*
 * Declares a component that is bound to a splash layout binding and later released through
 * onDestroy.
 */
package ad.loader.impl;

import gen.splash.ui.view.binding.SplashLayoutBinding;

public interface AdHost {

    void bind(SplashLayoutBinding container);

    void onDestroy();
}
