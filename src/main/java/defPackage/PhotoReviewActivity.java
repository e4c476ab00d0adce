/*
 * Shows the photos picked for cleanup one at a time in a horizontal list that snaps to each item.
 * Swiping a photo away sends it to the recycle bin and adds its size to a running "freed" total.
 * onCreate takes the selected items from SelectionHolder, orders them with sortItems and hands
 * them to the adapter in pages of 200. It loads the next page when the user settles on the last
 * loaded item. currentIndex is updated whenever scrolling stops and tells deleteCurrentItem which
 * item a swipe removes; finish submits any queued entries and sets result code 101.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import ad.loader.impl.StringDecoder;
import app.data.model2.DataItem;
import app.core2.ToastUtil;
import app.db.dao.RecycleManager;
import Strings2.photo.cleaner.ui.adapter.PhotoThumbnailAdapter;
import app.photo.cleaner.ui.cleanup.GroupRecord;
import cleaner.photo.app.ui.selection.SelectionHolder;
import cleaner.photo.app.ui.constants.ConstantStrings;
import app.core.lib.ui.util.FileSizeUtils;
import app.core.activity.BaseActivity;
import app.photo.cleaner.base.store.MultiValueStore;
import app.scan.core.ScanListener;
import melmeBex.dradaRo.ScanSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import bolts.Task;

import sdk.ipc.prefs.RemotePrefs;
import sdk.core.AppContextHolder;
import sdk.queue.core.QueueUploader;

import trade.cleanup.matrices.photocleaning.R;

public class PhotoReviewActivity extends BaseActivity {
    public ImageView selectIcon;
    public TextView freedLabel;
    public TextView confirmLabel;
    public ImageView actionIcon;
    public TextView permissionHint;
    public RelativeLayout permissionBanner;
    public RecyclerView recyclerView;
    public TextView positionCounter;
    public ImageView permissionIcon;
    /**
     * Full sorted list of items under review. The adapter holds only the pages loaded so far, and
     * deleteCurrentItem removes from both.
     */
    public List<DataItem> items = new ArrayList<>();
    /**
     * Position of the item on screen. It is set when scrolling comes to rest and is read by
     * deletion and by the position counter.
     */
    public int currentIndex = 0;
    public boolean selectionMode = false;
    /**
     * Counts taps on the banner in its first form. The first tap swaps its icon and text, and a
     * later tap hides it.
     */
    public int bannerTapCount = 0;
    public PhotoThumbnailAdapter adapter;
    /**
     * Sum of size over every item deleted since the activity opened, shown formatted in
     * freedLabel.
     */
    public long freedBytes;
    /**
     * Handed to QueueUploader in finish, but only if it holds entries.
     */
    public final MultiValueStore pendingQueue = new MultiValueStore();
    /**
     * Index of the last page appended to the adapter. nextPage raises it before getPageItems reads
     * it.
     */
    public int pageIndex = 0;
    /** Set once reviewed photos have been deleted. */
    public boolean changed;

    /**
     * Slices items into pages of 200, clamping the end to the list size. Example: with 450 items
     * and pageIndex 2 the slice is 400..450. If deletions shrank the list so the start passes the
     * end (pageIndex 1 with 150 items gives start 200, end 150), pageIndex resets to 0 and items
     * 0..150 come back. The result is a view backed by items.
     */
    public final List<DataItem> getPageItems() {
        int safeStart = pageIndex * 200;
        int i = safeStart + 200;
        int safeEnd = i >= this.items.size() ? this.items.size() : i;
        if (safeStart > safeEnd) {
            this.pageIndex = 0;
            safeStart = 0;
        }
        return this.items.subList(safeStart, safeEnd);
    }

    @Override
    public void finish() {
        // Done before super.finish so that every exit through finish, including the back button,
        // submits queued work.
        if (!this.pendingQueue.getEntries().isEmpty()) {
            QueueUploader.getInstance().submit(this.pendingQueue);
        }
        setResult(101);
        super.finish();
    }

    /**
     * Picks one of four orders at random, each with a quarter chance: itemSize largest first,
     * itemSize smallest first, size largest first, or size smallest first. nextFloat is in [0,1),
     * so a draw of 0.6 gives mode 3, and mode starts at 1 for draws under 0.25.
     */
    public final void sortItems() {
        float nextFloat = new Random().nextFloat();
        int mode = 1;
        if (!(nextFloat < 0.25f)) {
            if (nextFloat < 0.5f) {
                mode = 2;
            } else if (nextFloat < 0.75d) {
                mode = 3;
            } else if (nextFloat < 1.0f) {
                mode = 4;
            }
        }
        int sortMode = mode;
        Collections.sort(items, new Comparator<DataItem>() {
            @Override
            public int compare(DataItem a, DataItem b) {
                // A null on either side is treated as equal, so the comparator never dereferences
                // it.
                if (a == null || b == null) {
                    return 0;
                }
                // Longs are compared explicitly instead of subtracted, which avoids overflow when
                // the difference does not fit in an int.
                if (sortMode == 1) {
                    long j1 = a.itemSize;
                    long j2 = b.itemSize;
                    if (j1 == j2) {
                        return 0;
                    }
                    if (j1 > j2) {
                        return -1;
                    }
                    return 1;
                }
                if (sortMode == 2) {
                    long j1 = a.itemSize;
                    long j2 = b.itemSize;
                    if (j1 == j2) {
                        return 0;
                    }
                    if (j1 < j2) {
                        return -1;
                    }
                    return 1;
                }
                if (sortMode == 3) {
                    long j1 = a.size;
                    long j2 = b.size;
                    if (j1 == j2) {
                        return 0;
                    }
                    if (j1 > j2) {
                        return -1;
                    }
                    return 1;
                } else if (sortMode == 4) {
                    long j1 = a.size;
                    long j2 = b.size;
                    if (j1 == j2) {
                        return 0;
                    }
                    if (j1 < j2) {
                        return -1;
                    }
                    return 1;
                }
                // Only reached if sortMode falls outside 1..4.
                return 0;
            }
        });
    }

    @SuppressLint({"", "ClickableViewAccessibility"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(false);
        setStatusBarColor2(getResources().getColor(R.color.ogzasyamn));
        setContentView(R.layout.photo_review);
        recyclerView = findViewById(R.id.uoaniuE);
        ImageView backButton = (ImageView) findViewById(R.id.gwa);
        selectIcon = (ImageView) findViewById(R.id.wEE);
        freedLabel = (TextView) findViewById(R.id.aiul);
        TextView launchButton = (TextView) findViewById(R.id.zEal);
        positionCounter = (TextView) findViewById(R.id.ml);
        actionIcon = (ImageView) findViewById(R.id.iwoE);
        permissionBanner = (RelativeLayout) findViewById(R.id.saowwo);
        confirmLabel = (TextView) findViewById(R.id.iDodo);
        permissionIcon = (ImageView) findViewById(R.id.adnsonzn);
        permissionHint = (TextView) findViewById(R.id.EygD);
        // Routes through finish so the queue is submitted and the result code is set.
        backButton.setOnClickListener((view) -> finish());
        launchButton.setOnClickListener((view) -> PhotoCleaningActivity.launcher.startActivity(this, 2));
        // When permissionIcon is visible, which deleteCurrentItem arranges, one tap hides the
        // banner and stores permissionKey so it is not shown after later deletions. Otherwise the
        // first tap changes the icon and text, and the second hides the banner and stores
        // bannerKey so onCreate stops showing it.
        permissionBanner.setOnClickListener((view) -> {
            if (permissionIcon.getVisibility() == View.VISIBLE) {
                permissionBanner.setVisibility(View.GONE);
                RemotePrefs.putBooleanCompat(this, ConstantStrings.getKey(), permissionKey, true);
            } else if (bannerTapCount == 0) {
                bannerTapCount++;
                actionIcon.setImageResource(R.drawable.gnDEE);
                confirmLabel.setText(R.string.MivaRex);
            } else {
                permissionBanner.setVisibility(View.GONE);
                RemotePrefs.putBooleanCompat(this, ConstantStrings.getKey(), bannerKey, true);
            }
        });
        items = SelectionHolder.instance.getSelected();
        sortItems();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Snapping stops each fling on a single item, so the first attached child is the one on
        // screen.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PhotoThumbnailAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE; the index is only read once motion has
                // stopped.
                if (newState == 0) {
                    int viewAdapterPosition = 0;
                    // With no children attached, for example when the list is empty, the position
                    // stays 0.
                    if (recyclerView.getChildAt(0) != null) {
                        viewAdapterPosition = ((RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams()).getViewAdapterPosition();
                    }
                    int total = PhotoReviewActivity.getItems(PhotoReviewActivity.this).size();
                    // currentIndex is left alone while the list is empty.
                    if (total > 0) {
                        PhotoReviewActivity.setCurrentIndex(PhotoReviewActivity.this, viewAdapterPosition);
                    }
                    // Counter shows the one-based position followed by the total.
                    PhotoReviewActivity.getPositionCounter(PhotoReviewActivity.this).setText((PhotoReviewActivity.getCurrentIndex(PhotoReviewActivity.this) + 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + total);
                    // Settling on the final item of the whole list means nothing is left to load.
                    // Settling on the adapter's last loaded item appends the next page. Example:
                    // 450 items, 200 loaded, resting on 199 raises pageIndex to 1 and appends
                    // items 200..399.
                    if (viewAdapterPosition == PhotoReviewActivity.getItems(PhotoReviewActivity.this).size() - 1) {
                        return;
                    }
                    if (viewAdapterPosition == PhotoReviewActivity.getAdapter(PhotoReviewActivity.this).getItemCount() - 1) {
                        PhotoReviewActivity.nextPage(PhotoReviewActivity.this);
                        // The slice is copied, because a subList view becomes invalid once items
                        // is structurally changed by a later deletion.
                        PhotoReviewActivity.getAdapter(PhotoReviewActivity.this).addItems(new ArrayList(PhotoReviewActivity.pageItemsOf(PhotoReviewActivity.this)));
                    }
                }
            }
        });
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);
        // Before any scroll the counter shows only the total.
        positionCounter.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + items.size());
        // Only the first page goes to the adapter. Later pages are added by the scroll listener
        // above.
        adapter.setItems(getFirstPage());
        // Banner appears on every visit until a tap stores bannerKey as true.
        if (!RemotePrefs.getBoolean(this, ConstantStrings.getKey(), bannerKey, false)) {
            permissionBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns items itself when it holds 200 or fewer, otherwise a view of the first 200.
     */
    public final List<DataItem> getFirstPage() {
        if (items.size() <= 200) {
            return items;
        }
        return items.subList(0, 200);
    }

    /**
     * Request code 1014. The caller receives result code 101 from finish.
     */
    public static void launch(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PhotoReviewActivity.class), 1014);
    }

    /**
     * Acts only when the requested mode differs from the current one. On leaving selection mode
     * the label shows the freed size if anything was deleted, otherwise the default text.
     */
    public final void updateSelectionUi(boolean isSelectionMode) {
        if (isSelectionMode) {
            if (!selectionMode) {
                selectionMode = true;
                selectIcon.setImageResource(R.drawable.cysaTro);
                freedLabel.setSelected(true);
                freedLabel.setText(R.string.MivaRex);
            }
        } else if (selectionMode) {
            selectionMode = false;
            selectIcon.setImageResource(R.drawable.oia);
            freedLabel.setSelected(false);
            if (freedBytes > 0) {
                freedLabel.setText(Html.fromHtml(AppContextHolder.getContext().getResources().getString(R.string.quadaNix, FileSizeUtils.formatSize(freedBytes))));
            } else {
                freedLabel.setText(R.string.MivaRex);
            }
        }
    }

    /**
     * Indices outside items are ignored, so a swipe on an empty list does nothing.
     */
    public final void deleteCurrentItem() {
        int i = currentIndex;
        if (i < 0) {
            return;
        }
        if (i >= items.size()) {
            return;
        }
        final DataItem item = items.get(currentIndex);
        // The continuation runs on Task.UI_THREAD_EXECUTOR, so views are touched on the main
        // thread. An error only shows a toast and changes no state.
        Task.call(() -> null).continueWith((voidCall) -> {
            if (voidCall.getError() == null) {
                // Size is added before removal while item is still in hand.
                freedBytes += item.size;
                items.remove(item);
                freedLabel.setText(Html.fromHtml(AppContextHolder.getContext().getResources().getString(R.string.quadaNix, FileSizeUtils.formatSize(freedBytes))));
                if (items.size() != 0) {
                    adapter.removeItem(currentIndex);
                    // Deleting the last item moves the index back. Example: with 5 items, deleting
                    // index 4 leaves 4 items and currentIndex 3, so the counter shows position 4
                    // of 4.
                    if (currentIndex >= items.size()) {
                        currentIndex = items.size() - 1;
                    }
                    positionCounter.setText((currentIndex + 1) + StringDecoder.decode(new byte[]{}, new byte[]{}) + items.size());
                }
                final ArrayList<DataItem> dealDataItem = new ArrayList<>();
                dealDataItem.add(item);
                // The item is wrapped in a single-element list for the recycle call, with a
                // GroupRecord built from the activity and that same list.
                RecycleManager.INSTANCE.moveToRecycleAsync(AppContextHolder.getContext(), 2, DataItem.toFileItems(dealDataItem), new GroupRecord(PhotoReviewActivity.this, item, dealDataItem));
                // Until permissionKey is stored, each deletion turns the banner into its
                // permission form. That hides the confirm text and action icon, so the next banner
                // tap takes the permissionIcon branch.
                if (!RemotePrefs.getBoolean(AppContextHolder.getContext(), ConstantStrings.getKey(), permissionKey, false)) {
                    permissionBanner.setVisibility(View.VISIBLE);
                    permissionIcon.setVisibility(View.VISIBLE);
                    permissionHint.setVisibility(View.VISIBLE);
                    confirmLabel.setVisibility(View.INVISIBLE);
                    actionIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                ToastUtil.show(voidCall.getError().getMessage(), 0);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Hands the items to the ScanSdk cleaner. callback runs whenever the listener reports a size
     * update, and found-file reports are ignored.
     */
    public final void deleteItems(ArrayList<DataItem> items, final Function0<Unit> callback) {
        ScanSdk.helper.cleanItems(items, new ScanListener() {
            @Override
            public void onFilesFound(@NonNull List<String> list, long l) {
            }

            @Override
            public void onSizeUpdated(long size, boolean isFinish) {
                callback.invoke();
            }
        });
    }

    /**
     * Movement flags 0 and 3 allow no dragging and swipes UP (1) or DOWN (2). onSwiped deletes the
     * item at currentIndex, not the swiped holder's position, which match because snapping keeps
     * one item on screen.
     */
    public ItemTouchHelper.Callback swipeCallback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(0, 3);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            PhotoReviewActivity.deleteCurrentItemOf(PhotoReviewActivity.this);
        }
    };

    //region Accessors
    public static List pageItemsOf(PhotoReviewActivity r) {
        return r.getPageItems();
    }

    /**
     * Stores and returns the new index. The scroll listener ignores the return value.
     */
    public static int setCurrentIndex(PhotoReviewActivity r, int i) {
        r.currentIndex = i;
        return i;
    }

    public static void setSelectionModeOf(PhotoReviewActivity r, boolean b) {
        r.updateSelectionUi(b);
    }

    public static void deleteCurrentItemOf(PhotoReviewActivity r) {
        r.deleteCurrentItem();
    }

    public static PhotoThumbnailAdapter getAdapter(PhotoReviewActivity r) {
        return r.adapter;
    }

    public static int getCurrentIndex(PhotoReviewActivity r) {
        return r.currentIndex;
    }

    /**
     * Post-increment returns the old page index, and getPageItems then reads the raised value.
     */
    public static int nextPage(PhotoReviewActivity r) {
        return r.pageIndex++;
    }

    public static void deleteItemsOf(PhotoReviewActivity r, ArrayList a, Function0 b) {
        r.deleteItems(a, b);
    }

    public static TextView getPositionCounter(PhotoReviewActivity r) {
        return r.positionCounter;
    }

    public static List getItems(PhotoReviewActivity r) {
        return r.items;
    }

    public static void setChanged(PhotoReviewActivity r, boolean changed) {
        r.changed = changed;
    }
    //endregion


    // String keys decrypted from obfuscated storage
    public static final String bannerKey;
    public static final String permissionKey;
    static {
        // Keys are assigned once when the class loads, before onCreate, the banner listener or
        // deleteCurrentItem can read them as preference names.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        bannerKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        permissionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
