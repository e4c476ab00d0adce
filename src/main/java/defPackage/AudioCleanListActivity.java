/*
 * Shows the list of recycled audio entries and lets the user sort them, select them, restore them
 * or delete them for good. initView starts a lifecycle-bound load that reads the records on a
 * background task. Back on the UI thread, it stores them in the SelectionViewModel's items. That
 * list is the single state shared by all handlers: the adapter, summary, selection totals, sort,
 * restore and delete each read it. After any change, updateSelection, updateSummary and
 * refreshList are called again so the buttons, texts and rows match the list. The nested Launcher
 * opens the screen with an explicit intent.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.core.base.BaseBindingActivity;
import app.core2.DialogUtil;
import app.base.core.util.common.DimensionUtils;
import app.base.core.util.common.ToastHelper;
import ad.loader.impl.StringDecoder;
import app.cleaner.core.feature.databinding.ActivityRecordingListBinding;
import cleaner.app.core.ui.media.adapter.BaseItemHolder;
import cleaner.app.core.ui.media.adapter.ItemAdapter;
import app.cleaner.feature.media.list.SelectionViewModel;
import Strings2.main.core.ui.popup.TabPopupCompat;
import cleaner.app.main.audio.util.PopupHelper;
import cleaner.app.main.audio.util.SizeFormatter;
import app.db.dao.RecycleManager;
import app.db.dao.ImageRecycle;
import app.db.dao.RecycleRepository;
import app.ui.countdown.CountdownDialog;

import app.data.model2.CleanItem;
import common.kit.core.util.ActivityHelper;

import java.util.ArrayList;
import java.util.Iterator;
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

import trade.cleanup.matrices.audiocleaning.R;
import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;
import trade.cleanup.matrices.audiocleaning.view.StableLinearLayoutManager;

public final class AudioCleanListActivity extends BaseBindingActivity<ActivityRecordingListBinding> {
   /**
    * Shared entry point, created once in the static initializer, that other screens use to open
    * this activity.
    */
   public static final Launcher launcher;
   /**
    * Sort popup, built on the first showSortPopup call and reused on later calls so its listener
    * is attached only once.
    */
   public TabPopupCompat bottomSheet;
   /**
    * Latest delete-confirmation dialog; showConfirmDialog replaces it each time it opens a new
    * one, and the dialog's listener reads it back to dismiss it.
    */
   public CountdownDialog confirmDialog;
   /**
    * Assigned in setupList; every method that touches it throws an uninitialized-property
    * exception if it runs before setupList.
    */
   public ItemAdapter adapter;
   /**
    * Chooses the comparator in applySort; the default 0 selects ReverseSecondKeyComparator, and
    * the sort popup writes 0, 1, 2 or 4.
    */
   public int sortMode;
   /**
    * Creates the SelectionViewModel through the store and factory providers on the first
    * getViewModel call; later calls return the same instance.
    */
   public final Lazy viewModelDelegate;

   static {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      launcher = new Launcher(null);
   }

   public AudioCleanListActivity() {
      // The factory producer is built before the ViewModelLazy because the delegate needs both
      // providers when it is constructed.
      ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
      viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SelectionViewModel.class),
              new ViewModelStoreProvider(this), factoryProducer);
   }

   /**
    * These static accessors let the nested listener, callback and coroutine classes reach this
    * activity's private state and methods through an explicit activity argument.
    */
   public static final void refreshListFrom(AudioCleanListActivity activity) {
      activity.refreshList();
   }

   public static final void performDeleteFrom(AudioCleanListActivity activity) {
      activity.deleteSelected();
   }

   public static final ActivityRecordingListBinding getBindingFrom(AudioCleanListActivity activity) {
      return activity.getBinding();
   }

   public static final void updateSelectionFrom(AudioCleanListActivity activity) {
      activity.updateSelection();
   }

   public static final void onDeleteClick(AudioCleanListActivity activity, View view) {
      activity.showConfirmDialog();
   }

   /**
    * Flips the select-all view, then marks every item selected or unselected to match.
    * updateSelection then recomputes the view's selected state from the items, so the toggle
    * agrees with the real count. A full adapter refresh redraws each row's selection state.
    */
   public static final void onSelectToggleClick(AudioCleanListActivity activity, View view) {
      view.setSelected(!view.isSelected());
      if (view.isSelected()) {
         activity.getViewModel().selectAll();
      } else {
         activity.getViewModel().deselectAll();
      }
      activity.updateSelection();
      RecyclerView.Adapter listAdapter = activity.adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                 new byte[]{}));
         throw null;
      }
      listAdapter.notifyDataSetChanged();
   }

   public static final TabPopupCompat getBottomSheetFrom(AudioCleanListActivity activity) {
      return activity.bottomSheet;
   }

   public static final void onCloseClick(AudioCleanListActivity activity, View view) {
      activity.finish();
   }

   public static final void applySortAndRefresh(AudioCleanListActivity activity) {
      activity.applySort();
   }

   public static final SelectionViewModel getViewModelFrom(AudioCleanListActivity activity) {
      return activity.getViewModel();
   }

   public static final void onRestoreClick(AudioCleanListActivity activity, View view) {
      activity.restoreSelected();
   }

   public static final void updateSummaryFrom(AudioCleanListActivity activity) {
      activity.updateSummary();
   }

   public static final CountdownDialog getConfirmDialogFrom(AudioCleanListActivity activity) {
      return activity.confirmDialog;
   }

   public static final void setSortModeFrom(AudioCleanListActivity activity, int mode) {
      activity.sortMode = mode;
   }

   /**
    * Observer callback for the items LiveData; a null or empty list leaves the adapter as it is,
    * so clearing the list alone does not redraw the rows.
    */
   public static final void onItemsChanged(AudioCleanListActivity activity, ArrayList list) {
      if (list != null && list.size() > 0) {
         activity.refreshList();
      }
   }

   public static final void onSortClick(AudioCleanListActivity activity, View view) {
      activity.showSortPopup();
   }

   /**
    * Gives the adapter the view model's current list and redraws every row; it does nothing if no
    * list has been loaded yet.
    */
   public final void refreshList() {
      ArrayList<CleanItem> value = (ArrayList) getViewModel().getItems().getValue();
      if (value == null) {
         return;
      }
      ItemAdapter listAdapter = adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                 new byte[]{}));
         throw null;
      }
      listAdapter.setItems(value);
      RecyclerView.Adapter listAdapter2 = adapter;
      if (listAdapter2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                 new byte[]{}));
         throw null;
      }
      listAdapter2.notifyDataSetChanged();
   }

   /**
    * Inflates without a parent and without attaching, so the base activity decides where the root
    * view goes.
    */
   @Override
   public ActivityRecordingListBinding inflateBinding(LayoutInflater inflater) {
      return ActivityRecordingListBinding.inflate(inflater, null, false);
   }

   /**
    * Collects the selected items and asks RecycleManager to restore them asynchronously. With no
    * selection it shows a toast and returns, so no restore call is made.
    */
   public final void restoreSelected() {
      List selected = new ArrayList<>();
      ArrayList<CleanItem> value = (ArrayList) getViewModel().getItems().getValue();
      if (value != null) {
         for (CleanItem item : value) {
            if (item.isSelected()) {
               selected.add(item);
            }
         }
      }
      if (selected.isEmpty()) {
         ToastHelper.showToast$default(this,
                 StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 4,
                 null);
         return;
      }
      // Runs after the restore finishes. It drops the restored items from the view model's list,
      // calls the view model's showLoadError with this activity, then recomputes the selection
      // totals, the summary and the rows from the smaller list.
      final class RestoreCallback extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            perform();
            return Unit.INSTANCE;
         }

         public final void perform() {
            AudioCleanListActivity.getViewModelFrom(AudioCleanListActivity.this).removeMatching(selected);
            AudioCleanListActivity.getViewModelFrom(AudioCleanListActivity.this).showLoadError(AudioCleanListActivity.this);
            AudioCleanListActivity.updateSelectionFrom(AudioCleanListActivity.this);
            AudioCleanListActivity.updateSummaryFrom(AudioCleanListActivity.this);
            AudioCleanListActivity.refreshListFrom(AudioCleanListActivity.this);
         }

         public RestoreCallback() {
            super(0);
         }
      }
      RecycleManager.INSTANCE.restoreAsync(this, selected, new RestoreCallback());
   }

   public final RecyclerView.ItemDecoration createItemDecoration() {
      return new ListItemSpacingDecoration();
   }

   /**
    * Sorts the view model's list in place with the comparator that sortMode selects: 0 reverse
    * second key, 1 forward first key, 2 reverse first key, 4 forward second key. Any other mode,
    * or a list with fewer than two entries, is left unsorted. The adapter is still fully
    * refreshed, and because the list is the same object the adapter was given, the new order
    * appears without calling setItems.
    */
   public final void applySort() {
      List value = (ArrayList) getViewModel().getItems().getValue();
      int mode = sortMode;
      if (mode != 0) {
         if (mode != 1) {
            if (mode != 2) {
               if (mode == 4 && value != null && value.size() > 1) {
                  CollectionsKt.sortWith(value, new ForwardSecondKeyComparator<>());
               }
            } else if (value != null && value.size() > 1) {
               CollectionsKt.sortWith(value, new ReverseFirstKeyComparator<>());
            }
         } else if (value != null && value.size() > 1) {
            CollectionsKt.sortWith(value, new ForwardFirstKeyComparator<>());
         }
      } else if (value != null && value.size() > 1) {
         CollectionsKt.sortWith(value, new ReverseSecondKeyComparator<>());
      }
      RecyclerView.Adapter listAdapter = adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                 new byte[]{}));
         throw null;
      }
      listAdapter.notifyDataSetChanged();
   }

   /**
    * Collects the selected items and asks RecycleManager to delete them asynchronously. Unlike
    * restoreSelected there is no empty-selection check; the only delete entry point is the title
    * text, which updateSelection disables while the selected size is zero.
    */
   public final void deleteSelected() {
      List selected = new ArrayList<>();
      ArrayList<CleanItem> value = (ArrayList) getViewModel().getItems().getValue();
      if (value != null) {
         for (CleanItem item : value) {
            if (item.isSelected()) {
               selected.add(item);
            }
         }
      }
      final class DeleteCallback extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            perform();
            return Unit.INSTANCE;
         }

         /**
          * After deletion it removes the deleted items from the view model's list, then recomputes
          * the selection totals, the summary and the rows, in the same order as the restore path.
          */
         public final void perform() {
            AudioCleanListActivity.getViewModelFrom(AudioCleanListActivity.this).removeMatching(selected);
            AudioCleanListActivity.updateSelectionFrom(AudioCleanListActivity.this);
            AudioCleanListActivity.updateSummaryFrom(AudioCleanListActivity.this);
            AudioCleanListActivity.refreshListFrom(AudioCleanListActivity.this);
         }

         public DeleteCallback() {
            super(0);
         }
      }
      RecycleManager.INSTANCE.deleteAsync(this, selected, new DeleteCallback());
   }

   @Override
   public void initView(ActivityRecordingListBinding binding, Bundle bundle) {
      ActivityHelper.initStatusBar(this);
      ActivityHelper.initNavigationBar(this);
      loadItemsAsync();
      setupList(binding);
      binding.icon.setOnClickListener(v -> onCloseClick(this, v));
      binding.titleText.setOnClickListener(v -> onDeleteClick(this, v));
      binding.dateText.setOnClickListener(v -> onRestoreClick(this, v));
   }

   /**
    * The item listener opens the detail screen for a tapped item, passing the item and its current
    * selection flag. A checkbox change only recomputes the totals, because the item's own selected
    * flag is what updateSelection reads.
    */
   public final void setupList(ActivityRecordingListBinding binding) {
      adapter = new ItemAdapter(new BaseItemHolder.ItemListener() {
         @Override
         public void onItemClick(CleanItem item) {
            AudioCleanActivity.Companion detailLauncher = AudioCleanActivity.Companion;
            AudioCleanListActivity activity = AudioCleanListActivity.this;
            Intrinsics.checkNotNull(item);
            boolean selected = item.isSelected();
            detailLauncher.startActivity(activity, new AudioCleanItemBean(item, selected), false);
         }

         @Override
         public void onSelectionChanged(CleanItem item) {
            AudioCleanListActivity.updateSelectionFrom(AudioCleanListActivity.this);
         }
      });
      binding.recyclerList.setLayoutManager(new StableLinearLayoutManager(this));
      binding.recyclerList.addItemDecoration(createItemDecoration());
      RecyclerView recyclerList = binding.recyclerList;
      ItemAdapter listAdapter = adapter;
      if (listAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{},
                 new byte[]{}));
         throw null;
      }
      recyclerList.setAdapter(listAdapter);
      // The observer is tied to this activity's lifecycle, so list updates reach onItemsChanged
      // only while the screen is active.
      getViewModel().getItems().observe(this, items -> onItemsChanged(this, items));
      binding.sortAnchor.setOnClickListener(v -> onSortClick(this, v));
      binding.selectAll.setOnClickListener(v -> onSelectToggleClick(this, v));
   }

   /**
    * Shows the center panel as a loading indicator, then launches LoadItemsCoroutine once the
    * activity reaches the started state.
    */
   public final void loadItemsAsync() {
      getBinding().centerPanel.setVisibility(0);
      final class LoadItemsCoroutine extends SuspendLambda
              implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
         /**
          * Only state 0 exists: invokeSuspend does all its work in one pass, and resuming it in
          * any other state throws.
          */
         public int label;

         // Reads the recycled audio entries from the repository
         public static final ArrayList loadRecycledItems(AudioCleanListActivity activity) {
            try {
               ArrayList list = new ArrayList<>();
               try {
                  List<ImageRecycle> records = RecycleRepository.create(activity).findByTypeSince(4, 0L);
                  if (records != null && records.size() > 0) {
                     for (ImageRecycle record : records) {
                        list.add(record.toRecordItem());
                     }
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
               return list;
            } catch (Exception e) {
               e.printStackTrace();
               return null;
            }
         }

         /**
          * Runs on the UI thread executor after the background read. It hides the loading panel,
          * then defers applying the result to a coroutine launched when the activity is at least
          * created.
          */
         public static final Object onItemsLoaded(AudioCleanListActivity activity, bolts.Task task) {
            AudioCleanListActivity.getBindingFrom(activity).centerPanel.setVisibility(8);
            final class ApplyItemsCoroutine extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
               public int label;

               @Override
               public final Object invokeSuspend(Object o) {
                  IntrinsicsKt.getCOROUTINE_SUSPENDED();
                  if (label != 0) {
                     throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
                  ResultKt.throwOnFailure(o);
                  // A null result, from the outer catch in loadRecycledItems, skips the update
                  // entirely, so the previous items and texts stay as they are.
                  if (task.getResult() != null) {
                     SelectionViewModel viewModel = AudioCleanListActivity.getViewModelFrom(activity);
                     bolts.Task<ArrayList<CleanItem>> loadedTask = task;
                     ArrayList<CleanItem> list;
                     if (loadedTask == null) {
                        list = null;
                     } else {
                        list = loadedTask.getResult();
                     }
                     Intrinsics.checkNotNull(list);
                     // Totals are recomputed only after the new list is stored, because
                     // updateSummary and updateSelection read it back from the view model.
                     viewModel.setItems(list);
                     AudioCleanListActivity.updateSummaryFrom(activity);
                     AudioCleanListActivity.updateSelectionFrom(activity);
                  }
                  return Unit.INSTANCE;
               }

               public ApplyItemsCoroutine(Continuation<? super ApplyItemsCoroutine> completion) {
                  super(2, (Continuation) completion);
               }

               @Override
               public final Continuation<Unit> create(Object o, Continuation<?> completion) {
                  return (Continuation<Unit>) (Continuation) new ApplyItemsCoroutine((Continuation) completion);
               }

               @Override
               public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                  return ((ApplyItemsCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
               }
            }
            LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new ApplyItemsCoroutine(null));
            return null;
         }

         @Override
         public final Object invokeSuspend(Object o) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (label != 0) {
               throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                       new byte[]{}));
            }
            ResultKt.throwOnFailure(o);
            AudioCleanListActivity activity = AudioCleanListActivity.this;
            // The repository read runs off the main thread; its result is handed on through
            // continueWith on the UI thread executor, so the view code in onItemsLoaded runs on
            // the main thread.
            bolts.Task task = bolts.Task.callInBackground(() -> loadRecycledItems(activity));
            AudioCleanListActivity activity2 = AudioCleanListActivity.this;
            task.continueWith(loaded -> onItemsLoaded(activity2, loaded), bolts.Task.UI_THREAD_EXECUTOR);
            return Unit.INSTANCE;
         }

         public LoadItemsCoroutine(Continuation<? super LoadItemsCoroutine> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         public final Continuation<Unit> create(Object o, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LoadItemsCoroutine((Continuation) completion);
         }

         @Override
         public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((LoadItemsCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new LoadItemsCoroutine(null));
   }

   /**
    * Builds the popup on the first call only. Each tab handler stores its mode, re-sorts and
    * dismisses the popup. Tab one maps to 1, tab two to 4, tab three to 0 and tab four to 2.
    */
   public final void showSortPopup() {
      if (bottomSheet == null) {
         View view = LayoutInflater.from(this).inflate(R.layout.popup_recycle_sort, null);
         TabPopupCompat popup = new TabPopupCompat(view);
         bottomSheet = popup;
         if (popup != null) {
            popup.setListener(new TabPopupCompat.TabCompatListener() {
               @Override
               public void onTabOne() {
                  AudioCleanListActivity.setSortModeFrom(AudioCleanListActivity.this, 1);
                  AudioCleanListActivity.applySortAndRefresh(AudioCleanListActivity.this);
                  PopupHelper.instance.dismiss(AudioCleanListActivity.getBottomSheetFrom(AudioCleanListActivity.this));
               }

               @Override
               public void onTabTwo() {
                  AudioCleanListActivity.setSortModeFrom(AudioCleanListActivity.this, 4);
                  AudioCleanListActivity.applySortAndRefresh(AudioCleanListActivity.this);
                  PopupHelper.instance.dismiss(AudioCleanListActivity.getBottomSheetFrom(AudioCleanListActivity.this));
               }

               @Override
               public void onTabFour() {
                  AudioCleanListActivity.setSortModeFrom(AudioCleanListActivity.this, 2);
                  AudioCleanListActivity.applySortAndRefresh(AudioCleanListActivity.this);
                  PopupHelper.instance.dismiss(AudioCleanListActivity.getBottomSheetFrom(AudioCleanListActivity.this));
               }

               @Override
               public void onTabThree() {
                  AudioCleanListActivity.setSortModeFrom(AudioCleanListActivity.this, 0);
                  AudioCleanListActivity.applySortAndRefresh(AudioCleanListActivity.this);
                  PopupHelper.instance.dismiss(AudioCleanListActivity.getBottomSheetFrom(AudioCleanListActivity.this));
               }
            });
         }
      }
      // On every call the popup is told the current sortMode before it is shown below the sort
      // anchor, offset by 82 dp and 12 dp converted to pixels. Any exception while showing it is
      // printed rather than thrown.
      try {
         TabPopupCompat popup = bottomSheet;
         if (popup != null) {
            popup.selectTab(sortMode);
         }
         PopupHelper.showDropDownDefault(PopupHelper.instance,
                 bottomSheet, getBinding().sortAnchor,
                 DimensionUtils.INSTANCE.dpToPx(this, 82.0F), DimensionUtils.INSTANCE.dpToPx(this, 12.0F), 0, 16, null);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @SuppressLint("StringFormatMatches")
   public final void updateSummary() {
      ArrayList<CleanItem> value = (ArrayList) getViewModel().getItems().getValue();
      if (value != null) {
         long totalSize = 0L;
         for (CleanItem item : value) {
            totalSize += item.getSize();
         }
         getBinding().subtitle
                 .setText(getString(R.string.list_summary, Integer.valueOf(value.size()), SizeFormatter.instance.format(totalSize)));
         if (value.size() > 0) {
            getBinding().subtitle.setVisibility(0);
            getBinding().selectAll.setVisibility(0);
            getBinding().rightPanel.setVisibility(0);
            getBinding().leftPanel.setVisibility(8);
         } else {
            getBinding().subtitle.setVisibility(8);
            getBinding().selectAll.setVisibility(8);
            getBinding().rightPanel.setVisibility(8);
            getBinding().leftPanel.setVisibility(0);
         }
      }
   }

   /**
    * Goes through the lazy delegate, so the first call creates or fetches the view model and later
    * calls reuse it.
    */
   public final SelectionViewModel getViewModel() {
      return (SelectionViewModel) viewModelDelegate.getValue();
   }

   /**
    * Counts the selected items and adds up their sizes. For selected sizes 100 and 200 it gets
    * count 2 and size 300. Select-all is marked only when every item is selected, which also holds
    * for an empty list because 0 equals 0.
    */
   public final void updateSelection() {
      ArrayList<CleanItem> value = (ArrayList) getViewModel().getItems().getValue();
      if (value != null) {
         Iterator<CleanItem> iterator = value.iterator();
         long selectedSize = 0L;
         int selectedCount = 0;
         while (iterator.hasNext()) {
            CleanItem item = iterator.next();
            if (item.isSelected()) {
               selectedSize += item.getSize();
               selectedCount++;
            }
         }
         getBinding().selectAll.setSelected(selectedCount == value.size());
         String text;
         // The delete button is enabled by total selected size rather than count, so selected
         // items whose sizes add up to zero leave it disabled.
         if (selectedSize == 0L) {
            getBinding().titleText.setEnabled(false);
            text = getResources().getString(R.string.delete) + " " + SizeFormatter.instance.format(selectedSize);
         } else {
            getBinding().titleText.setEnabled(true);
            text = getResources().getString(R.string.delete) + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + SizeFormatter.instance.format(selectedSize)
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
         }
         // The text is parsed as HTML, so any markup in the composed string is rendered rather
         // than shown literally.
         getBinding().titleText.setText(Html.fromHtml(text));
      }
   }

   /**
    * Counts the selected items for the dialog title. It returns early if the previous dialog is
    * still showing, so repeated taps do not stack dialogs. Otherwise it builds a new dialog whose
    * confirm action deletes and then dismisses it, while cancel and dismiss only close it. Auto
    * start is turned off before the dialog is shown.
    */
   public final void showConfirmDialog() {
      Iterable value = (ArrayList) getViewModel().getItems().getValue();
      int selectedCount;
      if (value == null) {
         selectedCount = 0;
      } else {
         selectedCount = 0;
         for (CleanItem item : (Iterable<CleanItem>) value) {
            if (item.isSelected()) {
               selectedCount++;
            }
         }
      }
      Dialog dialog = confirmDialog;
      if (dialog != null) {
         Boolean showing;
         if (dialog == null) {
            showing = null;
         } else {
            showing = dialog.isShowing();
         }
         Intrinsics.checkNotNull(showing);
         if (showing) {
            return;
         }
      }
      String title = getResources().getString(R.string.delete_dialog_title, Integer.valueOf(selectedCount));
      String message = getResources().getString(R.string.delete_dialog_message, getResources().getString(R.string.delete_dialog_target));
      CountdownDialog newDialog = new CountdownDialog(this, title, message,
              getString(R.string.cancel), getString(R.string.delete));
      confirmDialog = newDialog;
      if (newDialog != null) {
         newDialog.setIcon(R.drawable.ic_delete_dialog);
      }
      CountdownDialog dialog2 = confirmDialog;
      if (dialog2 != null) {
         dialog2.setListener(new CountdownDialog.ActionListener() {
            @Override
            public void onConfirm() {
               AudioCleanListActivity.performDeleteFrom(AudioCleanListActivity.this);
               DialogUtil.dismissDialog(AudioCleanListActivity.getConfirmDialogFrom(AudioCleanListActivity.this));
            }

            @Override
            public void onCancel() {
               DialogUtil.dismissDialog(AudioCleanListActivity.getConfirmDialogFrom(AudioCleanListActivity.this));
            }

            @Override
            public void onDismiss() {
               DialogUtil.dismissDialog(AudioCleanListActivity.getConfirmDialogFrom(AudioCleanListActivity.this));
            }
         });
      }
      CountdownDialog dialog3 = confirmDialog;
      if (dialog3 != null) {
         dialog3.setAutoStart(false);
      }
      DialogUtil.showDialog(confirmDialog);
   }

   /**
    * Gives callers a start method that opens this activity from any Context through an explicit
    * intent.
    */
   public static final class Launcher {
      public Launcher() {}

      public final void start(Context context) {
         context.startActivity(new Intent(context, AudioCleanListActivity.class));
      }

      /**
       * Extra constructor taking a marker argument; it only delegates to the no-argument
       * constructor and is the one the static initializer uses.
       */
      public Launcher(DefaultConstructorMarker marker) {
         this();
      }
   }
}
