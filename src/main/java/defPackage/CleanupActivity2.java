/*
 * Shows a five-tab pager of scanned files (images, videos, audios, documents, other) for either a
 * download scan or a big-file scan, chosen by a string extra on the launching intent.
 * onBindingReady picks the ScanType from that extra, shows a loading dialog and starts an
 * ItemLoader whose onItemsLoaded callback sorts each result into one of the five lists, then
 * builds the TabPagerAdapter and wires the tab radio group to the pager. The sort icon opens a
 * SortMenu. Each choice sets sortMode, and refreshCurrentTab then sorts only the checked tab's
 * list in place and refreshes that tab's fragment. Back navigation and the back icon may first
 * show an ad, and onDestroy cancels the scan of the chosen type.
 */
package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.cleaner.core.base.BaseBindingActivity;
import app.module.base.feature.dialog.BaseDialog;
import app.module.base.feature.dialog.ImageDialog;
import app.base.core.util.common.DimensionUtils;
import ad.loader.impl.StringDecoder;
import app.feature.api.ResourceDao;
import iwoE.miDnEuD.oioymmD.loader.ItemLoader;
import app.ui.binding2.TabPagerBinding;
import app.ui.holder.SortMenu;
import app.download.select.CleanListFragment;
import app.download.select.DownloadCleanFragment;
import app.download.select.DownloadSelectFragment;
import app.download.select.RemoverFragment;
import app.download.select.SelectionFragment;
import app.ui.tabs.TabPagerAdapter;
import cleaner.app.core.ui.util.PopupHelper;
import cleaner.app.core.ui.util.RadioPageListener;
import lib.prefs.core.store.PreferenceStore;
import melmeBex.dradaRo.ScanSdk;
import app.data.model2.DataItem;
import app.data.model2.FileItem;
import app.scan.core.ScanType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.downloadcleaning.R;

/**
 * Activity whose layout comes from TabPagerBinding, inflated by inflateBinding and handed to
 * onBindingReady.
 */
public final class CleanupActivity2 extends BaseBindingActivity<TabPagerBinding> {

    /**
     * Shared Launcher instance used to build the intent that opens this screen.
     */
    public static final Launcher launcher = new Launcher(null);
    /**
     * Intent extra key read in onBindingReady; its value is compared with TYPE_DOWNLOAD and
     * TYPE_BIG_FILE to pick the scan type and title.
     */
    public static final String EXTRA_FILE_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_DOWNLOAD = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TYPE_BIG_FILE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created lazily on the first showSortSheet call and reused for every later opening.
     */
    public SortMenu actionSheet;
    /**
     * Non-null only while the initial scan is loading; set to null after dismissal in
     * onItemsLoaded and in onDestroy, so a second dismiss is skipped.
     */
    public ImageDialog loadingDialog;
    /**
     * Starts at -1, which equals none of the four sort constants, so sortList leaves lists in
     * loader order until the user picks a sort option.
     */
    public int sortMode = -1;
    /**
     * Defaults to DOWNLOAD and stays so when the extra matches neither type; onDestroy cancels the
     * scan of this type.
     */
    public ScanType scanType = ScanType.DOWNLOAD;
    /**
     * Not assigned anywhere shown, so it keeps Java's default of 0; the other three modes are 1, 2
     * and 3.
     */
    public int SORT_NEWEST;
    public final int SORT_OLDEST = 1;
    public final int SORT_LARGEST = 2;
    public final int SORT_BY_NAME = 3;

    /**
     * Per-category buckets filled in onItemsLoaded. The same list objects go to TabPagerAdapter,
     * and sortList reorders them in place rather than replacing them.
     */
    public ArrayList<FileItem> images = new ArrayList<>();
    public ArrayList<FileItem> videos = new ArrayList<>();
    public ArrayList<FileItem> audios = new ArrayList<>();
    public ArrayList<FileItem> documents = new ArrayList<>();
    public ArrayList<FileItem> unknowFiles = new ArrayList<>();

    /**
     * Static accessors like this one let the anonymous and local classes below read or set the
     * outer instance's fields through an explicit instance argument.
     */
    public static final ArrayList<FileItem> access$getUnknowFiles$p(CleanupActivity2 this$0) {
        return this$0.unknowFiles;
    }

    public static final ArrayList<FileItem> access$getAudios$p(CleanupActivity2 this$0) {
        return this$0.audios;
    }

    public static final ArrayList<FileItem> access$getVideos$p(CleanupActivity2 this$0) {
        return this$0.videos;
    }

    public static final void access$setLoadingDialog$p(CleanupActivity2 this$0, ImageDialog imageDialog) {
        this$0.loadingDialog = imageDialog;
    }

    public static final ImageDialog access$getLoadingDialog$p(CleanupActivity2 this$0) {
        return this$0.loadingDialog;
    }

    public static final SortMenu access$getActionSheet$p(CleanupActivity2 this$0) {
        return this$0.actionSheet;
    }

    public static final ArrayList<FileItem> access$getDocuments$p(CleanupActivity2 this$0) {
        return this$0.documents;
    }

    public static final ArrayList<FileItem> access$getImages$p(CleanupActivity2 this$0) {
        return this$0.images;
    }

    /**
     * Back-icon handler. When cleanup is done, it closes the page from the ad callback and ignores
     * whether an ad was actually shown; otherwise it closes at once.
     */
    public static final void _init_$lambda$0(CleanupActivity2 this$0, View view) {
        if (ResourceDao.Companion.get().isCleanupDone()) {
            // Closes the page once the back ad is done.
            final class FinishAfterAd extends Lambda implements Function1 {
                public FinishAfterAd() {
                    super(1);
                }

                /**
                 * Called once the back ad flow completes; adShown is ignored, so the page closes
                 * in both cases.
                 */
                public final void invoke(boolean adShown) {
                    this$0.finish();
                }

                @Override
                public Object invoke(Object o) {
                    invoke(((Boolean) o).booleanValue());
                    return Unit.INSTANCE;
                }
            }
            // finish() runs only inside the callback, so the activity stays open until the ad flow
            // calls back.
            ResourceDao.Companion.get().showFeaturePageBackAd(new FinishAfterAd());
        } else {
            this$0.finish();
        }
    }

    /**
     * Sort-icon click handler; it passes the binding through so the menu can later refresh the
     * checked tab.
     */
    public static final void _init_$lambda$2$lambda$1(CleanupActivity2 this$0, TabPagerBinding tabPagerBinding, View view) {
        this$0.showSortSheet(tabPagerBinding);
    }

    /**
     * Bridge from a sort-menu choice to refreshCurrentTab with the chosen mode constant.
     */
    public static final void showSortSheet$lambda$5$lambda$4(CleanupActivity2 this$0, int i, TabPagerBinding tabPagerBinding) {
        this$0.refreshCurrentTab(i, tabPagerBinding);
    }

    /**
     * Largest first: the arguments are swapped, so sizes 10 and 30 give compare(30, 10) = 1 and
     * the list sorts to [30, 10].
     */
    public static final int sortList$lambda$9(FileItem cleanItem, FileItem cleanItem2) {
        return Intrinsics.compare(cleanItem2.getSize(), cleanItem.getSize());
    }

    /**
     * Oldest first: ascending by modification time.
     */
    public static final int sortList$lambda$8(FileItem cleanItem, FileItem cleanItem2) {
        return Intrinsics.compare(cleanItem.getModifiedTime(), cleanItem2.getModifiedTime());
    }

    /**
     * Newest first: arguments swapped, so larger modification times come before smaller ones.
     */
    public static final int sortList$lambda$7(FileItem cleanItem, FileItem cleanItem2) {
        return Intrinsics.compare(cleanItem2.getModifiedTime(), cleanItem.getModifiedTime());
    }

    /**
     * By name in the natural ascending order of getName's values.
     */
    public static final int sortList$lambda$10(FileItem cleanItem, FileItem cleanItem2) {
        return cleanItem.getName().compareTo(cleanItem2.getName());
    }

    /**
     * Getters used by the sort-menu listener to pass the mode constants to refreshCurrentTab.
     */
    public final int getSORT_NEWEST() {
        return SORT_NEWEST;
    }

    public final int getSORT_OLDEST() {
        return SORT_OLDEST;
    }

    public final int getSORT_LARGEST() {
        return SORT_LARGEST;
    }

    public final int getSORT_BY_NAME() {
        return SORT_BY_NAME;
    }

    @Override
    public void onBackPressed() {
        // Same ad-gated exit as the back icon, except it ends with the normal back handling
        // instead of finish().
        if (ResourceDao.Companion.get().isCleanupDone()) {
            // Leaves the page once the back ad is done.
            final class ExitAfterAd extends Lambda implements Function1 {
                public ExitAfterAd() {
                    super(1);
                }

                public final void invoke(boolean adShown) {
                    // Goes through the static helper because the superclass back handling must be
                    // reached from inside this local class.
                    onBackPressed$lambda$11(CleanupActivity2.this);
                }

                @Override
                public Object invoke(Object o) {
                    invoke(((Boolean) o).booleanValue());
                    return Unit.INSTANCE;
                }
            }
            // The superclass back handling runs only from the callback, after the ad flow ends.
            ResourceDao.Companion.get().showFeaturePageBackAd(new ExitAfterAd());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A static method has no super, so it calls the private super$onBackPressed wrapper.
     */
    public static final void onBackPressed$lambda$11(CleanupActivity2 this$0) {
        this$0.super$onBackPressed();
    }

    /**
     * Maps the checked radio id to a pager page, tab_first to page 0 through tab_fifth to page 4;
     * any other id leaves the page unchanged.
     */
    public static final void _init_$lambda$19$lambda$16(Integer[] numArr, TabPagerBinding tabPagerBinding, RadioGroup radioGroup, int i) {
        // The int id is compared with an unboxed Integer, so this is a numeric comparison and not
        // a reference check.
        if (i == numArr[0]) {
            tabPagerBinding.layoutViewPager.setCurrentItem(0);
        } else if (i == numArr[1]) {
            tabPagerBinding.layoutViewPager.setCurrentItem(1);
        } else if (i == numArr[2]) {
            tabPagerBinding.layoutViewPager.setCurrentItem(2);
        } else if (i == numArr[3]) {
            tabPagerBinding.layoutViewPager.setCurrentItem(3);
        } else if (i == numArr[4]) {
            tabPagerBinding.layoutViewPager.setCurrentItem(4);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog may still be showing if the activity is destroyed before onItemsLoaded runs.
        BaseDialog baseDialog = this.loadingDialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
        this.loadingDialog = null;
        // Stops any scan still running for the type chosen in onBindingReady.
        ScanSdk.helper.cancelScan(this.scanType);
    }

    @Override
    public void onBindingReady(TabPagerBinding binding, Bundle bundle) {
        getWindow().setStatusBarColor(getResources().getColor(R.color.status_bar));
        binding.leftIconView.setOnClickListener(view -> _init_$lambda$0(this, view));
        // May be null or match neither constant; then the title is left unchanged and scanType
        // stays DOWNLOAD.
        String stringExtra = getIntent().getStringExtra(EXTRA_FILE_TYPE);
        if (Intrinsics.areEqual(stringExtra, TYPE_DOWNLOAD)) {
            binding.titleView.setText(TYPE_DOWNLOAD);
            this.scanType = ScanType.DOWNLOAD;
        } else if (Intrinsics.areEqual(stringExtra, TYPE_BIG_FILE)) {
            binding.titleView.setText(TYPE_BIG_FILE);
            this.scanType = ScanType.BIG_FILE;
        }
        // Checks the first tab so that refreshCurrentTab has a checked tab to sort before the user
        // switches.
        binding.layoutTab1.setChecked(true);
        // Loading dialog shown until onItemsLoaded has built the pager.
        ImageDialog imageDialog = new ImageDialog(this, null, null, false, R.drawable.w2junk_loading, 14, null);
        this.loadingDialog = imageDialog;
        if (imageDialog != null) {
            imageDialog.show();
        }
        // The anonymous loader is not stored; its onItemsLoaded callback does all the pager setup,
        // so tabs stay empty until it runs.
        new ItemLoader(this, this.scanType) {
            @Override
            public void onTotalSize(long progress) {
            }

            @Override
            public void onItemsLoaded(ArrayList<DataItem> list) {
                // A null list skips sorting into buckets, and the pager is still built with five
                // empty lists.
                if (list != null) {
                    Iterator<DataItem> it = list.iterator();
                    while (it.hasNext()) {
                        DataItem item = it.next();
                        FileItem next = item.toFileItem();
                        // Routes each converted item to its category list; any category other than
                        // these five is dropped.
                        switch (item.getCategory()) {
                            case IMAGE:
                                access$getImages$p(CleanupActivity2.this).add(next);
                                break;
                            case VIDEO:
                                access$getVideos$p(CleanupActivity2.this).add(next);
                                break;
                            case AUDIO:
                                access$getAudios$p(CleanupActivity2.this).add(next);
                                break;
                            case DOCUMENT:
                                access$getDocuments$p(CleanupActivity2.this).add(next);
                                break;
                            case UN_KNOW:
                                access$getUnknowFiles$p(CleanupActivity2.this).add(next);
                                break;
                            default:
                                break;
                        }
                    }
                }
                // Saves the raw intent extra, which may be null, under a preference key once
                // loading finishes.
                PreferenceStore.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), stringExtra);
                // The adapter receives the five list objects themselves, which is why in-place
                // sorting in sortList reaches the pages.
                TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(CleanupActivity2.this.getSupportFragmentManager(),
                        access$getImages$p(CleanupActivity2.this), access$getVideos$p(CleanupActivity2.this),
                        access$getAudios$p(CleanupActivity2.this), access$getDocuments$p(CleanupActivity2.this),
                        access$getUnknowFiles$p(CleanupActivity2.this));
                binding.layoutViewPager.setAdapter(tabPagerAdapter);
                // An offscreen limit equal to the page count keeps every tab's page in memory
                // instead of recreating it on swipe.
                binding.layoutViewPager.setOffscreenPageLimit(tabPagerAdapter.getCount());
                // The dialog is dismissed and cleared here so onDestroy does not dismiss it again.
                BaseDialog baseDialog = access$getLoadingDialog$p(CleanupActivity2.this);
                if (baseDialog != null) {
                    baseDialog.dismiss();
                }
                access$setLoadingDialog$p(CleanupActivity2.this, null);
                // Radio ids in tab order; their array index is the pager page index used by the
                // checked-change handler.
                Integer[] numArr = {Integer.valueOf(R.id.tab_first), Integer.valueOf(R.id.tab_second), Integer.valueOf(R.id.tab_third), Integer.valueOf(R.id.tab_fourth), Integer.valueOf(R.id.tab_fifth)};
                TabPagerBinding tabPagerBinding = binding;
                // Installed only after loading, so tab taps before the data arrives do not move
                // the pager.
                tabPagerBinding.layoutTabGroup.setOnCheckedChangeListener((radioGroup, i) -> _init_$lambda$19$lambda$16(numArr, tabPagerBinding, radioGroup, i));
            }
        };
        // Forwards pager page changes to the tab radio group.
        binding.layoutViewPager.addOnPageChangeListener(new RadioPageListener(binding.layoutTabGroup));
        // Sort icon; the menu it opens acts on whichever tab is checked at selection time.
        binding.rightIconView.setOnClickListener(view -> _init_$lambda$2$lambda$1(this, binding, view));
    }

    @Override
    public TabPagerBinding inflateBinding(LayoutInflater inflater) {
        // Ignores the passed inflater and uses the activity's own layout inflater.
        return TabPagerBinding.inflate(getLayoutInflater());
    }

    // Sorts the list of the checked tab and refreshes that tab's fragment.
    public final void refreshCurrentTab(int i, TabPagerBinding tabPagerBinding) {
        // The mode is stored before any tab check, so even with no tab checked the next sort menu
        // opening shows this choice.
        this.sortMode = i;
        Object fragment;
        if (tabPagerBinding.layoutTab1.isChecked()) {
            sortList(this.images);
            // Takes the first attached fragment of the expected class; if none is found, the list
            // is still sorted but nothing is refreshed.
            Iterator<Fragment> it = getSupportFragmentManager().getFragments().iterator();
            while (true) {
                if (it.hasNext()) {
                    fragment = it.next();
                    if (fragment instanceof DownloadSelectFragment) {
                        break;
                    }
                } else {
                    fragment = null;
                    break;
                }
            }
            // Cast guarded by instanceof, so a lookup that found nothing gives null instead of a
            // ClassCastException.
            DownloadSelectFragment downloadSelectFragment = (DownloadSelectFragment) (fragment instanceof DownloadSelectFragment ? fragment : null);
            if (downloadSelectFragment != null) {
                downloadSelectFragment.refreshAdapter();
                return;
            }
            return;
        } else if (tabPagerBinding.layoutTab2.isChecked()) {
            sortList(this.videos);
            Iterator<Fragment> it2 = getSupportFragmentManager().getFragments().iterator();
            while (true) {
                if (it2.hasNext()) {
                    fragment = it2.next();
                    if (fragment instanceof DownloadCleanFragment) {
                        break;
                    }
                } else {
                    fragment = null;
                    break;
                }
            }
            DownloadCleanFragment downloadCleanFragment = (DownloadCleanFragment) (fragment instanceof DownloadCleanFragment ? fragment : null);
            if (downloadCleanFragment != null) {
                downloadCleanFragment.notifyAdapter();
                return;
            }
            return;
        } else if (tabPagerBinding.layoutTab3.isChecked()) {
            sortList(this.audios);
            Iterator<Fragment> it3 = getSupportFragmentManager().getFragments().iterator();
            while (true) {
                if (it3.hasNext()) {
                    fragment = it3.next();
                    if (fragment instanceof RemoverFragment) {
                        break;
                    }
                } else {
                    fragment = null;
                    break;
                }
            }
            RemoverFragment removerFragment = (RemoverFragment) (fragment instanceof RemoverFragment ? fragment : null);
            if (removerFragment != null) {
                removerFragment.notifyDataChanged();
                return;
            }
            return;
        } else if (tabPagerBinding.layoutTab4.isChecked()) {
            sortList(this.documents);
            Iterator<Fragment> it4 = getSupportFragmentManager().getFragments().iterator();
            while (true) {
                if (it4.hasNext()) {
                    fragment = it4.next();
                    if (fragment instanceof SelectionFragment) {
                        break;
                    }
                } else {
                    fragment = null;
                    break;
                }
            }
            SelectionFragment selectionFragment = (SelectionFragment) (fragment instanceof SelectionFragment ? fragment : null);
            if (selectionFragment != null) {
                selectionFragment.refresh();
                return;
            }
            return;
        } else if (!tabPagerBinding.layoutTab5.isChecked()) {
            return;
        } else {
            sortList(this.unknowFiles);
            Iterator<Fragment> it5 = getSupportFragmentManager().getFragments().iterator();
            while (true) {
                if (it5.hasNext()) {
                    fragment = it5.next();
                    if (fragment instanceof CleanListFragment) {
                        break;
                    }
                } else {
                    fragment = null;
                    break;
                }
            }
            CleanListFragment cleanListFragment = (CleanListFragment) (fragment instanceof CleanListFragment ? fragment : null);
            if (cleanListFragment != null) {
                cleanListFragment.refresh();
            }
        }
    }

    /**
     * Opens the sort drop-down under the sort icon, with the current sortMode preselected.
     */
    public final void showSortSheet(TabPagerBinding tabPagerBinding) {
        // The menu and its listener are built once; the listener keeps the binding passed on this
        // first call.
        if (this.actionSheet == null) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.sort_menu, null);
            this.actionSheet = new SortMenu(inflate);
            SortMenu sortMenu = this.actionSheet;
            if (sortMenu != null) {
                sortMenu.setListener(new SortMenu.SortMenuListener() {
                    @Override
                    public void onFirstSelected() {
                        CleanupActivity2 cleanupActivity2 = CleanupActivity2.this;
                        showSortSheet$lambda$5$lambda$4(cleanupActivity2, cleanupActivity2.getSORT_LARGEST(), tabPagerBinding);
                        PopupHelper.dismissSafely(access$getActionSheet$p(CleanupActivity2.this));
                    }

                    @Override
                    public void onSecondSelected() {
                        CleanupActivity2 cleanupActivity2 = CleanupActivity2.this;
                        showSortSheet$lambda$5$lambda$4(cleanupActivity2, cleanupActivity2.getSORT_OLDEST(), tabPagerBinding);
                        PopupHelper.dismissSafely(access$getActionSheet$p(CleanupActivity2.this));
                    }

                    @Override
                    public void onThirdSelected() {
                        CleanupActivity2 cleanupActivity2 = CleanupActivity2.this;
                        showSortSheet$lambda$5$lambda$4(cleanupActivity2, cleanupActivity2.getSORT_NEWEST(), tabPagerBinding);
                        PopupHelper.dismissSafely(access$getActionSheet$p(CleanupActivity2.this));
                    }

                    @Override
                    public void onFourthSelected() {
                        CleanupActivity2 cleanupActivity2 = CleanupActivity2.this;
                        showSortSheet$lambda$5$lambda$4(cleanupActivity2, cleanupActivity2.getSORT_BY_NAME(), tabPagerBinding);
                        PopupHelper.dismissSafely(access$getActionSheet$p(CleanupActivity2.this));
                    }
                });
            }
        }
        // Preselects sortMode; -1 before any choice matches no option.
        SortMenu sortMenu2 = this.actionSheet;
        if (sortMenu2 != null) {
            sortMenu2.selectOption(this.sortMode);
        }
        // Anchored to the sort icon with offsets of 82 dp and 12 dp, converted to pixels for this
        // screen's density.
        PopupHelper.showDropDown(this.actionSheet, this.binding.rightIconView, DimensionUtils.INSTANCE.dpToPx(this, 82.0f), DimensionUtils.INSTANCE.dpToPx(this, 12.0f));
    }

    /**
     * Sorts the given list in place by the current sortMode, using one of the four comparators
     * above.
     */
    public final void sortList(ArrayList<FileItem> arrayList) {
        // Null or empty lists return early; an unknown mode such as the initial -1 also leaves the
        // order untouched.
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        // Mode to order: 0 newest first, 1 oldest first, 2 largest first, 3 by name.
        int mode = this.sortMode;
        if (mode == SORT_NEWEST) {
            CollectionsKt.sortWith(arrayList, CleanupActivity2::sortList$lambda$7);
        } else if (mode == SORT_OLDEST) {
            CollectionsKt.sortWith(arrayList, CleanupActivity2::sortList$lambda$8);
        } else if (mode == SORT_LARGEST) {
            CollectionsKt.sortWith(arrayList, CleanupActivity2::sortList$lambda$9);
        } else if (mode == SORT_BY_NAME) {
            CollectionsKt.sortWith(arrayList, CleanupActivity2::sortList$lambda$10);
        }
    }

    /**
     * Builds and fires the intent that opens this activity with the file-type string.
     */
    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Puts str as a string extra and starts the activity from the given context.
         */
        public final void start(Context context, String str) {
            Intent intent = new Intent(context, CleanupActivity2.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            context.startActivity(intent);
        }

        /**
         * Extra constructor that takes a marker argument, which it ignores, and delegates to the
         * no-argument one.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Private wrapper that exposes the superclass back handling to the static
     * onBackPressed$lambda$11.
     */
    private void super$onBackPressed() {
        super.onBackPressed();
    }
}
