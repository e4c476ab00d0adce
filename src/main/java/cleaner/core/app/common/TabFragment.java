/*
 * Fragment page made of tappable sections that each open an informational screen, plus a caption
 * that shows the app version. inflateBinding builds the SectionedScrollBinding. onBindingReady
 * gives each section its own debounced click handler. Each handler fetches the cleanup matrix
 * service at tap time and asks it to start one activity with the fragment's context. Instances
 * come from Companion.newInstance with an empty argument bundle.
 */
package cleaner.core.app.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.cleaner.core.base.BindingFragment;
import cleaner.core.app.base.BindingMode;

import app.ui.binding.SectionedScrollBinding;

import ad.loader.impl.StringDecoder;

import java.util.Arrays;

import common.kit.core.click.ClickDebouncer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.main.spi.CleanupMatrixWPService;

/**
 * The generic argument ties the base class to SectionedScrollBinding, which is the type
 * inflateBinding returns and onBindingReady receives.
 */
public final class TabFragment extends BindingFragment<SectionedScrollBinding> {

    public static final Companion Companion = new Companion(null);


    @Override
    public SectionedScrollBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        StringDecoder.decode(new byte[0], new byte[0]);
        // Only the inflater is passed on, so the container argument plays no part in building the
        // binding.
        SectionedScrollBinding binding = SectionedScrollBinding.inflate(inflater);
        StringDecoder.decode(new byte[0], new byte[0]);
        return binding;
    }



    @Override
    public void onBindingReady(SectionedScrollBinding binding, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[0], new byte[0]);
        // Runs the base implementation first, so whatever it sets up happens before any section
        // listener is attached below.
        super.onBindingReady(binding, savedInstanceState);
        RelativeLayout relativeLayout = binding.headerSection;
        StringDecoder.decode(new byte[0], new byte[0]);
        // Local class that captures TabFragment.this, so the context is read when the tap happens,
        // not when the listener is created. super(1) gives Lambda its arity of one.
        final class AboutUsClickListener extends Lambda implements Function1 {

            public final void onClick(View view) {
                StringDecoder.decode(new byte[0], new byte[0]);
                // The service is looked up on each tap, not kept in a field. requireContext throws
                // IllegalStateException if the fragment is not attached at that moment.
                CleanupMatrixWPService cleanupMatrixWPService = CleanupMatrixWPService.Companion.getOrThrow();
                Context context = TabFragment.this.requireContext();
                StringDecoder.decode(new byte[0], new byte[0]);
                cleanupMatrixWPService.startAboutUsActivity(context);
            }

            @Override
            public Object invoke(Object p1) {
                // Function1 entry point that the debouncer calls. It casts the argument to View
                // and always returns Unit.
                onClick((View) p1);
                return Unit.INSTANCE;
            }

            public AboutUsClickListener() {
                super(1);
            }
        }
        // Mask 1 makes the generated default-argument method use the debouncer's own default
        // interval, so the 0L passed here is ignored.
        ClickDebouncer.setDebouncedClick$default(relativeLayout, 0L, new AboutUsClickListener(), 1, null);
        RelativeLayout relativeLayout2 = binding.topSection;
        StringDecoder.decode(new byte[0], new byte[0]);
        // Same pattern for topSection, which opens the user agreement screen.
        final class UserAgreementClickListener extends Lambda implements Function1 {

            public final void onClick(View view) {
                StringDecoder.decode(new byte[0], new byte[0]);
                CleanupMatrixWPService cleanupMatrixWPService = CleanupMatrixWPService.Companion.getOrThrow();
                Context context = TabFragment.this.requireContext();
                StringDecoder.decode(new byte[0], new byte[0]);
                cleanupMatrixWPService.startUserAgreementActivity(context);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }

            public UserAgreementClickListener() {
                super(1);
            }
        }
        ClickDebouncer.setDebouncedClick$default(relativeLayout2, 0L, new UserAgreementClickListener(), 1, null);
        RelativeLayout relativeLayout3 = binding.bottomSection;
        StringDecoder.decode(new byte[0], new byte[0]);
        // Same pattern for bottomSection, which opens the privacy policy screen.
        final class PrivacyPolicyClickListener extends Lambda implements Function1 {

            public final void onClick(View view) {
                StringDecoder.decode(new byte[0], new byte[0]);
                CleanupMatrixWPService cleanupMatrixWPService = CleanupMatrixWPService.Companion.getOrThrow();
                Context context = TabFragment.this.requireContext();
                StringDecoder.decode(new byte[0], new byte[0]);
                cleanupMatrixWPService.startPrivacyPolicyActivity(context);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }

            public PrivacyPolicyClickListener() {
                super(1);
            }
        }
        ClickDebouncer.setDebouncedClick$default(relativeLayout3, 0L, new PrivacyPolicyClickListener(), 1, null);
        RelativeLayout relativeLayout4 = binding.footer;
        StringDecoder.decode(new byte[0], new byte[0]);
        // Same pattern for footer, which opens the third-party information manifest.
        final class ThirdPartyInfoClickListener extends Lambda implements Function1 {

            public final void onClick(View view) {
                StringDecoder.decode(new byte[0], new byte[0]);
                CleanupMatrixWPService cleanupMatrixWPService = CleanupMatrixWPService.Companion.getOrThrow();
                Context context = TabFragment.this.requireContext();
                StringDecoder.decode(new byte[0], new byte[0]);
                cleanupMatrixWPService.startThirdPartyInfoManifestActivity(context);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }

            public ThirdPartyInfoClickListener() {
                super(1);
            }
        }
        ClickDebouncer.setDebouncedClick$default(relativeLayout4, 0L, new ThirdPartyInfoClickListener(), 1, null);
        RelativeLayout relativeLayout5 = binding.middleSection;
        StringDecoder.decode(new byte[0], new byte[0]);
        // Same pattern for middleSection, which opens the personal information manifest. Each
        // section is paired with its screen by field, not by position on the page.
        final class PersonalInfoClickListener extends Lambda implements Function1 {

            public final void onClick(View view) {
                StringDecoder.decode(new byte[0], new byte[0]);
                CleanupMatrixWPService cleanupMatrixWPService = CleanupMatrixWPService.Companion.getOrThrow();
                Context context = TabFragment.this.requireContext();
                StringDecoder.decode(new byte[0], new byte[0]);
                cleanupMatrixWPService.startPersonalInfoManifestActivity(context);
            }

            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }

            public PersonalInfoClickListener() {
                super(1);
            }
        }
        ClickDebouncer.setDebouncedClick$default(relativeLayout5, 0L, new PersonalInfoClickListener(), 1, null);
        TextView textView = binding.caption;
        // Fetched once, only to read the version for the caption.
        CleanupMatrixWPService cleanupMatrixWPService = CleanupMatrixWPService.Companion.getOrThrow();
        Context context = requireContext();
        StringDecoder.decode(new byte[0], new byte[0]);
        String appVersion = cleanupMatrixWPService.getAppVersion(context);
        // Joins the decoded prefix and the version string, then passes the result through
        // String.format with an empty argument array, so no values are inserted. For version 1.2
        // the caption is the prefix followed directly by 1.2.
        String logoVersionTemplate = String.format(Intrinsics.stringPlus(StringDecoder.decode(new byte[0], new byte[0]), appVersion), Arrays.copyOf(new Object[0], 0));
        StringDecoder.decode(new byte[0], new byte[0]);
        textView.setText(logoVersionTemplate);
        View view = binding.divider;
        StringDecoder.decode(new byte[0], new byte[0]);
        // The divider gets the shared no-op listener, so tapping it starts no activity.
        ClickDebouncer.setDebouncedClick$default(view, 0L, EmptyClickListener.INSTANCE, 1, null);
    }

    @Override
    public BindingMode bindingMode() {
        return BindingMode.DEFAULT;
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Reports false to the base class for its status bar setting.
        return false;
    }

    /**
     * Holds the factory method. The constructor that takes a DefaultConstructorMarker lets the
     * static field pass null and then delegates to the plain constructor.
     */
    public static final class Companion {
        public Companion() {
        }

        public final TabFragment newInstance() {
            // The bundle is empty but is still set, so getArguments on this fragment returns a
            // bundle rather than null.
            Bundle bundle = new Bundle();
            TabFragment tabFragment = new TabFragment();
            tabFragment.setArguments(bundle);
            return tabFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
