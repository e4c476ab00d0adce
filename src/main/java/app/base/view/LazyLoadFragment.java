/*
 * Tracks whether a fragment is really visible by combining its resumed state, hidden state,
 * user-visible hint and its parent's visibility. Lifecycle and visibility callbacks route to
 * markVisible or markInvisible, which flip visibleNow, fire the matching hook once per change and
 * then push the change down to child LazyLoadFragments.
 */
package app.base.view;

import androidx.fragment.app.Fragment;

public class LazyLoadFragment extends Fragment implements LazyLoad {
    /**
     * Cleared on the first visible transition, so onFirstVisible fires once and later transitions
     * call onVisible instead.
     */
    public boolean firstLoad = true;
    public boolean visibleNow;

    public boolean isVisibleNow() {
        return visibleNow;
    }

    public void onBeforeVisible() {
        LazyLoadHooks.onBeforeVisible(this);
    }

    public void onVisible() {
        LazyLoadHooks.onVisible(this);
    }

    public void onFirstVisible() {
        LazyLoadHooks.onFirstVisible(this);
    }

    public void onBecomeInvisible() {
        LazyLoadHooks.onInvisible(this);
    }

    public final void markVisible() {
        //父Fragment判断
        final Fragment parent = getParentFragment();
        // A child stays invisible while its LazyLoadFragment parent is not visible; the parent
        // re-dispatches to it once it becomes visible.
        if (parent != null && parent instanceof LazyLoadFragment && !((LazyLoadFragment) parent).isVisibleNow()) {
            return;
        }

        //在前台而且用户可见
        if (isResumed() && !isHidden() && getUserVisibleHint() && !visibleNow) {
            visibleNow = true;

            //调用可见方法
            onBeforeVisible();

            if (firstLoad) {
                firstLoad = false;
                onFirstVisible();
            } else {
                onVisible();
            }
            // Children are marked after visibleNow is set here, so their parent check passes.
            dispatchVisibleToChildren();
        }
    }

    public final void dispatchVisibleToChildren() {
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof LazyLoadFragment) {
                ((LazyLoadFragment) child).markVisible();
            }
        }
    }

    public final void markInvisible() {
        // Only a fragment currently visible notifies, so repeated pause or hide events are
        // ignored.
        if (visibleNow) {
            visibleNow = false;
            onBecomeInvisible();
            dispatchInvisibleToChildren();
        }
    }

    public final void dispatchInvisibleToChildren() {
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof LazyLoadFragment) {
                ((LazyLoadFragment) child).markInvisible();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            markVisible();
        } else {
            markInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        markVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        markInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            markInvisible();
        } else {
            markVisible();
        }
    }
}
