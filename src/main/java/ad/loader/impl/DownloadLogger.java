/*
 * Abstract fragment base whose binding is a PageBinding, inflated with the fragment's own
 * getLayoutInflater() rather than the inflater argument passed in.
 */
package ad.loader.impl;

import android.view.LayoutInflater;

import ad.loader.core.base.BindingFragment;

import ui.app.screen.main.databinding.PageBinding;

public abstract class DownloadLogger
        extends BindingFragment<PageBinding> {

    @Override
    public final PageBinding inflateBinding(LayoutInflater inflater) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        PageBinding binding = PageBinding.inflate(getLayoutInflater());
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return binding;
    }
}
