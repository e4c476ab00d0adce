/*
 * Shows a home fragment inside a plain FrameLayout. The fragment is built by whatever
 * ScanNavigator is registered, and it is added once, as a child fragment of this holder.
 */
package app.core.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.feature.api.ScanNavigator;

import trade.cleanup.matrices.main.R;

/**
 * The home page's place in the home screen: it holds the home fragment that the registered
 * {@link ScanNavigator} creates, so the host needs no knowledge of the module that provides it.
 */
public final class FragmentHolder extends Fragment {

    public static final Companion instance = new Companion();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        // The child transaction and the lookup in onViewCreated both find the container through
        // this id.
        frame.setId(R.id.fragment_holder);
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After a restore, the child fragment manager has already re-added the earlier fragment,
        // so creating a new one here would stack a duplicate.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_holder) == null) {
            Fragment fragment = ScanNavigator.SERVICE_HOLDER.get().createFragment(requireContext());
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_holder, fragment).commit();
        }
    }

    public static final class Companion {
        /**
         * The arguments are empty.
         */
        public final FragmentHolder newInstance() {
            Bundle bundle = new Bundle();
            FragmentHolder fragmentHolder = new FragmentHolder();
            fragmentHolder.setArguments(bundle);
            return fragmentHolder;
        }
    }
}
