/*
 * Turns resume, pause, hide and user-visible-hint changes into one visible or invisible signal per
 * fragment, guarded by isLoaded so repeated triggers fire once. Becoming visible runs prepare,
 * then onFirstVisible the first time and onVisible afterwards, then pushes the same check down to
 * child LazyFragments. Becoming invisible runs onInvisible and pushes invisibility down in the
 * same way. The default callbacks forward to LazyVisibility.VisibilityHooks.
 */
package app.core.common.fragment;

import androidx.fragment.app.Fragment;

import java.util.List;

public class LazyFragment extends Fragment implements LazyVisibility {

    public void onFirstVisible() {
        LazyVisibility.VisibilityHooks.notifyFirstVisible(this);
    }

    public void onInvisible() {
        LazyVisibility.VisibilityHooks.notifyInvisible(this);
    }

    /**
     * True between a visible dispatch and the next invisible one; children read it on their parent
     * to decide whether they may become visible.
     */
    public boolean isLoaded;
    public boolean isFirstVisible = true;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            tryDispatchInvisible();
        } else {
            tryDispatchVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        tryDispatchInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryDispatchVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryDispatchVisible();
        } else {
            tryDispatchInvisible();
        }
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    /**
     * 每次变为可见、回调可见方法之前调用
     */
    public void prepare() {
        LazyVisibility.VisibilityHooks.notifyPrepare(this);
    }

    public final void tryDispatchInvisible() {
        if (isLoaded) {
            isLoaded = false;
            onInvisible();
            dispatchInvisibleToChildren();
        }
    }

    public final void dispatchInvisibleToChildren() {
        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        for (Fragment childFragment : childFragments) {
            if (childFragment instanceof LazyFragment) {
                ((LazyFragment) childFragment).tryDispatchInvisible();
            }
        }
    }

    public final void tryDispatchVisible() {
        // 当父类 Fragment 还未可见时,要等父类处理完之后再处理
        Fragment parentFragment = getParentFragment();
        // A child of a LazyFragment that is not yet loaded returns here; the parent's
        // dispatchVisibleToChildren retries it once the parent has turned visible.
        if (parentFragment != null) {
            if ((parentFragment instanceof LazyFragment) && !((LazyFragment) parentFragment).isLoaded()) {
                return;
            }
        }

        if (isResumed() && !isHidden() && getUserVisibleHint() && !isLoaded) {
            // Set before the callbacks, so a nested tryDispatchVisible call made during prepare or
            // onVisible sees true and does nothing.
            isLoaded = true;
            prepare();
            if (isFirstVisible) {
                isFirstVisible = false;
                onFirstVisible();
            } else {
                onVisible();
            }
            dispatchVisibleToChildren();
        }
    }

    public void onVisible() {
        LazyVisibility.VisibilityHooks.notifyVisible(this);
    }

    public final void dispatchVisibleToChildren() {
        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        for (Fragment childFragment : childFragments) {
            if (childFragment instanceof LazyFragment) {
                ((LazyFragment) childFragment).tryDispatchVisible();
            }
        }
    }
}
