/*
 * Shows a feedback form about one installed package, named by an intent extra, and sends analytics
 * reports when the user submits or closes it. Setup keeps the view binding, reads the intent
 * extras into string fields and starts an icon load into the cover image. It then shows either a
 * fresh option list or an already-answered state, depending on whether answers were passed in.
 * onClick does the rest. Submit checks the selected options, reports them, saves a record on a
 * background thread through insertRecord and switches the screen to its confirmed state, while
 * close reports and finishes. The editable flag, the adapter and the binding are shared state that
 * every handler reads.
 */
package defPackage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.startup.core.feature.detect.adapter.OptionAdapter;
import app.guard.main.feature.data.convert.IconCodec;
import app.guard.main.feature.data.db.AppDatabase;
import app.loader.core.startup.detect.db.AppDetectDao;
import app.loader.core.startup.detect.db.AppDetectInfo;
import app.guard.main.feature.data.model.OptionItem;
import app.ui.binding4.DetailBinding;
import app.guard.main.feature.image.AppIconModel;
import app.guard.main.feature.util.ClickGuard;
import app.guard.main.feature.util.PackageActions;
import app.event.report.ReportBundleBuilder;
import app.cleaner.core.base.BaseBindingActivity;
import ad.loader.impl.StringDecoder;
import melmeBex.zon.oioymmD.mnyznod_2;
import sdk.core.AppContextHolder;
import tasks.BackgroundTasks;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import trade.cleanup.matrices.adintercept.R;

/**
 * Every view click goes to onClick, which acts by view id. It handles only the report_submit and
 * report_close ids and ignores all others.
 */
public final class AdCard extends BaseBindingActivity<DetailBinding> implements View.OnClickListener {
    /**
     * Intent keys are decoded once when the class loads. Callers must use these same constants
     * when they put the extras.
     */
    public static final String EXTRA_ID = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String EXTRA_SOURCE = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String EXTRA_ANSWERS = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String EXTRA_FALLBACK = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Null until onBindingReady runs. Each later read checks for null and throws a
     * NullPointerException rather than going on.
     */
    public DetailBinding binding;
    /**
     * Created only when no answers were passed in. In the answered state it stays null, which is
     * why the non-editable submit path tests it before use.
     */
    public OptionAdapter adapter;
    /**
     * Starts true. It becomes false when answers arrive with the intent or once a submit passes
     * validation, and it chooses which branch onClick takes.
     */
    public boolean editable = true;
    public String itemId = "";
    public String source = "";
    /**
     * Written only through setReferrer, so it stays empty unless outside code sets it before a
     * click. It is sent as the report source.
     */
    public String referrer = "";
    public String answers = "";
    public String fallback = "";

    /**
     * These static accessors take the activity as an explicit argument instead of using this.
     */
    public static final String getReferrer(AdCard card) {
        return card.referrer;
    }

    public static final void setReferrer(AdCard card, String referrer) {
        card.referrer = referrer;
    }

    public static final String getSource(AdCard card) {
        return card.source;
    }

    public static final String getItemId(AdCard card) {
        return card.itemId;
    }

    @Override
    public DetailBinding inflateBinding(LayoutInflater inflater) {
        // Creates the layout binding that the base activity later hands back to onBindingReady.
        return DetailBinding.inflate(inflater);
    }

    @Override
    public void onBindingReady(DetailBinding binding, Bundle savedInstanceState) {
        // initViews reads the binding field, so the field must be set before the call.
        this.binding = binding;
        initViews();
    }

    public final void initViews() {
        DetailBinding b = binding;
        if (b == null) {
            Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
            throw null;
        }
        // A missing extra becomes an empty string, so reports and the stored record never receive
        // null.
        itemId = getIntent().getStringExtra(EXTRA_ID);
        if (itemId == null) {
            itemId = "";
        }
        source = getIntent().getStringExtra(EXTRA_SOURCE);
        if (source == null) {
            source = "";
        }
        // finish() only schedules closing. The rest of this method still runs, with an empty id.
        if (TextUtils.isEmpty(itemId)) {
            finish();
        }
        answers = getIntent().getStringExtra(EXTRA_ANSWERS);
        if (answers == null) {
            answers = "";
        }
        fallback = getIntent().getStringExtra(EXTRA_FALLBACK);
        if (fallback == null) {
            fallback = "";
        }
        // The chained call starts an image load for the package's icon. The result arrives later
        // in a DrawableTarget built from this binding and this activity.
        AppIconModel request = new AppIconModel(itemId, true);
        ((mnyznod_2) melmeBex.zon.oioymmD.miDnEuD.sEoiy(this).nyowoou(request).MivaRex()).sE(new DrawableTarget(b, this));
        // Both views route their clicks into onClick.
        b.titleText.setOnClickListener(this);
        b.coverImage.setOnClickListener(this);
        if (!TextUtils.isEmpty(answers)) {
            // Answers were passed in, so the form is shown as already submitted.
            editable = false;
            // Re-reads the field rather than reusing the local copy, with the same null check.
            DetailBinding bound = binding;
            if (bound == null) {
                Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                throw null;
            }
            bound.infoGroup.setVisibility(View.GONE);
            bound.emptyGroup.setVisibility(View.VISIBLE);
            bound.titleText.setText(getString(R.string.report_action_confirm));
        }
        else {
            // Editable state: the adapter gets the four options from buildOptions, each starting
            // at state 0, and the list is laid out vertically.
            adapter = new OptionAdapter(this, buildOptions());
            b.reviewList.setAdapter(adapter);
            b.reviewList.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    /**
     * The order matters. onClick reads indexes 0 to 3 into four fixed report fields and treats the
     * last index as the option that needs written text.
     */
    public final List<OptionItem> buildOptions() {
        List<OptionItem> result = new ArrayList<>();
        result.add(new OptionItem(getString(R.string.report_option_first), 0));
        result.add(new OptionItem(getString(R.string.report_option_second), 0));
        result.add(new OptionItem(getString(R.string.report_option_third), 0));
        result.add(new OptionItem(getString(R.string.report_option_other), 0));
        return result;
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View v) {
        // Submit has two paths. An editable submit validates and saves, while a non-editable
        // submit reports and opens the package.
        if (v.getId() == R.id.report_submit) {
            // Rapid repeat taps return here before any report is built.
            if (ClickGuard.isFastClick()) {
                return;
            }
            if (editable) {
                // State 1 marks a selected option, and the loop stops at the first one found.
                boolean hasSelection = false;
                OptionAdapter adapterRef = adapter;
                if (adapterRef == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                for (OptionItem item : adapterRef.getItems()) {
                    if (1 == item.getState()) {
                        hasSelection = true;
                        break;
                    }
                }
                // This first report goes out on every editable submit, before validation, even
                // when nothing is selected.
                ReportBundleBuilder builder = new ReportBundleBuilder();
                builder.setMedium(StringDecoder.decode(new byte[] {}, new byte[] {}));
                OptionAdapter adapterRef2 = adapter;
                if (adapterRef2 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                // Each option's state fills one report field. For example, states [1,0,0,1] give
                // eventValue 1, priority 0, level 0 and dimension2 1.
                builder.setEventValue(adapterRef2.getItems().get(0).getState());
                OptionAdapter adapterRef3 = adapter;
                if (adapterRef3 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                builder.setPriority(adapterRef3.getItems().get(1).getState());
                OptionAdapter adapterRef4 = adapter;
                if (adapterRef4 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                builder.setLevel(adapterRef4.getItems().get(2).getState());
                OptionAdapter adapterRef5 = adapter;
                if (adapterRef5 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                builder.setDimension2(adapterRef5.getItems().get(3).getState());
                OptionAdapter adapterRef6 = adapter;
                if (adapterRef6 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                builder.setContent(adapterRef6.getText());
                builder.setSource(referrer);
                builder.setReferrer(itemId);
                builder.setCampaign(source);
                builder.build().report();
                // With no selection, every item is set to -1, a state distinct from 0 and 1, and
                // the list is redrawn. The method returns with the form still editable and nothing
                // saved.
                if (!hasSelection) {
                    OptionAdapter adapterRef7 = adapter;
                    if (adapterRef7 == null) {
                        Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                        throw null;
                    }
                    for (OptionItem item : adapterRef7.getItems()) {
                        item.setState(-1);
                    }
                    OptionAdapter adapterRef8 = adapter;
                    if (adapterRef8 == null) {
                        Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                        throw null;
                    }
                    adapterRef8.notifyDataSetChanged();
                    return;
                }
                OptionAdapter adapterRef9 = adapter;
                if (adapterRef9 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                List<OptionItem> items = adapterRef9.getItems();
                OptionAdapter adapterRef10 = adapter;
                if (adapterRef10 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                // With the four items from buildOptions this is 4 - 1 = 3, the last option.
                int lastIndex = adapterRef10.getItems().size() - 1;
                // The last option needs a written reason before it can be submitted.
                if (1 == items.get(lastIndex).getState()) {
                    OptionAdapter adapterRef11 = adapter;
                    if (adapterRef11 == null) {
                        Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                        throw null;
                    }
                    // An empty text turns on the adapter's highlight and redraws the list. It
                    // returns before any save, so the user must type something first.
                    if (TextUtils.isEmpty(adapterRef11.getText())) {
                        OptionAdapter adapterRef12 = adapter;
                        if (adapterRef12 == null) {
                            Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                            throw null;
                        }
                        adapterRef12.setHighlighted(true);
                        OptionAdapter adapterRef13 = adapter;
                        if (adapterRef13 == null) {
                            Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                            throw null;
                        }
                        adapterRef13.notifyDataSetChanged();
                        return;
                    }
                }
                // insertRecord runs off the main thread and reads the adapter and binding from
                // there. The fields it needs must not be cleared while it runs.
                BackgroundTasks.execute(() -> insertRecord(this));
                // Once editable is false, a later submit takes the non-editable path below.
                editable = false;
                DetailBinding b3 = binding;
                if (b3 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                // A second report is sent after validation passes, with the same fields as the
                // first.
                ReportBundleBuilder builder2 = new ReportBundleBuilder();
                builder2.setMedium(StringDecoder.decode(new byte[] {}, new byte[] {}));
                OptionAdapter adapterRef14 = adapter;
                if (adapterRef14 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                builder2.setEventValue(adapterRef14.getItems().get(0).getState());
                OptionAdapter adapterRef15 = adapter;
                if (adapterRef15 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                builder2.setPriority(adapterRef15.getItems().get(1).getState());
                OptionAdapter adapterRef16 = adapter;
                if (adapterRef16 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                builder2.setLevel(adapterRef16.getItems().get(2).getState());
                OptionAdapter adapterRef17 = adapter;
                if (adapterRef17 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                builder2.setDimension2(adapterRef17.getItems().get(3).getState());
                OptionAdapter adapterRef18 = adapter;
                if (adapterRef18 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                builder2.setContent(adapterRef18.getText());
                builder2.setSource(referrer);
                builder2.setReferrer(itemId);
                builder2.setCampaign(source);
                builder2.build().report();
                // Switches to the same confirmed layout that initViews shows when answers were
                // passed in.
                b3.infoGroup.setVisibility(View.GONE);
                b3.emptyGroup.setVisibility(View.VISIBLE);
                b3.titleText.setText(getString(R.string.report_action_confirm));
                return;
            }
            // Non-editable submit. When an adapter exists, its option states are reported. Without
            // one, each field is 1 or 0 from a check of answers against a decoded constant.
            ReportBundleBuilder builder = new ReportBundleBuilder();
            builder.setMedium(StringDecoder.decode(new byte[] {}, new byte[] {}));
            OptionAdapter adapterRef = adapter;
            if (adapterRef != null) {
                OptionAdapter adapterRef2 = adapter;
                if (adapterRef2 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                builder.setEventValue(adapterRef2.getItems().get(0).getState());
            }
            else {
                // The check on answers yields true or false, and that is mapped to 1 or 0.
                builder.setEventValue(StringsKt.da(answers, StringDecoder.decode(new byte[] {}, new byte[] {}), false, 2, null) ? 1 : 0);
            }
            OptionAdapter adapterRef3 = adapter;
            if (adapterRef3 != null) {
                OptionAdapter adapterRef4 = adapter;
                if (adapterRef4 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                builder.setPriority(adapterRef4.getItems().get(1).getState());
            }
            else {
                builder.setPriority(StringsKt.da(answers, StringDecoder.decode(new byte[] {}, new byte[] {}), false, 2, null) ? 1 : 0);
            }
            OptionAdapter adapterRef5 = adapter;
            if (adapterRef5 != null) {
                OptionAdapter adapterRef6 = adapter;
                if (adapterRef6 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                builder.setLevel(adapterRef6.getItems().get(2).getState());
            }
            else {
                builder.setLevel(StringsKt.da(answers, StringDecoder.decode(new byte[] {}, new byte[] {}), false, 2, null) ? 1 : 0);
            }
            OptionAdapter adapterRef7 = adapter;
            if (adapterRef7 != null) {
                OptionAdapter adapterRef8 = adapter;
                if (adapterRef8 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                builder.setDimension2(adapterRef8.getItems().get(3).getState());
            }
            else {
                builder.setDimension2(StringsKt.da(answers, StringDecoder.decode(new byte[] {}, new byte[] {}), false, 2, null) ? 1 : 0);
            }
            OptionAdapter adapterRef9 = adapter;
            if (adapterRef9 != null) {
                OptionAdapter adapterRef10 = adapter;
                if (adapterRef10 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                builder.setContent(adapterRef10.getText());
            }
            else {
                // The fallback extra stands in for the typed text when no adapter exists.
                builder.setContent(fallback);
            }
            builder.setSource(referrer);
            builder.setReferrer(itemId);
            builder.setCampaign(source);
            builder.build().report();
            // Opens the reported package by its id, then closes this screen.
            PackageActions.openPackage(this, itemId);
            finish();
            return;
        }
        // Close button: both branches report and then finish.
        if (v.getId() == R.id.report_close) {
            // An editable close sends only the medium and the three id fields, with no option
            // states.
            if (editable) {
                ReportBundleBuilder builder = new ReportBundleBuilder();
                builder.setMedium(StringDecoder.decode(new byte[] {}, new byte[] {}));
                builder.setSource(referrer);
                builder.setReferrer(itemId);
                builder.setCampaign(source);
                builder.build().report();
            }
            else {
                // A non-editable close fills each option field from the same check on answers used
                // by submit, and uses fallback as the content.
                ReportBundleBuilder builder = new ReportBundleBuilder();
                builder.setMedium(StringDecoder.decode(new byte[] {}, new byte[] {}));
                builder.setEventValue(StringsKt.da(answers, StringDecoder.decode(new byte[] {}, new byte[] {}), false, 2, null) ? 1 : 0);
                builder.setPriority(StringsKt.da(answers, StringDecoder.decode(new byte[] {}, new byte[] {}), false, 2, null) ? 1 : 0);
                builder.setLevel(StringsKt.da(answers, StringDecoder.decode(new byte[] {}, new byte[] {}), false, 2, null) ? 1 : 0);
                builder.setDimension2(StringsKt.da(answers, StringDecoder.decode(new byte[] {}, new byte[] {}), false, 2, null) ? 1 : 0);
                builder.setContent(fallback);
                builder.setSource(referrer);
                builder.setReferrer(itemId);
                builder.setCampaign(source);
                builder.build().report();
            }
            finish();
        }
    }

    // Stores the submitted feedback for the package in the local database.
    public static final Unit insertRecord(AdCard card) {
        // Gets the DAO through the database singleton. This runs on the background thread started
        // from onClick.
        AppDetectDao dao = AppDatabase.COMPANION.getInstance().getDatabase();
        AppDetectInfo record = new AppDetectInfo();
        // The package id and the source extra become the record's key fields.
        record.packageName = card.itemId;
        record.activity = card.source;
        DetailBinding b = card.binding;
        if (b == null) {
            Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
            throw null;
        }
        // Copies whatever text the subtitle view shows at the moment the task runs.
        record.description = b.subtitleText.getText().toString();
        record.timestamp = System.currentTimeMillis();
        // Stores the selected indexes as built by buildSelection, for example "1", a separator,
        // then "3" for options 1 and 3.
        record.reasonType = card.buildSelection();
        OptionAdapter adapterRef = card.adapter;
        if (adapterRef == null) {
            Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
            throw null;
        }
        // Saves the adapter's typed text, which validation requires to be non-empty when the last
        // option is selected.
        record.reason = adapterRef.getText();
        // Loads the package's icon through the application context and encodes it for storage in
        // the record.
        record.icon = IconCodec.encode(PackageActions.loadIcon(AppContextHolder.getContext(), card.itemId));
        dao.insert(record);
        // Returns Unit so the method fits the task lambda.
        return Unit.INSTANCE;
    }

    // Joins the indexes of the selected options.
    public final String buildSelection() {
        // The decoded separator follows each selected index unless that index is the last in the
        // list. For example, states [1,0,1,0] give "0", separator, "2", separator, while [0,1,0,1]
        // give "1", separator, "3".
        StringBuilder sb = new StringBuilder();
        OptionAdapter adapterRef = adapter;
        if (adapterRef == null) {
            Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
            throw null;
        }
        // The size is read once, so the loop covers the items present when it starts.
        int size = adapterRef.getItems().size();
        for (int i = 0; i < size; i++) {
            OptionAdapter adapterRef2 = adapter;
            if (adapterRef2 == null) {
                Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                throw null;
            }
            // Only items in state 1 are added. Items at 0 or -1 are skipped.
            if (1 == adapterRef2.getItems().get(i).getState()) {
                sb.append(i);
                OptionAdapter adapterRef3 = adapter;
                if (adapterRef3 == null) {
                    Intrinsics.ouEosg(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    throw null;
                }
                if (i != adapterRef3.getItems().size() - 1) {
                    sb.append(StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        }
        // Returns an empty string when no option is selected.
        return sb.toString();
    }
}
