/*
 * Keeps a list of PayController objects tied to the fragment's view: attachController registers
 * the fragment as a listener and stores each controller once, and onDestroyView undoes both and
 * releases every stored controller before the binding is dropped.
 */
package app.core.common.fragment;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import java.util.LinkedList;

import app.main.core.vip.PayController;
import app.presenter.base.ContextProvider;

/**
 * Fragment base that detaches and releases registered PayController instances when its view is destroyed.
 */
public abstract class BaseLifecycleFragment<T extends ViewBinding> extends ViewBindingFragment<T>
        implements ContextProvider {

    /**
     * Holds controllers in attach order; it is emptied on each view destruction, so controllers
     * must be attached again for a new view.
     */
    public final LinkedList<PayController> components = new LinkedList<>();

    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public void onDestroyView() {
        for (PayController controller : components) {
            controller.removeListener(this);
            controller.release();
        }
        components.clear();
        super.onDestroyView();
    }

    public final void attachController(PayController controller) {
        if (!components.contains(controller)) {
            controller.addListener(this);
            components.add(controller);
        }
    }
}
