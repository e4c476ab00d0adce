/*
 * Defers a subclass's content until the fragment has both a created view and a true user-visible
 * hint. It turns the framework's start, resume, pause and stop callbacks into onStartLazy,
 * onResumeLazy, onPauseLazy and onStopLazy, which fire only when the hint is set or changes. When
 * usesOwnLayout returns true, onCreateView returns an empty FrameLayout that inflateContent later
 * fills through buildContent; otherwise content is built at once. The public flags record
 * lifecycle state, so setUserVisibleHint can replay missed start and resume calls on becoming
 * visible, or issue pause and stop when hidden.
 */
package ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ad.loader.impl.StringDecoder;

/**
 * Fragment that can defer inflating its content until it becomes visible to the user.
 */
abstract public class LazyFragment extends Fragment {

    /**
     * The last value passed to setUserVisibleHint, compared with the new value to detect a change.
     */
    public boolean isUserVisible = false;
    /**
     * True between onActivityCreated and onDestroyView; content is inflated only inside that
     * window.
     */
    public boolean isViewCreated = false;
    /**
     * Guards inflateContent so that content is added at most once per view; reset in
     * onDestroyView.
     */
    public boolean isContentInflated = false;
    /**
     * isResumed and isStarted follow framework state regardless of visibility, so a later
     * visibility change can deliver the callbacks that were skipped.
     */
    public boolean isResumed = false;
    public boolean isStarted = false;
    /**
     * Created only when usesOwnLayout is true, and the parent that inflateContent adds content to.
     */
    public FrameLayout contentLayout = null;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The default builds no content; subclasses return a root view, which becomes either the
     * fragment view or the frame's child.
     */
    @Nullable
    public View buildContent(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return null;
    }

    /**
     * Return true to defer building: onCreateView then yields an empty frame, and content is built
     * on first visibility.
     */
    public boolean usesOwnLayout() {
        return false;
    }

    /**
     * isResumed is always recorded, but lazy callbacks are skipped while the hint is false; when
     * visible, onStartLazy runs here before onResumeLazy, because onStart does not deliver it.
     */
    public final void dispatchResume() {
        isResumed = true;
        if (!getUserVisibleHint()) {
            return;
        }
        if (isStarted) {
            onStartLazy();
        }
        onResumeLazy();
    }

    @CallSuper
    public void onResumeLazy() {
    }

    public final void dispatchPause() {
        isResumed = false;
        if (!getUserVisibleHint()) {
            return;
        }
        onPauseLazy();
    }

    @CallSuper
    public void onPauseLazy() {
    }

    @CallSuper
    public void onStartLazy() {
    }

    @CallSuper
    public void onStopLazy() {
    }

    /**
     * isStarted is cleared even while hidden, so a later visibility change will not replay
     * onStartLazy.
     */
    public final void dispatchStop() {
        isStarted = false;
        if (!getUserVisibleHint()) {
            return;
        }
        onStopLazy();
    }

    /**
     * Does nothing when usesOwnLayout is false, because onCreateView already set the flag; a null
     * result from buildContent still sets the flag, so building is not retried.
     */
    public final void inflateContent() {
        if (!isContentInflated) {
            if (usesOwnLayout()) {
                View view = createContent(LayoutInflater.from(getContext()), contentLayout, null);
                if (view != null) {
                    contentLayout.addView(view);
                }
                isContentInflated = true;
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        isViewCreated = true;
        // Covers a visible hint set before the view existed, when setUserVisibleHint could not
        // inflate.
        if (isUserVisible) {
            inflateContent();
        }
    }

    @Nullable
    @Override
    final public View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        if (usesOwnLayout()) {
            contentLayout = new FrameLayout(inflater.getContext());
            return contentLayout;
        } else {
            isContentInflated = true;
            return createContent(inflater, container, savedInstanceState);
        }
    }

    @Nullable
    final public View createContent(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return buildContent(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags lets a new view be inflated again and keeps setUserVisibleHint from
        // acting on the old one.
        isViewCreated = false;
        isContentInflated = false;
    }

    @Override
    final public void onPause() {
        super.onPause();
        dispatchPause();
    }

    @Override
    final public void onResume() {
        super.onResume();
        dispatchResume();
    }

    @Override
    final public void onStart() {
        super.onStart();
        // No onStartLazy here; dispatchResume delivers it once the fragment resumes while visible.
        isStarted = true;
    }

    @Override
    final public void onStop() {
        super.onStop();
        dispatchStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        boolean previouslyVisible = isUserVisible;
        if (isVisibleToUser) {
            isUserVisible = true;
            if (isViewCreated) {
                inflateContent();
                // Start and resume are replayed only on a hidden-to-visible change, so repeated
                // true hints do not repeat them.
                if (!previouslyVisible && isStarted) {
                    onStartLazy();
                }
                if (!previouslyVisible && isResumed) {
                    onResumeLazy();
                }
            }
        } else {
            isUserVisible = false;
            // Pause and stop are delivered only if the fragment was visible with a view, matching
            // an earlier start or resume.
            if (isViewCreated && previouslyVisible) {
                if (isResumed) {
                    onPauseLazy();
                }
                if (isStarted) {
                    onStopLazy();
                }
            }
        }
    }
}
