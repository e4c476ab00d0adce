package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.StatusBarPadding;
import ad.loader.impl.StringDecoder;
import app.gate.share.BaseScanner;
import cleaner.core.app.common.ConfirmDialogFragment;
import cleaner.core.main.ui.LoadingDialog;
import cleaner.core.main.ui.SelectionTracker;
import cleaner.core.main.ui.adapter.ToggleAdapter;
import app.ui.binding.ExpandableListBinding;
import app.chat.model.FlaggedEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import common.model.junk.CleanupGroup;
import common.model.junk.CleanupItem;
import app.scan.report.JunkReport;
import app.scan.report.ReportProvider;
import app.scan.core.ScanType;
import common.utils.core.helpers.CollectionUtils;
import common.utils.core.helpers.Toaster;
import common.kit.core.click.ClickDebouncer;
import common.kit.core.util.ActivityHelper;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.main.R;

public final class CleanupDetailActivity2 extends BaseBindingActivity<ExpandableListBinding> {

    public static final String EXTRA_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_GROUP_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_CHECKED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final Launcher LAUNCHER = new Launcher();

    public ScanType scanType = ScanType.WECHAT;

    public Integer groupId = 0;
    public String path = "";
    public Boolean checkedDefault = false;
    public boolean allSelected;
    public ToggleAdapter adapter;
    public List<CleanupItem> items = new ArrayList<>();
    public BaseScanner scanner;
    public final LoadingDialog loadingDialog = new LoadingDialog();
    public ConfirmDialogFragment dialog;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onViewBound(ExpandableListBinding binding, Bundle savedInstanceState) {

        ActivityHelper.setup(this);
        StatusBarPadding.applyStatusBarPadding(binding);
        ClickDebouncer.setOnClick(binding.image, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                finish();
                return Unit.INSTANCE;
            }
        }, 1, null);

        scanType = (ScanType) (Object) getIntent().getSerializableExtra(EXTRA_TYPE);
        groupId = getIntent().getIntExtra(EXTRA_GROUP_ID, 0);
        path = getIntent().getStringExtra(EXTRA_PATH);
        checkedDefault = getIntent().getBooleanExtra(EXTRA_CHECKED, false);
        binding.subtitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        scanner = ScanSession.INSTANCE.getScanner();
        FlaggedEntry entry = ScanSession.INSTANCE.getEntry();
        JunkReport report = ((ReportProvider) (entry == null ? null : entry.getPayload())).getReport();
        populateItems(report);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ToggleAdapter(R.layout.item_cleanup_toggle, scanType, items,
                new ToggleAdapter.OnToggleListener() {
                    @Override
                    public void onToggle() {
                        updateSelectAll();
                    }
                });
        binding.list.setAdapter(adapter);
        getBinding().deleteButton.setEnabled(true);
        allSelected = checkedDefault;
        if (allSelected) {
            getBinding().icon.setImageResource(R.drawable.ic_checked);
        } else {
            getBinding().icon.setImageResource(R.drawable.ic_unchecked);
        }

        ClickDebouncer.setOnClick(binding.container, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                allSelected = !allSelected;
                if (allSelected) {
                    binding.icon.setImageResource(R.drawable.ic_checked);
                } else {
                    binding.icon.setImageResource(R.drawable.ic_unchecked);
                }
                if (!CollectionUtils.isEmpty(items)) {
                    for (CleanupItem item : items) {
                        item.selected = allSelected;
                    }
                    if (adapter != null) adapter.notifyDataSetChanged();
                }
                updateButtons();
                return Unit.INSTANCE;
            }
        }, 1, null);

        ClickDebouncer.setOnClick(binding.deleteButton, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                final List<CleanupItem> list = new ArrayList<>();
                if (!CollectionUtils.isEmpty(items)) {
                    for (CleanupItem item : items) {
                        if (item.selected) {
                            list.add(item);
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(list)) {
                    dialog = new ConfirmDialogFragment("", "", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            loadingDialog.show(getSupportFragmentManager(), "");
                            deleteSelected(list);
                            return Unit.INSTANCE;
                        }
                    });
                    if (dialog != null) {
                        dialog.show(getSupportFragmentManager(), "");
                    }
                } else {
                    Toaster.show(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[0]);
                }
                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    @Override
    public ExpandableListBinding inflateBinding(LayoutInflater inflater) {
        return ExpandableListBinding.inflate(inflater);
    }

    public final void populateItems(JunkReport report) {
        if (report.getData() != null) {
            ArrayList<CleanupGroup> data = report.getData();
            if (!CollectionUtils.isEmpty(data)) {
                for (CleanupGroup group : data) {
                    switch (scanType) {
                        // chat cleanups pick their group by path
                        case WECHAT:
                        case QQ:
                            if (TextUtils.equals(path, group.path)
                                    && !CollectionUtils.isEmpty(group.items)) {
                                for (CleanupItem item : group.items) {
                                    item.selected = checkedDefault;
                                    items.add(item);
                                }
                            }
                            continue;
                        // file cleanups pick their group by id
                        case DOCUMENT:
                        case AUDIO:
                        case DOWNLOAD:
                        case DEEP_CLEAN:
                            if (groupId == null || group.id != groupId.intValue()
                                    || CollectionUtils.isEmpty(group.items)) {
                                continue;
                            }
                            for (CleanupItem item : group.items) {
                                item.selected = checkedDefault;
                                items.add(item);
                            }
                            continue;
                        // APK entries keep their files one level deeper
                        case APK:
                            if (!CollectionUtils.isEmpty(group.items)) {
                                for (CleanupItem item : group.items) {
                                    if (groupId == null || item.groupId != groupId.intValue()
                                            || CollectionUtils.isEmpty(item.children)) {
                                        continue;
                                    }
                                    for (CleanupItem child : item.children) {
                                        child.selected = checkedDefault;
                                        items.add(child);
                                    }
                                }
                            }
                            continue;
                        default:
                            continue;
                    }
                }
            }
        }
    }

    public final void updateButtons() {
        if (!CollectionUtils.isEmpty(items)) {
            // stops at the first selected item; the delete button is enabled either way
            Iterator<CleanupItem> iterator = items.iterator();
            while (iterator.hasNext() && !iterator.next().selected) {
            }
            getBinding().deleteButton.setEnabled(true);
        }
    }

    public final void updateSelectAll() {
        updateButtons();
        if (!CollectionUtils.isEmpty(items)) {
            boolean allSelected = true;
            for (CleanupItem item : items) {
                if (!item.selected) {
                    allSelected = false;
                    break;
                }

            }
            this.allSelected = allSelected;
            if (allSelected) {
                getBinding().icon.setImageResource(R.drawable.ic_checked);
            } else {
                getBinding().icon.setImageResource(R.drawable.ic_unchecked);
            }
        }
    }

    public final void deleteSelected(final List<CleanupItem> options) {
        ThreadsKt.thread(true, false, null, null, -1, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                List<String> paths = new ArrayList<>();
                for (CleanupItem item : options) {
                    paths.add(item.path);
                }
                SelectionTracker.INSTANCE.untrackPaths(CleanupDetailActivity2.this, paths);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismissAllowingStateLoss();
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scanType != ScanType.WECHAT && scanType != ScanType.QQ) {
            if (groupId != null) {
                int intValue = groupId.intValue();

                SelectionTracker.INSTANCE.trackGroup(this, allSelected, intValue);

            }
        } else if (path != null) {
            SelectionTracker.INSTANCE.trackPath(this, allSelected, path);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (Intrinsics.areEqual(dialog == null ? null : Boolean.valueOf(dialog.isVisible()), true)) {
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }

        }
        if (loadingDialog.isVisible()) {
            loadingDialog.dismissAllowingStateLoss();

        }
        super.onSaveInstanceState(outState);
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void startByGroup(Context context, ScanType type, int groupId, boolean checkedDefault, String title) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Intent intent = new Intent(context, CleanupDetailActivity2.class);
            intent.putExtra(CleanupDetailActivity2.EXTRA_TYPE, type);
            intent.putExtra(CleanupDetailActivity2.EXTRA_GROUP_ID, groupId);
            intent.putExtra(CleanupDetailActivity2.EXTRA_CHECKED, checkedDefault);
            intent.putExtra(CleanupDetailActivity2.EXTRA_TITLE, title);
            context.startActivity(intent);
        }

        public final void startByPath(Context context, ScanType type, String path, boolean checkedDefault, String title) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Intent intent = new Intent(context, CleanupDetailActivity2.class);
            intent.putExtra(CleanupDetailActivity2.EXTRA_TYPE, type);
            intent.putExtra(CleanupDetailActivity2.EXTRA_PATH, path);
            intent.putExtra(CleanupDetailActivity2.EXTRA_CHECKED, checkedDefault);
            intent.putExtra(CleanupDetailActivity2.EXTRA_TITLE, title);
            context.startActivity(intent);
        }
    }
}
