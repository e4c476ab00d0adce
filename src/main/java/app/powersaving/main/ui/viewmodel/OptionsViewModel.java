/*
 * Supplies the fixed list of four options for the selection dialog, with types 1 to 4. Each label
 * is read from string resources through the global context held by AppContextHolder, and a fresh
 * list is built on every call.
 */
package app.powersaving.main.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.powersaving.main.ui.options.OptionItem;

import java.util.ArrayList;
import java.util.List;

import sdk.core.AppContextHolder;

import trade.battery.matrices.powersavingmode.R;

public final class OptionsViewModel extends ViewModel {

    public final List<OptionItem> buildOptions() {
        List<OptionItem> options = new ArrayList<>();
        // Mask 4 makes the constructor pass false for selected, so each option starts unselected
        // whatever the third argument is.
        options.add(new OptionItem(AppContextHolder.getContext().getString(R.string.quadaNix), 1, false, 4, null));
        options.add(new OptionItem(AppContextHolder.getContext().getString(R.string.miDnEuD), 2, false, 4, null));
        options.add(new OptionItem(AppContextHolder.getContext().getString(R.string.MivaRex), 3, false, 4, null));
        options.add(new OptionItem(AppContextHolder.getContext().getString(R.string.oioymmD), 4, false, 4, null));
        return options;
    }

    public OptionsViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
