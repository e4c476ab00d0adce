/*
 * Shows a tree of cleanup items in a RecyclerView and keeps a cleanup button's text in step with
 * the current selection. initViews wires the layout: child clicks on a row's check box go to
 * toggleItem, and button clicks go to onCleanupClick. setData loads and filters the top-level
 * groups, then calls updateSummary. toggleItem flips one item, pushes the new check state down to
 * its descendants with applyCheckState, and recomputes sizes and check state up the parent chain
 * with updateSizes. updateSummary then rebuilds the button text and reports the total and the text
 * to the optional listeners; the cleanup listener fires only when the button is not showing its
 * default text.
 */
package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CleanupNodeAdapter;

import app.recycle.ui.ExpandableNode;
import app.recycle.ui.NodeFactory;
import app.recycle.ui.NodeItem;
import app.recycle.ui.RecycleItemViewModel;
import ad.loader.impl.StringDecoder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import app.data.model2.ItemGroup;
import app.data.model2.DataItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.recycle.ui.ByteFormatter;

import trade.cleanup.matrices.deepcleaning.R;

public final class CleanupListView extends LinearLayout {

    public RecyclerView recyclerView;
    public Button cleanupButton;

    public final CleanupNodeAdapter adapter = new CleanupNodeAdapter();
    /**
     * Decoded once per instance. The button shows this text when nothing is selected, and
     * onCleanupClick compares against it to decide whether a click does anything.
     */
    public final String defaultButtonText = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Starts empty and keeps the last built summary. It is not reset when the button falls back to
     * the default text, so onScanData can receive an earlier summary.
     */
    public String summaryText = "";
    /**
     * The three listeners are nullable and are checked before each call; they are set through the
     * setters further down.
     */
    public Function1<? super Long, Unit> onAllCheck;
    public Function1<? super String, Unit> onScanData;
    public Function0<Unit> onCleanup;
    public NodeItem scanType;

    public CleanupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.view_cleanup_list, this);
        initViews(view);
    }

    public final void initViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        cleanupButton = view.findViewById(R.id.btn_cleanup);

        // The adapter reports child-view clicks through saowwo; onItemChildClick filters them down
        // to the check box id.
        adapter.saowwo((quickAdapter, clickedView, position) -> onItemChildClick(this, quickAdapter, clickedView, position));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        cleanupButton.setText(defaultButtonText);

        cleanupButton.setOnClickListener(clicked -> onCleanupClick(this, clicked));
    }

    public static final void onCleanupClick(CleanupListView orgInstance, View result) {
        // A click only requests cleanup after updateSummary has replaced the default text, that
        // is, when something is selected or the total size is above zero.
        if (!Intrinsics.areEqual(orgInstance.cleanupButton.getText(), orgInstance.defaultButtonText)) {
            orgInstance.requestCleanup();
        }
    }

    public static final void onItemChildClick(
            CleanupListView listView,
            BaseQuickAdapter quickAdapter,
            View clickedView,
            int position
    ) {
        int id = clickedView.getId();
        if (id == R.id.item_check) {
            // The position indexes the adapter's flat data list, so it works for top-level and
            // nested rows alike.
            BaseNode node = (BaseNode) listView.adapter.getData().get(position);
            listView.toggleItem(node);
        }
    }

    /**
     * Only top-level ExpandableNode rows count toward the total; nested rows contribute through
     * the file size that updateSizes stores on their ExpandableNode.
     */
    public final void updateSummary() {

        long totalSize = 0L;
        boolean hasSelectedItem = false;

        List<BaseNode> items = adapter.getData();

        for (BaseNode item : items) {
            if (item instanceof ExpandableNode) {

                totalSize += ((ExpandableNode) item).getNode().getFileSize();
                if (((ExpandableNode) item).getNode().hasSelectableContent()) {
                    hasSelectedItem = true;
                }
            }
        }

        // For example, two groups with sizes 0 and 0 and no selectable content give the default
        // text, while sizes 1024 and 0 give a formatted size with two decimals placed between two
        // decoded strings.
        if (!hasSelectedItem && totalSize <= 0L) {
            cleanupButton.setText(defaultButtonText);
        } else {

            String totalSizeFormated = ByteFormatter.INSTANCE.formatSize(totalSize, 2);
            summaryText =
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + totalSizeFormated
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
            cleanupButton.setText(summaryText);
        }
        // Notify listeners
        if (onAllCheck != null) {
            // Both listeners fire on every call, including the empty-data case where the total is
            // 0.
            onAllCheck.invoke(totalSize);
        }
        if (onScanData != null) {
            onScanData.invoke(summaryText);
        }
    }

    // Data setup

    public void setData(ArrayList<ItemGroup> data) {

        // A null or empty list clears the adapter but still runs updateSummary, so the button
        // resets and the listeners hear a total of 0.
        boolean noData = (data == null || data.isEmpty());

        if (noData) {
            adapter.adnsonzn(CollectionsKt.emptyList());
            updateSummary();
            return;
        }

        // The list is copied before conversion, so the caller's list is not passed to NodeFactory.
        ArrayList<ItemGroup> nodeList = new ArrayList<>(data);
        List<BaseNode> newItems = NodeFactory.INSTANCE.toItems(nodeList);
        ListIterator<BaseNode> iterator = newItems.listIterator();

        while (iterator.hasNext()) {
            BaseNode item = iterator.next();
            // Every item produced by toItems is cast to ExpandableNode; any other node type would
            // throw here.
            ExpandableNode theNode = (ExpandableNode) item;


            // Groups whose title matches one of two decoded titles are dropped before the list
            // reaches the adapter.
            if (Intrinsics.areEqual(theNode.getNode().getTitle(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                iterator.remove();
            }

            if (Intrinsics.areEqual(theNode.getNode().getTitle(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                iterator.remove();
            }
        }

        // The adapter receives the filtered list, and the summary is rebuilt from it.
        adapter.adnsonzn(newItems);
        updateSummary();
    }

    // State management

    public void setScanType(NodeItem type) {
        this.scanType = type;
    }

    /**
     * Recursively toggle children & update sizes
     */
    public final void toggleItem(BaseNode result) {

        // Top-level group rows and unknown node types ignore the toggle; only RecycleItemViewModel
        // rows can be checked.
        if (result instanceof ExpandableNode) {
            return;
        }

        if (!(result instanceof RecycleItemViewModel)) {
            return;
        }

        RecycleItemViewModel item = (RecycleItemViewModel) result;
        boolean newMarked = !item.isChecked();
        item.setChecked(newMarked);


        // A checked item counts its whole group as selected, and an unchecked one counts zero.
        if (item.isChecked()) {
            item.getGroup().setSelectedSize(item.getGroup().getTotalSize());
        } else {
            item.getGroup().setSelectedSize(0);
        }

        Collection<BaseNode> children = result.getChildNode();
        boolean hasChildren = !(children == null || children.isEmpty());

        // Checking or unchecking an item applies the same state to its entire subtree.
        if (hasChildren) {
            boolean newCheck = item.isChecked();
            List<BaseNode> immutableChildren = result.getChildNode();
            Intrinsics.checkNotNull(immutableChildren);
            applyCheckState(newCheck, immutableChildren);
        }

        // Aggregates are recomputed starting from the node that getImageItem returns, which
        // updateSizes follows upward until it reaches an ExpandableNode.
        updateSizes(item.getImageItem());
        CleanupNodeAdapter adapter = this.adapter;
        // Every row is refreshed with a decoded payload, because changing one item can alter its
        // ancestors' and descendants' check marks.
        adapter.notifyItemRangeChanged(0, adapter.getData().size(), StringDecoder.decode(new byte[]{},
                new byte[]{}));
        updateSummary();
    }

    /**
     * Works depth first. A non-RecycleItemViewModel node is skipped together with its subtree,
     * because the recursion only happens inside the type check.
     */
    public final void applyCheckState(boolean check, List<BaseNode> items) {

        for (BaseNode item : items) {
            if (item instanceof RecycleItemViewModel) {
                RecycleItemViewModel img = (RecycleItemViewModel) item;
                img.setChecked(check);
                if (check) {
                    img.getGroup().setSelectedSize(img.getGroup().getTotalSize());
                } else {
                    img.getGroup().setSelectedSize(0);
                }

                Collection<BaseNode> children = item.getChildNode();
                boolean hasChildren = !(children == null || children.isEmpty());

                if (hasChildren) {
                    List<BaseNode> immutableChildren = item.getChildNode();
                    Intrinsics.checkNotNull(immutableChildren);
                    applyCheckState(check, immutableChildren);
                }

            }
        }
    }

    /**
     * Walks upward one node per call. A null node or a node of another type falls through both
     * branches and ends the recursion.
     */
    public final void updateSizes(BaseNode item) {

        if (item instanceof RecycleItemViewModel) {
            long total = 0L;
            boolean isSelected;

            Collection<BaseNode> children = item.getChildNode();

            // A node with no child list counts as selected; an empty list also counts as selected,
            // because no unchecked child is found.
            if (children == null) {
                isSelected = true;
            } else {

                List<BaseNode> immutableChildren = item.getChildNode();
                Intrinsics.checkNotNull(immutableChildren);

                Iterator<BaseNode> iterator = immutableChildren.iterator();
                BaseNode nextChild;
                boolean hasUncheckedChild = false;

                while (iterator.hasNext()) {
                    nextChild = iterator.next();

                    if ((nextChild instanceof RecycleItemViewModel) && !((RecycleItemViewModel) nextChild).isChecked()) {
                        hasUncheckedChild = true;
                        break;
                    }

                }

                // For example, children A checked and B unchecked give false, and the loop stops
                // at B; non-RecycleItemViewModel children never make it false.
                isSelected = !hasUncheckedChild;
            }


            RecycleItemViewModel selectedItem = (RecycleItemViewModel) item;
            // The selected size is set to the sum of all items in the group, whatever each child's
            // check state is.
            List<DataItem> imageChildren = selectedItem.getGroup().getItems();
            if (imageChildren != null) {
                for (DataItem imageChild : imageChildren) {
                    total += imageChild.getSize();
                }
            }

            selectedItem.getGroup().setSelectedSize(total);
            selectedItem.setChecked(isSelected);
            // The parent is recomputed next, so a change at any depth propagates up to the group
            // row.
            updateSizes(selectedItem.getImageItem());
        } else if (item instanceof ExpandableNode) {
            // Handle expandable nodes
            long total2 = 0L;
            boolean areAllChildrenSelected;

            ExpandableNode expandableNode = (ExpandableNode) item;
            // The group's file size is rebuilt from its data children; updateSummary later reads
            // this value.
            List<DataItem> children = expandableNode.getNode().getChildren();

            if (children != null) {
                for (DataItem node : children) {
                    total2 += node.getSize();
                }
            }

            expandableNode.getNode().setFileSize(total2);

            // The expanded flag is set from whether every direct checkable child is checked, using
            // the same rule as the branch above.
            if (item.getChildNode() == null) {
                areAllChildrenSelected = true;
            } else {

                List<BaseNode> immutableChildren = item.getChildNode();

                Intrinsics.checkNotNull(immutableChildren);

                Iterator<BaseNode> iterator = immutableChildren.iterator();
                BaseNode child;
                boolean hasUncheckedChild = false;

                while (iterator.hasNext()) {
                    child = iterator.next();

                    if ((child instanceof RecycleItemViewModel) && !((RecycleItemViewModel) child).isChecked()) {
                        hasUncheckedChild = true;
                        break;
                    }

                }

                areAllChildrenSelected = !hasUncheckedChild;
            }

            expandableNode.setExpanded(areAllChildrenSelected);
        }
    }

    // Callbacks

    public void setOnGetScanData(Function1<? super String, Unit> listener) {
        this.onScanData = listener;
    }

    /**
     * This is an unchecked cast from the wildcard type that the field is declared with;
     * getOnAllCheckData does the same.
     */
    public Function1<String, Unit> getOnGetScanData() {
        return (Function1<String, Unit>) onScanData;
    }

    public void setOnAllCheckData(Function1<? super Long, Unit> listener) {
        this.onAllCheck = listener;
    }

    public Function1<Long, Unit> getOnAllCheckData() {
        return (Function1<Long, Unit>) onAllCheck;
    }

    public void setOnCleanup(Function0<Unit> listener) {
        this.onCleanup = listener;
    }

    /**
     * Both this method and the button click path end in invokeCleanup, which does nothing when no
     * listener is set.
     */
    public final void requestCleanup() {
        invokeCleanup();
    }

    public final void invokeCleanup() {
        if (onCleanup != null) {
            onCleanup.invoke();
        }
    }
}
