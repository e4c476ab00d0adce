/*
 * Shows the audio files found by a scan as a selectable list, and lets the user sort them, select
 * them and delete them. The constructor prepares a lazily resolved AudioCleanViewModel.
 * onViewBound then wires the views, creates the adapter and loading dialog, observes the view
 * model's item LiveData and launches a coroutine that starts the scan once the screen is started.
 * When items arrive they become the shared items list that the adapter shows. Sorting, select-all
 * and results returned from an opened item mutate that list or its beans and then call
 * notifyAdapter, while deletes are handed to the view model. Back and close may first show an ad
 * through ResourceDao when cleanup is done.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.base.BaseBindingActivity;
import app.module.base.feature.dialog.ConfirmDialog;
import app.module.base.feature.dialog.BaseDialog;
import app.module.base.feature.dialog.ImageDialog;
import app.base.core.util.common.DimensionUtils;
import app.feature.api.ResourceDao;
import cleaner.app.main.audio.adapter.AudioCleanAdapter;
import app.audio.cleaner.ui.databinding.ListItemBinding;
import Strings2.main.core.ui.popup.TabPopup;
import cleaner.app.main.audio.util.CleanItemMapper;
import cleaner.app.main.audio.util.PopupUtils;
import cleaner.app.main.audio.viewmodel.AudioCleanViewModel;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import com.chad.library.adapter.base.BaseQuickAdapter;
import melmeBex.dradaRo.ScanSdk;
import app.data.model2.FileItem;
import app.scan.core.ScanType;
import common.kit.core.util.ActivityHelper;
import cleaner.app.core.ui.util.JsonUtil;

import trade.cleanup.matrices.audiocleaning.R;
import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;
import trade.cleanup.matrices.audiocleaning.view.StableLinearLayoutManager;

/**
 * Binding-based activity whose views come from ListItemBinding via inflateBinding. The items field
 * is the one list that the adapter, sorting and selection helpers all read and mutate.
 */
public final class AudioCleanSelectActivity extends BaseBindingActivity<ListItemBinding> {

    /**
     * Built in the static initializer so callers can open this screen through Companion.start
     * without an instance.
     */
    public static final Companion Companion;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Companion = new Companion(null);
    }

    /**
     * Resolved on first getValue through the store and factory providers, so the view model is
     * created lazily and kept in the activity's ViewModelStore.
     */
    public final Lazy viewModel$delegate;
    public TabPopup popup;
    public final String bannerKey;
    public final ScanType source;

    /**
     * Holds an empty list once setupList runs, then the list delivered by the view model. Helpers
     * check it for null before use.
     */
    public ArrayList<AudioCleanItemBean> items;

    /**
     * Left at the int default of 0. This mode sorts by date added, newest first.
     */
    public int sortNoneMode;
    public final int sortAscMode;
    /**
     * Mode 2 goes through compareByTitleDesc, which orders by file size, largest first.
     */
    public final int sortTitleMode;
    public final int sortNameMode;
    /**
     * Starts at 2, but it is applied to items only when applySortMode runs.
     */
    public int sortMode;

    public AudioCleanAdapter adapter;
    public ImageDialog loadingDialog;
    public ConfirmDialog deleteDialog;
    /**
     * Set to true by the scan task when it runs. While it is false, back presses reach the default
     * behaviour.
     */
    public boolean isLoaded;

    public AudioCleanSelectActivity() {
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AudioCleanViewModel.class), new ViewModelStoreProvider(this), factoryProvider);
        this.bannerKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.source = ScanType.AUDIO;
        this.sortAscMode = 1;
        this.sortTitleMode = 2;
        this.sortNameMode = 3;
        this.sortMode = 2;
    }

    public final AudioCleanViewModel getViewModel() {
        return (AudioCleanViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onViewBound(ListItemBinding binding, Bundle savedInstanceState) {
        ActivityHelper.applyTheme(this);
        ActivityHelper.applyWindow(this);

        // Order matters: setupViews creates the adapter that bindListeners attaches item clicks
        // to, and bindListeners skips a null adapter.
        setupViews(binding);
        setupList(binding);
        bindListeners();
    }

    @Override
    public void onBackPressed() {
        // With cleanup done, the ad is shown first and the default back action runs from its
        // callback only if isLoaded is still false. Otherwise the same isLoaded check gates the
        // default action directly, so once the scan task has set it, neither path leaves the
        // screen.
        if (ResourceDao.Companion.get().isCleanupDone()) {
            ResourceDao.Companion.get().showFeaturePageBackAd(isSuccess -> {
                if (!getLoaded(this)) {
                    // Goes through superOnBackPressed so this override is not entered again, which
                    // would show the ad a second time.
                    callSuperBackPressed(this);
                }
                return Unit.INSTANCE;
            });
        } else if (!isLoaded) {
            super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String json;
        super.onActivityResult(requestCode, resultCode, data);

        // Only the pair 101/202 is handled. The returned extra carries the item as JSON, and a
        // missing or empty extra ends handling here.
        if (requestCode == 101 && resultCode == 202) {
            json = "";
            if (data != null) {
                String stringExtra = data.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (stringExtra != null) {
                    json = stringExtra;
                }
            }
            if (TextUtils.isEmpty(json)) {
                return;
            }

            AudioCleanItemBean update = JsonUtil.fromJson(json, AudioCleanItemBean.class);
            AudioCleanItemBean item;
            Iterable items1 = items;
            Object obj = null;

            // Find the list entry with the same key, date and group as the returned item
            if (items1 != null) {
                for (Object obj0 : items1) {
                    AudioCleanItemBean candidate = (AudioCleanItemBean) obj0;
                    String candidateKey = candidate.getItem().getPath();
                    // If the JSON did not parse, updateKey is null. A candidate with a null path
                    // still matches on key, but the date check below then fails, so no item is
                    // found.
                    FileItem updateItem = update != null ? update.getItem() : null;

                    String updateKey = updateItem != null ? updateItem.getPath() : null;
                    boolean keyMatches = Intrinsics.areEqual(candidateKey, updateKey);
                    boolean matches = false;

                    if (keyMatches) {
                        long dateAdded = candidate.getItem().getDateAdded();
                        FileItem updateItem2 = update != null ? update.getItem() : null;
                        boolean dateMatches = false;

                        if (updateItem2 != null && dateAdded == updateItem2.getDateAdded()) {
                            dateMatches = true;
                        }

                        // update is non-null here, because dateMatches can only be true after
                        // update's item was read.
                        if (dateMatches && Intrinsics.areEqual(candidate.getItem().getTabKey(), update.getItem().getTabKey())) {
                            matches = true;
                        }
                    }

                    if (matches) {
                        obj = obj0;
                        break;
                    }
                }

                // obj stays null when the loop finishes without a match, which makes item null and
                // ends handling.
                item = (AudioCleanItemBean) obj;
            } else {
                item = null;
            }

            if (item == null) {
                return;
            }

            // The boolean extra chooses between deleting the matched bean and copying back only
            // its chosen flag. No other field of the returned bean is copied.
            boolean delete = data != null && data.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            if (delete) {
                ArrayList<AudioCleanItemBean> list = new ArrayList<>();
                list.add(item);
                // Kotlin default-argument bridge: mask 2 leaves the second parameter at its
                // default, so only the one-item list is passed.
                AudioCleanViewModel.deleteItems$default(getViewModel(), list, null, 2, null);
            } else {
                item.setChose(update != null && update.getChose());
                notifyAdapter();
            }
        }
    }

    public final void setupViews(ListItemBinding binding) {
        // Clicking binding.value opens the list screen through AudioCleanListActivity.launcher.
        binding.value.setOnClickListener(v -> onBackClick(this, v));
        // onSortClick checks sortButton's selected state before offering to delete, so it starts
        // unselected.
        binding.sortButton.setSelected(false);

        adapter = new AudioCleanAdapter(new SelectionApplier(binding, this));

        binding.list.setLayoutManager(new StableLinearLayoutManager(this));
        binding.list.addItemDecoration(createItemDecoration());
        binding.list.setAdapter(adapter);

        binding.checkBox.setOnClickListener(v -> onSelectAllClick(this, binding, v));
        binding.sortButton.setOnClickListener(v -> onSortClick(binding, this, v));

        // Mask 30 marks the second to fifth arguments as defaulted, so only the context is used.
        // The dialog stays up until onItemsLoaded dismisses it.
        loadingDialog = new ImageDialog(this, null, null, false, 0, 30, null);
        loadingDialog.show();
    }

    public final void bindListeners() {
        // binding.thumbnail opens the sort popup and is also the popup's anchor in showSortPopup.
        binding.thumbnail.setOnClickListener(v -> onMoreClick(this, v));

        if (adapter != null) {
            adapter.setOnItemClickListener((listAdapter, view, position) -> onItemClick(this, listAdapter, view, position));
        }

        binding.icon.setOnClickListener(v -> onCloseClick(this, v));
    }

    public final void setupList(ListItemBinding binding) {
        // Empty placeholder so helpers have a list before the view model delivers one.
        items = new ArrayList<>();
        // Starts the scan task, then observes with this activity as lifecycle owner, so LiveData
        // stops delivering after it is destroyed.
        observeFlow();
        getViewModel().getItems().observe(this, value -> onItemsLoaded(this, binding, value));
    }

    public final void applySortMode(int mode) {
        // Reached from the popup tabs through setSortMode. sortItems sorts in place and refreshes
        // the adapter.
        sortMode = mode;
        sortItems();
    }

    public final void observeFlow() {
        // Starts the scan once the lifecycle reaches the started state
        final class ScanTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object arg) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // A new ScanTask has label 0, so this throws only if the same instance is resumed
                // again.
                if (this.label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ResultKt.throwOnFailure(arg);

                // isLoaded is set before the scan starts, and from then on it blocks the default
                // back behaviour in onBackPressed.
                setLoaded(AudioCleanSelectActivity.this, true);
                // Scans the type held in source, which is AUDIO. Results go to a PlaybackListener
                // bound to this activity.
                ScanSdk.helper.scan(getSource(AudioCleanSelectActivity.this), new PlaybackListener(AudioCleanSelectActivity.this));
                return Unit.INSTANCE;
            }

            public ScanTask(Continuation<? super ScanTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                // create builds a fresh task for each launch. invoke runs it at once, and
                // invokeSuspend never suspends.
                return (Continuation<Unit>) (Continuation) new ScanTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((ScanTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // launchWhenStarted holds the block until the lifecycle reaches STARTED, so the scan does
        // not begin while the screen is only created.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ScanTask(null));
    }

    public final int getSortNoneMode() {
        return this.sortNoneMode;
    }

    public final int getSortAscMode() {
        return this.sortAscMode;
    }

    public final int getSortTitleMode() {
        return this.sortTitleMode;
    }

    public final int getSortNameMode() {
        return this.sortNameMode;
    }

    /**
     * setList receives the same items reference each time. The null checks make this a no-op
     * before the list or the adapter exists.
     */
    public final void notifyAdapter() {
        if (items != null) {
            BaseQuickAdapter listAdapter = adapter;
            if (listAdapter != null) {
                listAdapter.setList(items);
            }
        }
    }

    public final RecyclerView.ItemDecoration createItemDecoration() {
        // Each call makes a new decoration, and each addItemDecoration call adds one more to the
        // list.
        return new SpacingItemDecoration();
    }

    /**
     * Returns false for a null or empty list. The Boolean wrapper only carries the null case
     * through to that false.
     */
    public final boolean hasAnyChosen() {
        Boolean result;
        if (items == null) {
            result = null;
        } else {
            boolean anyChosen;
            Iterable itemsSet = items;
            if (itemsSet instanceof Collection && ((Collection) itemsSet).isEmpty()) {
                anyChosen = false;
            } else {
                anyChosen = false;
                Iterator<AudioCleanItemBean> iterator = ((Iterable<AudioCleanItemBean>) itemsSet).iterator();
                while (iterator.hasNext()) {
                    AudioCleanItemBean item = iterator.next();
                    if (item.getChose()) {
                        anyChosen = true;
                        break;
                    }
                }
            }

            result = anyChosen;
        }

        if (result != null) {
            return result.booleanValue();
        }
        return false;
    }

    /**
     * An empty list counts as all chosen: the loop reaches the end without meeting an unchosen
     * bean and returns true. A null list returns false.
     */
    public final boolean isAllChosen() {
        if (items != null) {
            ArrayList<AudioCleanItemBean> items2 = items;
            boolean allChosen = false;
            Iterator iterator = items2.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    allChosen = true;
                    break;
                }
                if (!((AudioCleanItemBean) iterator.next()).getChose()) {
                    allChosen = false;
                    break;
                }
            }
            if (allChosen) {
                return true;
            }
        }
        return false;
    }

    public final void showSortPopup() {
        // Built lazily, and set back to null after any tab is picked, so the next open inflates a
        // fresh popup.
        if (popup == null) {
            popup = new TabPopup(LayoutInflater.from(this).inflate(R.layout.popup_audio_sort, null));
            if (popup != null) {
                popup.setListener(new TabPopup.TabListener() {
                    // Tabs map to modes: one to 2 (size, largest first), two to 1 (date
                    // ascending), three to 3 (name), four to 0 (date, newest first).
                    @Override
                    public void onTabOne() {
                        setSortMode(AudioCleanSelectActivity.this, getSortTitleMode());
                        PopupUtils.dismiss(getPopup(AudioCleanSelectActivity.this));
                        setPopup(AudioCleanSelectActivity.this, null);
                    }

                    @Override
                    public void onTabTwo() {
                        setSortMode(AudioCleanSelectActivity.this, getSortAscMode());
                        PopupUtils.dismiss(getPopup(AudioCleanSelectActivity.this));
                        setPopup(AudioCleanSelectActivity.this, null);
                    }

                    @Override
                    public void onTabThree() {
                        setSortMode(AudioCleanSelectActivity.this, getSortNameMode());
                        PopupUtils.dismiss(getPopup(AudioCleanSelectActivity.this));
                        setPopup(AudioCleanSelectActivity.this, null);
                    }

                    @Override
                    public void onTabFour() {
                        setSortMode(AudioCleanSelectActivity.this, getSortNoneMode());
                        PopupUtils.dismiss(getPopup(AudioCleanSelectActivity.this));
                        setPopup(AudioCleanSelectActivity.this, null);
                    }
                });
            }
        }

        if (popup != null) {
            // selectTab receives the raw mode value held in sortMode.
            popup.selectTab(sortMode);
        }

        // Anchored to binding.thumbnail with offsets of 82dp and 12dp, converted to pixels for the
        // screen's density.
        PopupUtils.showDropDownDefault(popup, binding.thumbnail, DimensionUtils.INSTANCE.dpToPx(this, 82.0f), DimensionUtils.INSTANCE.dpToPx(this, 12.0f));
    }

    /**
     * sortWith reorders items in place, and the result is then pushed to the adapter. A mode
     * matching no branch leaves the order as it is but still refreshes. Example: dates 100, 300,
     * 200 in mode 0 become 300, 200, 100.
     */
    public final void sortItems() {
        if (items == null) {
            return;
        }

        int mode = sortMode;

        if (mode == sortNoneMode) {
            if (items != null) {
                CollectionsKt.sortWith(items, AudioCleanSelectActivity::compareByTimeDesc);
            }
        } else if (mode == sortAscMode) {
            if (items != null) {
                CollectionsKt.sortWith(items, AudioCleanSelectActivity::compareByTimeAsc);
            }
        } else if (mode == sortTitleMode) {
            if (items != null) {
                CollectionsKt.sortWith(items, AudioCleanSelectActivity::compareByTitleDesc);
            }
        } else if (mode == sortNameMode && items != null) {
            CollectionsKt.sortWith(items, AudioCleanSelectActivity::compareByName);
        }

        notifyAdapter();
    }

    /**
     * Static bridges like this let lambdas and the anonymous popup listener reach the activity's
     * members through one place.
     */
    public static final AudioCleanViewModel viewModelOf(AudioCleanSelectActivity activity) {
        return activity.getViewModel();
    }

    public static final void onBackClick(AudioCleanSelectActivity activity, View it) {
        AudioCleanListActivity.launcher.start(activity);
    }

    public static final void onSelectAllClick(AudioCleanSelectActivity activity, ListItemBinding binding, View it) {
        ArrayList<AudioCleanItemBean> items2 = activity.items;
        // Only a non-null empty list stops here. A null list still posts the toggle, which then
        // changes no beans.
        if (items2 != null && items2.isEmpty()) {
            return;
        }
        // Deferred with post, so the toggle runs on a later pass of the UI thread and reads the
        // checkbox state at that time.
        binding.list.post(() -> toggleAllChosen(binding, activity));
    }

    public static final void toggleAllChosen(ListItemBinding binding, AudioCleanSelectActivity activity) {
        Iterator<AudioCleanItemBean> it;
        // Every bean's chosen flag follows the checkbox. sortButton's selected state mirrors it,
        // which is what lets onSortClick act.
        if (binding.checkBox.isChecked()) {
            if (activity.items != null) {
                it = activity.items.iterator();
                while (it.hasNext()) {
                    AudioCleanItemBean item = it.next();
                    item.setChose(true);
                }
            }
        } else if (activity.items != null) {
            it = activity.items.iterator();
            while (it.hasNext()) {
                AudioCleanItemBean item2 = it.next();
                item2.setChose(false);
            }
        }

        binding.sortButton.setSelected(binding.checkBox.isChecked());
        activity.notifyAdapter();
    }

    public static final void onSortClick(ListItemBinding binding, AudioCleanSelectActivity activity, View it) {
        List<AudioCleanItemBean> chosenItems;
        int chosenCount;

        // Acts only while sortButton is selected. The chosen beans are captured now, so choices
        // changed while the dialog is open do not change what gets deleted.
        if (binding.sortButton.isSelected()) {
            if (activity.items == null) {
                chosenItems = null;
            } else {
                ArrayList<AudioCleanItemBean> sourceList = activity.items;
                chosenItems = new ArrayList<>();
                for (AudioCleanItemBean item : sourceList) {
                    if (item.getChose()) {
                        chosenItems.add(item);
                    }
                }
            }

            if (chosenItems == null) {
                chosenCount = 0;
            } else {
                chosenCount = chosenItems.size();
            }

            if (chosenCount <= 0) {
                return;
            }

            // Mask 28 marks the third to fifth arguments as defaulted. The message is built as a
            // prefix, the count and a suffix, so three chosen beans put "3" between them. The
            // lambda is the confirm action.
            activity.deleteDialog = new ConfirmDialog(it.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}) + chosenCount + StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, () -> {
                AudioCleanViewModel viewModel = AudioCleanSelectActivity.viewModelOf(activity);
                List<AudioCleanItemBean> list = chosenItems;
                // chosenItems is non-null whenever this runs, because a null list gives count 0
                // and returns above.
                if (list == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                AudioCleanViewModel.deleteItems$default(viewModel, (ArrayList) list, null, 2, null);
                // Read from the field, so the dialog dismissed is whatever deleteDialog holds when
                // confirm runs.
                BaseDialog dialog = AudioCleanSelectActivity.getDeleteDialog(activity);
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            }, 28, null);

            if (activity.deleteDialog != null) {
                activity.deleteDialog.show();
            }
        }
    }

    public static final void onMoreClick(AudioCleanSelectActivity activity, View it) {
        activity.showSortPopup();
    }

    public static final void onItemClick(AudioCleanSelectActivity activity, BaseQuickAdapter listAdapter, View view, int position) {
        // position indexes items directly. The adapter rows follow that same list, because
        // notifyAdapter hands it the same reference.
        if (activity.items == null || activity.items.size() == 0) {
            return;
        }
        AudioCleanActivity.Companion launcher2 = AudioCleanActivity.Companion;
        AudioCleanItemBean audioCleanItemBean2 = activity.items.get(position);

        // Mask 4 leaves the third parameter at its default, so the false argument is ignored. The
        // bean at the tapped row is passed.
        AudioCleanActivity.Companion.startDefault$default(launcher2, activity, audioCleanItemBean2, false, 4, null);
    }

    public static final void onCloseClick(AudioCleanSelectActivity activity, View it) {
        // Same ad gate as onBackPressed, but finish is called here with no isLoaded check.
        if (ResourceDao.Companion.get().isCleanupDone()) {
            ResourceDao.Companion.get().showFeaturePageBackAd(isSuccess -> {
                activity.finish();
                return Unit.INSTANCE;
            });
        } else {
            activity.finish();
        }
    }

    public static final void setPopup(AudioCleanSelectActivity activity, TabPopup tabPopup) {
        activity.popup = tabPopup;
    }

    public static final TabPopup getPopup(AudioCleanSelectActivity activity) {
        return activity.popup;
    }

    public static final ConfirmDialog getDeleteDialog(AudioCleanSelectActivity activity) {
        return activity.deleteDialog;
    }

    public static final String getBannerKey(AudioCleanSelectActivity activity) {
        return activity.bannerKey;
    }

    public static final ScanType getSource(AudioCleanSelectActivity activity) {
        return activity.source;
    }

    public static final boolean getLoaded(AudioCleanSelectActivity activity) {
        return activity.isLoaded;
    }

    public static final void setLoaded(AudioCleanSelectActivity activity, boolean loaded) {
        activity.isLoaded = loaded;
    }

    public static final void callSuperBackPressed(AudioCleanSelectActivity activity) {
        activity.superOnBackPressed();
    }

    public static final void setSortMode(AudioCleanSelectActivity activity, int mode) {
        activity.applySortMode(mode);
    }

    /**
     * Runs for each LiveData emission. The new list replaces items, and the loading dialog is
     * dismissed and cleared, so later emissions skip it. The label then shows CleanItemMapper's
     * summary. Nothing is sorted here, so rows keep delivery order until a sort mode is picked.
     */
    public static final void onItemsLoaded(AudioCleanSelectActivity activity, ListItemBinding binding, ArrayList arrayList) {
        activity.items = arrayList;

        BaseDialog dialog = activity.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        activity.loadingDialog = null;
        activity.notifyAdapter();
        binding.label.setText(CleanItemMapper.instance.summarize(arrayList));
    }

    public static final boolean isAnyChosen(AudioCleanSelectActivity activity) {
        return activity.hasAnyChosen();
    }

    public static final boolean checkAllChosen(AudioCleanSelectActivity activity) {
        return activity.isAllChosen();
    }

    /**
     * Example: dates 100 and 200 give compare(200, 100) = 1, which puts the 200 bean first.
     */
    public static final int compareByTimeDesc(AudioCleanItemBean left, AudioCleanItemBean right) {
        return Intrinsics.compare(right.getItem().getDateAdded(), left.getItem().getDateAdded());
    }

    public static final int compareByTimeAsc(AudioCleanItemBean left, AudioCleanItemBean right) {
        return Intrinsics.compare(left.getItem().getDateAdded(), right.getItem().getDateAdded());
    }

    /**
     * Orders by file size, largest first.
     */
    public static final int compareByTitleDesc(AudioCleanItemBean left, AudioCleanItemBean right) {
        return Intrinsics.compare(right.getItem().getSize(), left.getItem().getSize());
    }

    /**
     * Throws NullPointerException if either display name is null. String.compareTo is
     * case-sensitive, so "Zed" sorts before "apple".
     */
    public static final int compareByName(AudioCleanItemBean left, AudioCleanItemBean right) {
        String leftName = left.getItem().getDisplayName();
        Intrinsics.checkNotNull(leftName);
        String rightName = right.getItem().getDisplayName();
        Intrinsics.checkNotNull(rightName);
        return leftName.compareTo(rightName);
    }

    @Override
    public ListItemBinding inflateBinding(LayoutInflater inflater) {
        return ListItemBinding.inflate(inflater);
    }

    public static final class Companion {

        /**
         * Starts this screen with the scan type's code stored as an extra.
         */
        public final void start(Context context, ScanType source) {
            Intent intent = new Intent(context, AudioCleanSelectActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), source.getCode());
            context.startActivity(intent);
        }

        public Companion() {}
        /**
         * Kotlin synthetic constructor used by the static initializer. The marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Kotlin default bridge: bit 2 set in i means source was omitted, so it becomes AUDIO.
         */
        public static void start$default(Companion companion, Context context, ScanType source, int i, Object obj) {
            if ((i & 2) != 0) {
                source = ScanType.AUDIO;
            }
            companion.start(context, source);
        }
    }

    /**
     * Calls the inherited back handling directly, bypassing the override above.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
