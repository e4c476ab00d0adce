/*
 * Shows the result of a duplicate-file scan as one selectable list of DataItem entries, which can
 * be sorted, searched, switched between grid and list layout, and cleaned. onBindingCreated runs
 * setupViews and then setupRecycler; the recycler setup starts the scan in a lifecycle coroutine
 * and observes the view model's item groups. Only the first ItemGroup's children are ever shown,
 * summed or counted. Every change is pushed through setItems into the adapter. updateSelectedSize
 * recomputes the title total after each selection change, and the title's selected state controls
 * whether a clean request is accepted.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.base.BaseBindingActivity;
import app.list.adapter.MultiTypeAdapter;
import app.cleaner.core.ui.databinding.DuplicateDetailBinding;
import app.ui.group.holder.ItemViewHolder;
import cleaner.app.core.common.utils.FileSizeFormatter;
import cleaner.app.core.ui.util.PopupHelper;
import cleaner.app.core.common.utils.PrefsHelper;
import app.ui.itemlist.ItemListViewModel;
import app.search.ActionCallback;
import app.files.ui.SortPopup;
import app.search.LoadingDialog;
import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.coroutines.CoroutineScope;

import melmeBex.dradaRo.ScanSdk;
import app.data.model2.ItemGroup;
import app.data.model2.DataItem;
import app.scan.core.ScanType;

import trade.cleanup.matrices.duplicatefilecleaning.FixBugGridLayoutManager;

import trade.cleanup.matrices.duplicatefilecleaning.R;

public final class AttributionActivity extends BaseBindingActivity<DuplicateDetailBinding> {
   /**
    * Passed together with featureTag to PrefsHelper as the key pair for the stored boolean that
    * decides whether actionLayout or grantLayout is shown.
    */
   public static final String featureKey = StringDecoder.decode(new byte[]{},
           new byte[]{});
   public static final String featureTag = StringDecoder.decode(new byte[]{},
           new byte[]{});
   /**
    * Created on first use by showSortPopup and reused afterwards, so the listener is attached only
    * once.
    */
   public SortPopup popupWindow;
   /**
    * Assigned in setupViews; startScanning null-checks it, so a scan started before setupViews
    * runs shows no dialog.
    */
   public Dialog loadingDialog;
   /**
    * Assigned only in setupRecycler. Any method that touches it earlier throws through the
    * uninitialized-property check.
    */
   public MultiTypeAdapter adapter;
   /**
    * The ItemListViewModel is resolved on the first getViewModel call, not at construction.
    */
   public final Lazy viewModel$delegate;
   public final LinearLayoutManager linearLayoutManager;
   public final FixBugGridLayoutManager gridLayoutManager;
   /**
    * Starts as true to match the grid manager that setupRecycler installs. The first toggleLayout
    * call flips it to list mode.
    */
   public boolean gridMode;
   /**
    * Sort code read by sortBy: 0 name ascending, 1 size descending, 2 and 4 the two group-date
    * orders, and any other value leaves the order unchanged.
    */
   public int sortMode;
   /**
    * Method reference to the empty onToggleAnimation, so the search bar's animation events do
    * nothing here.
    */
   public final ActionCallback animatorListener;
   public final SearchBarView.SearchCallback searchCallback;

   public AttributionActivity() {
      // Both providers receive this activity, so the view model is scoped to this activity's
      // store.
      DefaultViewModelFactoryProvider factoryProducer = new DefaultViewModelFactoryProvider(this);
      this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ItemListViewModel.class),
              new ViewModelStoreProvider(this), factoryProducer);
      this.linearLayoutManager = new LinearLayoutManager(this);
      this.gridLayoutManager = new FixBugGridLayoutManager(this, 2);
      this.gridMode = true;
      this.sortMode = 1;
      this.animatorListener = AttributionActivity::onToggleAnimation;
      // Callback the search bar uses to report results, a cleared query and back presses.
      this.searchCallback = new SearchBarView.SearchCallback() {
         @Override
         public void onResults(List<DataItem> results) {
            // The adapter shows only the matching items, while the total and the count below are
            // still computed over the first group's full children list.
            AttributionActivity.access$setItems(AttributionActivity.this, (ArrayList) results);
            AttributionActivity.access$updateSelectedSize(AttributionActivity.this);
            // Example: a group of 10 children with 3 matches shows 3 rows and a count of 10. A
            // null value leaves the count text unchanged.
            ArrayList<ItemGroup> groups = (ArrayList) AttributionActivity.access$getViewModel(AttributionActivity.this).getItems().getValue();
            if (groups != null) {
               AttributionActivity activity = AttributionActivity.this;
               int size = groups.size();
               int i = 0;
               if (size <= 0) {
                  AttributionActivity.access$showCount(activity, 0);
               } else {
                  ArrayList<DataItem> children = groups.get(0).getChildren();
                  AttributionActivity.access$showCount(activity, children != null ? children.size() : i);
               }
            }
            // Resets the view model's progress after every search result, as onTextCleared does.
            AttributionActivity.access$getViewModel(AttributionActivity.this).resetProgress();
         }

         @Override
         public void onTextCleared() {
            ArrayList<ItemGroup> groups = (ArrayList) AttributionActivity.access$getViewModel(AttributionActivity.this).getItems().getValue();
            int i = 0;
            // An empty group list exits early. A null list falls through, and the null children
            // make setItems a no-op.
            if (groups != null && groups.isEmpty()) {
               return;
            }
            AttributionActivity activity = AttributionActivity.this;
            // Re-reads the group list and restores the first group's complete children list in
            // place of the filtered results.
            ArrayList<ItemGroup> currentGroups = (ArrayList) AttributionActivity.access$getViewModel(activity).getItems().getValue();
            ArrayList<DataItem> children = null;
            if (currentGroups != null) {
               ItemGroup group = currentGroups.get(0);
               if (group != null) {
                  children = group.getChildren();
               }
            }
            AttributionActivity.access$setItems(activity, children);
            AttributionActivity.access$updateSelectedSize(AttributionActivity.this);
            ArrayList<ItemGroup> updatedGroups = (ArrayList) AttributionActivity.access$getViewModel(AttributionActivity.this).getItems().getValue();
            if (updatedGroups != null) {
               AttributionActivity target = AttributionActivity.this;
               if (updatedGroups.size() <= 0) {
                  AttributionActivity.access$showCount(target, 0);
               } else {
                  ArrayList<DataItem> updatedChildren = updatedGroups.get(0).getChildren();
                  AttributionActivity.access$showCount(target, updatedChildren != null ? updatedChildren.size() : i);
               }
            }
            AttributionActivity.access$getViewModel(AttributionActivity.this).resetProgress();
         }

         @Override
         public void onBackClicked() {
            // A back press clears selection state only while the search field is showing.
            // setAllSelected(false) then only disables search.
            if (AttributionActivity.access$getBinding(AttributionActivity.this).toggleBar.isSearchVisible()) {
               AttributionActivity.access$setAllSelected(AttributionActivity.this, false);
            }
         }
      };
   }

   /**
    * The static access forwarders below let the anonymous callbacks and lambdas reach instance
    * members.
    */
   public static final DuplicateDetailBinding access$getBinding(AttributionActivity activity) {
      return activity.getBinding();
   }

   public static final Dialog access$getLoadingDialog(AttributionActivity activity) {
      return activity.loadingDialog;
   }

   public static final void access$showCount(AttributionActivity activity, Integer count) {
      activity.showCount(count);
   }

   /**
    * Static click handlers take the activity as their first argument and are wired to views in
    * setupViews.
    */
   public static final void onSortClicked(AttributionActivity activity, View view) {
      activity.showSortPopup();
   }

   public static final void clear(AttributionActivity activity, View view) {
      // The title is selected only when updateSelectedSize found a non-zero checked total, so a
      // tap with nothing checked is ignored.
      if (!activity.getBinding().titleText.isSelected()) {
         return;
      }
      // Completion callback handed to confirmClean; the view model decides whether and when to
      // invoke it.
      final class ClearDoneCallback extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            onCleared();
            return Unit.INSTANCE;
         }

         public final void onCleared() {
            // After a clean, resets the title text and refreshes the count from the first group's
            // children. It shows 0 when the group list is empty.
            AttributionActivity.access$getBinding(activity).titleText
                    .setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            ArrayList<ItemGroup> groups = (ArrayList) AttributionActivity.access$getViewModel(activity).getItems().getValue();
            if (groups != null) {
               AttributionActivity target = activity;
               int size = groups.size();
               int i = 0;
               if (size <= 0) {
                  AttributionActivity.access$showCount(target, 0);
               } else {
                  ArrayList<DataItem> children = groups.get(0).getChildren();
                  AttributionActivity.access$showCount(target, children != null ? children.size() : i);
               }
            }
         }

         public ClearDoneCallback() {
            super(0);
         }
      }
      activity.getViewModel().confirmClean(activity, new ClearDoneCallback());
   }

   public static final ItemListViewModel access$getViewModel(AttributionActivity activity) {
      return activity.getViewModel();
   }

   public static final void setOnClickListener(AttributionActivity activity, View view) {
      // Flips the toggle's own selected state first, then applies the new state to every item. A
      // first tap on an unselected toggle selects all items.
      view.setSelected(!view.isSelected());
      activity.applySelection(view.isSelected());
   }

   public static final void onLayoutToggleClicked(AttributionActivity activity, View view) {
      activity.toggleLayout();
   }

   public static final void access$sortBy(AttributionActivity activity, int mode) {
      activity.sortBy(mode);
   }

   public static final void access$setItems(AttributionActivity activity, ArrayList items) {
      activity.setItems(items);
   }

   /**
    * The close icon calls setAllSelected(true), which refreshes the list, total and count and
    * re-enables search.
    */
   public static final void setupViews$lambda$8(AttributionActivity activity, View view) {
      activity.setAllSelected(true);
   }

   public static final void access$setAllSelected(AttributionActivity activity, boolean select) {
      activity.setAllSelected(select);
   }

   /**
    * Observer for the view model's groups. Null, empty or childless first groups are ignored, so
    * the previous list stays on screen.
    */
   public static final void onItemsChanged(AttributionActivity activity, ArrayList groups) {
      if (groups != null && groups.size() > 0 && ((ItemGroup) groups.get(0)).getChildren() != null) {
         activity.setItems(((ItemGroup) groups.get(0)).getChildren());
         // The search bar receives the same children list, so its searches run over the currently
         // loaded items.
         SearchBarView searchBar = activity.getBinding().toggleBar;
         ArrayList<DataItem> children = ((ItemGroup) groups.get(0)).getChildren();
         Intrinsics.checkNotNull(children);
         searchBar.setApps(children);
      }
   }

   public static final SortPopup access$getPopupWindow(AttributionActivity activity) {
      return activity.popupWindow;
   }

   public static final void onBackButtonClicked(AttributionActivity activity, View view) {
      activity.finish();
   }

   public static final void access$updateSelectedSize(AttributionActivity activity) {
      activity.updateSelectedSize();
   }

   public static final void onGrantClicked(AttributionActivity activity, View view) {
      // Stores the flag as true so setupViews skips the action layout on later launches, then
      // switches the layouts right away.
      PrefsHelper.putBoolean(featureKey, activity, featureTag, true);
      activity.getBinding().actionLayout.setVisibility(View.GONE);
      activity.getBinding().grantLayout.setVisibility(View.VISIBLE);
   }

   public final void startScanning() {
      Dialog dialog = loadingDialog;
      // Shows the dialog only if it exists and is not already showing, which prevents a second
      // show call.
      if (dialog != null && !dialog.isShowing()) {
         Dialog shownDialog = loadingDialog;
         if (shownDialog != null) {
            shownDialog.show();
         }
      }
      // Coroutine body with no suspension points. Its whole work runs in the first invokeSuspend
      // pass with label 0.
      final class ScanTask extends SuspendLambda
              implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
         public int label;

         @Override
         public final Object invokeSuspend(Object result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Any state other than 0 means the body was resumed after it had already finished,
            // which is rejected.
            if (label != 0) {
               throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Rethrows a failed result passed to the coroutine before starting the scan.
            ResultKt.throwOnFailure(result);
            // Starts a duplicate-file scan with a listener bound to this activity, which receives
            // the scan's progress and results.
            ScanSdk.helper.scan(ScanType.DUPLICATE_FILE, new DuplicateFileListener(AttributionActivity.this));
            return Unit.INSTANCE;
         }

         public ScanTask(Continuation<? super ScanTask> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ScanTask((Continuation) completion);
         }

         @Override
         public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((ScanTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      // launchWhenStarted holds the block until the lifecycle is at least STARTED, so the scan
      // never begins while the activity is stopped.
      LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new ScanTask(null));
   }

   @SuppressLint("NotifyDataSetChanged")
   public final void setItems(ArrayList<DataItem> items) {
      // A null list is ignored, which covers a missing first group in sortBy and onTextCleared.
      if (items == null) {
         return;
      }
      // The adapter gets its own ArrayList copy, so later sorting or clearing of the source list
      // does not change the adapter's list object.
      ArrayList list = new ArrayList<>(items);
      MultiTypeAdapter currentAdapter = adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         throw null;
      }
      currentAdapter.setItems(list);
   }

   @Override
   public void onBindingCreated(DuplicateDetailBinding binding, Bundle savedInstanceState) {
      // setupViews must run first because it creates loadingDialog, which setupRecycler's
      // startScanning shows.
      setupViews();
      setupRecycler();
   }

   /**
    * The mode is stored before sorting so that later calls can read the last choice.
    */
   public final void sortBy(int mode) {
      sortMode = mode;
      ArrayList<ItemGroup> groups = (ArrayList) getViewModel().getItems().getValue();
      ItemGroup group;
      // Uses only the first group. Lists with 0 or 1 items skip sorting but are still passed to
      // setItems.
      if (groups != null && groups.size() > 0) {
         group = groups.get(0);
      } else {
         group = null;
      }
      List list;
      if (group == null) {
         list = null;
      } else {
         list = group.getChildren();
      }
      // Example: mode 1 sorts by ItemSizeDescComparator. Mode 3 matches no branch, so the list is
      // re-shown in its current order.
      int currentMode = sortMode;
      if (currentMode != 0) {
         if (currentMode != 1) {
            if (currentMode != 2) {
               if (currentMode == 4 && list != null && list.size() > 1) {
                  // sortWith reorders the list returned by getChildren in place before it is
                  // copied into the adapter.
                  CollectionsKt.sortWith(list, new AscendingGroupDateComparator<>());
               }
            } else if (list != null && list.size() > 1) {
               CollectionsKt.sortWith(list, new DescendingGroupDateComparator<>());
            }
         } else if (list != null && list.size() > 1) {
            CollectionsKt.sortWith(list, new ItemSizeDescComparator<>());
         }
      } else if (list != null && list.size() > 1) {
         CollectionsKt.sortWith(list, new ItemNameAscComparator<>());
      }
      setItems((ArrayList) list);
   }

   @Override
   public DuplicateDetailBinding inflateBinding(LayoutInflater inflater) {
      return DuplicateDetailBinding.inflate(inflater);
   }

   /**
    * Sums getFileSize over checked items of the first group. Example: checked items of 1024 and
    * 2048 give 3072, which FileSizeFormatter formats into the title string.
    */
   public final void updateSelectedSize() {
      ArrayList<ItemGroup> groups = (ArrayList) getViewModel().getItems().getValue();
      Iterable items = null;
      ItemGroup group;
      if (groups != null && groups.size() > 0) {
         group = groups.get(0);
      } else {
         group = null;
      }
      if (group != null) {
         items = group.getChildren();
      }
      if (items != null) {
         long totalSize = 0L;
         for (DataItem item : (Iterable<DataItem>) items) {
            if (item.isChecked()) {
               totalSize += item.getFileSize();
            }
         }
         // A non-zero total marks the title as selected, which is what enables clear.
         getBinding().titleText.setSelected(totalSize != 0L);
         TextView titleText = getBinding().titleText;
         StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
         String text = String.format(getString(R.string.clean_size_format),
                 Arrays.copyOf(new Object[]{FileSizeFormatter.INSTANCE.formatFileSize(String.valueOf(totalSize))}, 1));
         StringDecoder.decode(new byte[]{}, new byte[]{});
         titleText.setText(text);
      }
   }

   /**
    * Lazy.getValue creates the view model on the first call and returns the same instance
    * afterwards.
    */
   public final ItemListViewModel getViewModel() {
      return (ItemListViewModel) viewModel$delegate.getValue();
   }

   public final void toggleLayout() {
      // The XOR assignment flips the mode, and the branch reads the new value. True selects the
      // grid manager, false the linear one.
      if (gridMode ^= true) {
         getBinding().previewImage.setImageResource(R.drawable.ic_grid_mode);
         getBinding().itemList.setLayoutManager(gridLayoutManager);
      } else {
         getBinding().previewImage.setImageResource(R.drawable.ic_list_mode);
         getBinding().itemList.setLayoutManager(linearLayoutManager);
      }
      MultiTypeAdapter currentAdapter = adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         throw null;
      }
      // View type 1 tells the adapter to use its grid layout and 0 its list layout. The full
      // refresh rebinds the rows with the new type.
      currentAdapter.setViewType(gridMode ? 1 : 0);
      RecyclerView.Adapter adapterToRefresh = adapter;
      if (adapterToRefresh == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                 new byte[]{}));
         throw null;
      }
      adapterToRefresh.notifyDataSetChanged();
   }

   public final FixBugGridLayoutManager getGridManager() {
      return gridLayoutManager;
   }

   /**
    * True resets progress, refreshes the rows, total and count, and enables search. False only
    * disables search.
    */
   public final void setAllSelected(boolean select) {
      int i = 0;
      if (select) {
         getViewModel().resetProgress();
         RecyclerView.Adapter currentAdapter = adapter;
         if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
         }
         currentAdapter.notifyDataSetChanged();
         updateSelectedSize();
         ArrayList<ItemGroup> groups = (ArrayList) getViewModel().getItems().getValue();
         if (groups != null) {
            if (groups.size() <= 0) {
               showCount(0);
            } else {
               ArrayList<DataItem> children = groups.get(0).getChildren();
               showCount(children != null ? children.size() : i);
            }
         }
         getBinding().toggleBar.setSearchEnabled(true);
      } else {
         getBinding().toggleBar.setSearchEnabled(false);
      }
   }

   /**
    * Makes the count text visible and fills the file-count format string with the given number.
    */
   public final void showCount(Integer count) {
      getBinding().sizeText.setVisibility(View.VISIBLE);
      TextView sizeText = getBinding().sizeText;
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      String text = String.format(getString(R.string.file_count_format), Arrays.copyOf(new Object[]{count}, 1));
      StringDecoder.decode(new byte[]{}, new byte[]{});
      sizeText.setText(text);
   }

   public final void setupRecycler() {
      // The scan is started before the adapter exists, so scan callbacks must not reach setItems
      // before the adapter assignment below.
      startScanning();
      // A row's check toggle triggers only a recomputation of the selected total. Row clicks are
      // ignored.
      adapter = new MultiTypeAdapter(new ItemViewHolder.OnItemActionListener() {
         @Override
         public void onItemToggle(DataItem item) {
            AttributionActivity.access$updateSelectedSize(AttributionActivity.this);
         }

         @Override
         public void onItemClick(DataItem item) {}
      });
      RecyclerView itemList = getBinding().itemList;
      MultiTypeAdapter currentAdapter = adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         throw null;
      }
      itemList.setAdapter(currentAdapter);
      // The grid manager matches the initial true gridMode.
      itemList.setLayoutManager(getGridManager());
      // Observing with this activity as owner delivers group updates only while the activity is
      // active, and each update goes to onItemsChanged.
      getViewModel().getItems().observe(this, groups -> onItemsChanged(this, groups));
      // Registers a launcher on DuplicateGroupActivity that captures this activity. Clean requests
      // from that screen go through this view model's confirmClean, and onComplete is wrapped in
      // LaunchCompleteCallback.
      DuplicateGroupActivity.Companion.setLauncher(new DuplicateGroupActivity.DialogLauncher() {
         @Override
         public void show(Context context, Function0<Unit> onComplete) {
            AttributionActivity.access$getViewModel(AttributionActivity.this).confirmClean(context, new LaunchCompleteCallback(AttributionActivity.this, onComplete));
         }
      });
   }

   public final void setupViews() {
      // Must exist before setupRecycler calls startScanning.
      loadingDialog = new LoadingDialog(this);
      // The action layout stays visible until the flag has been stored
      if (!PrefsHelper.getBoolean(featureKey, this, featureTag, false)) {
         getBinding().grantLayout.setVisibility(View.GONE);
         getBinding().actionLayout.setVisibility(View.VISIBLE);
         // Registered only while the flag is unset. After it is stored, the tap handler is not
         // attached on later launches.
         getBinding().countText.setOnClickListener(view -> onGrantClicked(this, view));
      }
      getBinding().titleText.setSelected(false);
      getBinding().titleText
              .setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The title doubles as the clean button. clear checks its selected state, which starts out
      // false here.
      getBinding().titleText.setOnClickListener(view -> clear(this, view));
      getBinding().backButton.setOnClickListener(view -> onBackButtonClicked(this, view));
      getBinding().selectToggle.setOnClickListener(view -> setOnClickListener(this, view));
      getBinding().previewImage.setOnClickListener(view -> onLayoutToggleClicked(this, view));
      getBinding().checkIcon.setOnClickListener(view -> onSortClicked(this, view));
      // Gives the search bar the footer and close icon it animates. The close icon's own click
      // handler is set below.
      getBinding().toggleBar.setAnchors(getBinding().footerLayout, getBinding().closeIcon);
      getBinding().toggleBar.setAnimatorListener(animatorListener);
      getBinding().toggleBar.setEditSearchHint(getString(R.string.search_hint));
      getBinding().toggleBar.setSearchCallback(searchCallback);
      getBinding().closeIcon.setOnClickListener(view -> setupViews$lambda$8(this, view));
   }

   public final void showSortPopup() {
      // The popup is inflated once. Each tab sorts with its mode (first 0, second 1, third 2,
      // fourth 4) and then dismisses the popup.
      if (popupWindow == null) {
         View popupView = LayoutInflater.from(this).inflate(R.layout.sort_popup, null);
         SortPopup popup = new SortPopup(popupView);
         popupWindow = popup;
         if (popup != null) {
            popup.setListener(new SortPopup.TabListener() {
               @Override
               public void onSecond() {
                  AttributionActivity.access$sortBy(AttributionActivity.this, 1);
                  PopupHelper.dismissSafely(AttributionActivity.access$getPopupWindow(AttributionActivity.this));
               }

               @Override
               public void onFourth() {
                  AttributionActivity.access$sortBy(AttributionActivity.this, 4);
                  PopupHelper.dismissSafely(AttributionActivity.access$getPopupWindow(AttributionActivity.this));
               }

               @Override
               public void onThird() {
                  AttributionActivity.access$sortBy(AttributionActivity.this, 2);
                  PopupHelper.dismissSafely(AttributionActivity.access$getPopupWindow(AttributionActivity.this));
               }

               @Override
               public void onFirst() {
                  AttributionActivity.access$sortBy(AttributionActivity.this, 0);
                  PopupHelper.dismissSafely(AttributionActivity.access$getPopupWindow(AttributionActivity.this));
               }
            });
         }
      }
      // Drops the popup from the sort icon, shifted left by the x dimension and down by the y
      // dimension.
      PopupHelper.showDropDown(popupWindow, getBinding().checkIcon,
              -(int) getResources().getDimension(R.dimen.sort_popup_offset_x),
              (int) getResources().getDimension(R.dimen.sort_popup_offset_y));
   }

   /**
    * Marks every child of the first group as selected or not. The selected size is the item size
    * when selecting and 0 when clearing.
    */
   public final void applySelection(boolean select) {
      ArrayList<ItemGroup> groups = (ArrayList) getViewModel().getItems().getValue();
      ItemGroup group;
      if (groups != null && groups.size() > 0) {
         group = groups.get(0);
      } else {
         group = null;
      }
      Iterable items;
      if (group == null) {
         items = null;
      } else {
         items = group.getChildren();
      }
      if (items != null) {
         for (DataItem item : (Iterable<DataItem>) items) {
            item.setSelected(select);
            item.setSelectedSize(select ? item.getSize() : 0L);
         }
      }
      // The total is recomputed before the refresh so the title's selected state matches the new
      // selection.
      updateSelectedSize();
      RecyclerView.Adapter currentAdapter = adapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
         throw null;
      }
      currentAdapter.notifyDataSetChanged();
   }

   /**
    * Intentionally empty target of animatorListener.
    */
   public static final void onToggleAnimation() {}
}
