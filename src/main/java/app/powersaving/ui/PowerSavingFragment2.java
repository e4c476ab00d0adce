/*
 * Drives a power-saving settings screen with three preset panels, a fourth custom state, a
 * three-column option grid that switches between three six-entry lists, three picker dialogs and
 * several selectable toggle images. initViews wires every click, registers with EventBus, restores
 * the panel from the controller's preset id, then seeds the toggles and the three selected values
 * from PowerSavingSettings. A tap in the grid goes through ModeAdapter's click handler and the
 * onItemSelected callback into selectedLimit, selectedDelay or selectedLevel. The apply button
 * writes those values plus five toggle states back through applyValues. Panel events arriving on
 * the main thread reach dispatchAction, which swaps panels and applies a preset.
 */
package app.powersaving.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.core.base.settings.state.Pair2;
import ad.loader.impl.StringDecoder;
import app.powersaving.ui.panel.PanelViewHolder;
import app.powersaving.ui.dialog.ItemDialog;
import app.battery.model.Category;
import app.powersaving.profile.ui.PowerSavingSettings;
import app.battery.module.DebugFlags;
import sdk.core.AppContextHolder;
import app.battery.model.Sample;
import app.battery.model.StringPair;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.power.PowerHelper;
import app.power.ScreenTarget;
import common.kit.core.click.ClickDebouncer;

import app.base.view.BaseViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import trade.battery.matrices.powersavingmode.R;

// 省电模式设置页：三个预设面板、自定义选项列表（三组）以及各开关状态。
public final class PowerSavingFragment2 extends BaseViewBindingFragment<PanelViewHolder> {
    /**
     * Log tag for the switch-binding and selection debug output, which is only written while
     * DebugFlags reports enabled.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared holder whose newInstance is the factory for this fragment.
     */
    public static final Companion Companion = new Companion();

    /**
     * Created in setupRecyclerView only when an activity is attached. Every use is null-checked,
     * so without it list switching, position seeding and applySelection silently do nothing.
     */
    public ModeAdapter adapter;
    /**
     * Obtained once when the fragment is constructed. The bind and select methods read stored
     * values from it, and the apply button writes the chosen values back through it.
     */
    public final PowerSavingSettings settings = PowerSavingSettings.controller.getOrCreateInstance();
    /**
     * Gate for the apply button: it starts true, and while it is false a tap on apply changes
     * nothing.
     */
    public boolean enabled = true;
    /**
     * Options shown when modeLayout is tapped; selectedDelay holds the level of the chosen entry
     * and is passed as the second value to applyValues.
     */
    public List<Sample> delayItems;
    public int selectedDelay;
    /**
     * Options shown when detailLayout is tapped; selectedLimit is the first value passed to
     * applyValues.
     */
    public List<Sample> limitItems;
    public int selectedLimit;
    /**
     * Options shown when adContainer is tapped; selectedLevel is the third value passed to
     * applyValues.
     */
    public List<Sample> levelItems;
    public int selectedLevel;

    /**
     * Builds three lists of six entries each, and every list has level -1 at index 0. The select
     * methods skip index 0 when matching stored values, so that entry is the fallback when nothing
     * matches. Within one list the second constructor argument is the same for every entry: 0 for
     * limits, 1 for delays, 2 for levels.
     */
    public PowerSavingFragment2() {
        ArrayList<Sample> arrayList = new ArrayList<>();
        arrayList.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 0, -1));
        arrayList.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 10));
        arrayList.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 30));
        arrayList.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 45));
        arrayList.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 60));
        arrayList.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 80));
        limitItems = arrayList;
        ArrayList<Sample> arrayList2 = new ArrayList<>();
        arrayList2.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, -1));
        arrayList2.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 15000));
        arrayList2.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 30000));
        arrayList2.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 60000));
        arrayList2.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 120000));
        arrayList2.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 1, 300000));
        delayItems = arrayList2;
        ArrayList<Sample> arrayList3 = new ArrayList<>();
        arrayList3.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, -1));
        arrayList3.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, 0));
        arrayList3.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, 15));
        arrayList3.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, 30));
        arrayList3.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, 50));
        arrayList3.add(new Sample(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, 75));
        levelItems = arrayList3;
    }

    @Override
    public PanelViewHolder inflateBinding(LayoutInflater inflater, ViewGroup group) {
        // The parent group is not passed on; only the inflater is used.
        return PanelViewHolder.inflate(inflater);
    }

    @Override
    public void initViews(final PanelViewHolder holder, Bundle bundle) {
        // Runs first so the adapter exists before the select calls at the end of this method seed
        // its per-type positions.
        setupRecyclerView(holder);
        // Each dialog entry opens the same picker layout with a Category from createSectionFor and
        // a handler that gets this fragment and the holder. Nothing opens while the fragment has
        // no activity. This entry uses section 1.
        ClickDebouncer.setDebouncedClick(holder.sectionOneButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                FragmentActivity activeatis = PowerSavingFragment2.this.getActivity();
                if (activeatis == null) {
                    return Unit.INSTANCE;
                }
                new ItemDialog(activeatis, R.layout.dialog_item_picker, PowerSavingFragment2.this.createSectionFor(1), new ToggleStateHandler(PowerSavingFragment2.this, holder)).show();
                return Unit.INSTANCE;
            }
        });
        // Same pattern with section 2 and its own handler.
        ClickDebouncer.setDebouncedClick(holder.switchLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                FragmentActivity activeatis = PowerSavingFragment2.this.getActivity();
                if (activeatis == null) {
                    return Unit.INSTANCE;
                }
                new ItemDialog(activeatis, R.layout.dialog_item_picker, PowerSavingFragment2.this.createSectionFor(2), new SwitchCheckedHandler(PowerSavingFragment2.this, holder)).show();
                return Unit.INSTANCE;
            }
        });
        // Section 3 falls into createSectionFor's default branch.
        ClickDebouncer.setDebouncedClick(holder.buttonLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                FragmentActivity activeatis = PowerSavingFragment2.this.getActivity();
                if (activeatis == null) {
                    return Unit.INSTANCE;
                }
                new ItemDialog(activeatis, R.layout.dialog_item_picker, PowerSavingFragment2.this.createSectionFor(3), new ToggleConfirmHandler(PowerSavingFragment2.this, holder)).show();
                return Unit.INSTANCE;
            }
        });
        // 应用自定义设置：切到第四面板并保存所选值和各开关状态
        ClickDebouncer.setDebouncedClick(holder.applyButton, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                if (!PowerSavingFragment2.this.enabled) {
                    return Unit.INSTANCE;
                }
                // Hides the three preset panels and shows the description, then the next step also
                // hides the option grid.
                PowerSavingFragment2.this.showPanelFour(holder);
                holder.progressContainer.setVisibility(8);
                // The argument order matters: the limit, delay and level values first, then the
                // selected state of powerImage, secondSwitch, statusImage, thirdSwitch and
                // arrowImage. These are whatever was last tapped or seeded. For example, the limit
                // is -1 when no stored value matched.
                PowerSavingFragment2.this.settings.applyValues(PowerSavingFragment2.this.selectedLimit, PowerSavingFragment2.this.selectedDelay, PowerSavingFragment2.this.selectedLevel, holder.powerImage.isSelected(), holder.secondSwitch.isSelected(), holder.statusImage.isSelected(), holder.thirdSwitch.isSelected(), holder.arrowImage.isSelected());
                return Unit.INSTANCE;
            }
        });
        // 以下三个入口展开选项列表，并切换为对应的数据组
        ClickDebouncer.setDebouncedClick(holder.detailLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                FragmentActivity activeatis = PowerSavingFragment2.this.getActivity();
                if (activeatis == null) {
                    return Unit.INSTANCE;
                }
                PanelViewHolder powperpenholder = holder;
                // 0 is View.VISIBLE. The grid gets a limit-specific background and its data is
                // replaced with limitItems. Because the same Sample objects are reused, their
                // selected flags persist when the grid switches between lists.
                powperpenholder.progressContainer.setVisibility(0);
                powperpenholder.progressContainer.setBackground(ContextCompat.getDrawable(activeatis, R.drawable.bg_limit_panel));
                ModeAdapter adapter = PowerSavingFragment2.this.adapter;
                if (adapter != null) {
                    adapter.setList(PowerSavingFragment2.this.limitItems);
                }
                return Unit.INSTANCE;
            }
        });
        ClickDebouncer.setDebouncedClick(holder.modeLayout, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                FragmentActivity activeatis = PowerSavingFragment2.this.getActivity();
                if (activeatis == null) {
                    return Unit.INSTANCE;
                }
                PanelViewHolder powperpenholder = holder;
                // Same as the limit entry, but with the delay background and delayItems.
                powperpenholder.progressContainer.setVisibility(0);
                powperpenholder.progressContainer.setBackground(ContextCompat.getDrawable(activeatis, R.drawable.bg_delay_panel));
                ModeAdapter adapter = PowerSavingFragment2.this.adapter;
                if (adapter != null) {
                    adapter.setList(PowerSavingFragment2.this.delayItems);
                }
                return Unit.INSTANCE;
            }
        });
        ClickDebouncer.setDebouncedClick(holder.adContainer, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                FragmentActivity activeatis = PowerSavingFragment2.this.getActivity();
                if (activeatis == null) {
                    return Unit.INSTANCE;
                }
                PanelViewHolder powperpenholder = holder;
                // Same as the limit entry, but with the level background and levelItems.
                powperpenholder.progressContainer.setVisibility(0);
                powperpenholder.progressContainer.setBackground(ContextCompat.getDrawable(activeatis, R.drawable.bg_level_panel));
                ModeAdapter adapter = PowerSavingFragment2.this.adapter;
                if (adapter != null) {
                    adapter.setList(PowerSavingFragment2.this.levelItems);
                }
                return Unit.INSTANCE;
            }
        });
        // The remaining entries use separate click handler classes built with the holder; the
        // batteryLayout and shortcutLayout handlers also receive this fragment.
        ClickDebouncer.setDebouncedClick(holder.infoLayout, new HidePanelToggleNyowoouClick(holder));
        ClickDebouncer.setDebouncedClick(holder.panelToggle, new HidePanelToggleEdwoClick(holder));
        ClickDebouncer.setDebouncedClick(holder.batteryLayout, new HidePanelAndRefreshClick(holder, this));
        ClickDebouncer.setDebouncedClick(holder.headerLayout, new HidePanelToggleClick(holder));
        ClickDebouncer.setDebouncedClick(holder.shortcutLayout, new HidePanelAndCallOuterClick(holder, this));
        // Pairs with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so initViews must not run again without a view destroy in between.
        EventBus.getDefault().register(this);
        // The panel is restored before the toggle states are applied.
        restorePanel(holder);
        // statusImage and arrowImage start selected on every view creation instead of being read
        // from settings. Their state reaches applyValues as it stands at the time of the tap.
        holder.statusImage.setSelected(true);
        holder.arrowImage.setSelected(true);
        // The other three toggles take their stored states: powerImage from loadDenoiseEnabled,
        // thirdSwitch from loadAutoEnabled and secondSwitch from loadContrastEnabled.
        bindFirstSwitch(holder);
        bindThirdSwitch(holder);
        bindSecondSwitch(holder);
        // Seeds selectedLimit, selectedDelay and selectedLevel, the adapter positions and the item
        // flags from stored settings.
        selectLimitItem();
        selectDelayItem();
        selectLevelItem();
    }

    /**
     * The selected state stands for the on/off value; the apply button reads it back through
     * isSelected.
     */
    public final void bindFirstSwitch(PanelViewHolder holder) {
        boolean z = settings.loadDenoiseEnabled();
        if (DebugFlags.INSTANCE.getEnabled()) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + z);
        }
        holder.powerImage.setSelected(z);
    }

    public final void bindSecondSwitch(PanelViewHolder holder) {
        boolean z = settings.loadContrastEnabled();
        if (DebugFlags.INSTANCE.getEnabled()) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + z);
        }
        holder.secondSwitch.setSelected(z);
    }

    public final void bindThirdSwitch(PanelViewHolder holder) {
        boolean z = settings.loadAutoEnabled();
        if (DebugFlags.INSTANCE.getEnabled()) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + z);
        }
        holder.thirdSwitch.setSelected(z);
    }

    // 按当前模式显示对应面板
    public final void restorePanel(PanelViewHolder holder) {
        // Ids 1 to 3 show the matching preset panel and 4 shows the custom description state. Any
        // other id returns early and leaves visibility as inflated.
        int step = PowerSavingSettings.controller.getPresetId();
        if (step == 1) {
            setPanelOneVisible(true, holder);
        } else if (step == 2) {
            setPanelTwoVisible(true, holder);
        } else if (step == 3) {
            setPanelThreeVisible(true, holder);
        } else {
            if (step != 4) {
                return;
            }
            showPanelFour(holder);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (DebugFlags.INSTANCE.getEnabled()) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Stops panel events from reaching a fragment whose view is gone.
        EventBus.getDefault().unregister(this);
    }

    // 页面未结束且事件状态为 1 时，切换到事件指定的面板
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(Pair2 event) {
        // Acts only when an activity is attached, is not finishing and is not destroyed, and the
        // event's second value is 1. For example, type 2 with second 1 shows panel two and applies
        // the night settings, while any event whose second value is 0 is ignored.
        if (getActivity() != null) {
            Activity activeatis = getActivity();
            boolean z = false;
            if (activeatis == null || !activeatis.isFinishing()) {
                Activity activeatis2 = getActivity();
                if (activeatis2 != null && activeatis2.isDestroyed()) {
                    z = true;
                }
                if (!z && event.getSecond() == 1) {
                    dispatchAction(event.getType(), getBinding());
                    if (DebugFlags.INSTANCE.getEnabled()) {
                        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + event.getType());
                    }
                }
            }
        }
    }

    public final void setPanelOneVisible(boolean z, PanelViewHolder holder) {
        // 0 is VISIBLE and 8 is GONE. Passing false hides every panel and the description; the
        // panel-two and panel-three variants below follow the same pattern.
        int i = z ? 0 : 8;
        holder.panelOneLayout.setVisibility(i);
        holder.panelTwoLayout.setVisibility(8);
        holder.panelThreeLayout.setVisibility(8);
        holder.descText.setVisibility(8);
    }

    public final void setPanelTwoVisible(boolean z, PanelViewHolder holder) {
        holder.panelOneLayout.setVisibility(8);
        holder.panelTwoLayout.setVisibility(z ? 0 : 8);
        holder.panelThreeLayout.setVisibility(8);
        holder.descText.setVisibility(8);
    }

    public final void setPanelThreeVisible(boolean z, PanelViewHolder holder) {
        holder.panelOneLayout.setVisibility(8);
        holder.panelTwoLayout.setVisibility(8);
        holder.panelThreeLayout.setVisibility(z ? 0 : 8);
        holder.descText.setVisibility(8);
    }

    /**
     * The custom state: no preset panel is shown, only the description text.
     */
    public final void showPanelFour(PanelViewHolder holder) {
        holder.panelOneLayout.setVisibility(8);
        holder.panelTwoLayout.setVisibility(8);
        holder.panelThreeLayout.setVisibility(8);
        holder.descText.setVisibility(0);
    }

    public final void setupRecyclerView(PanelViewHolder holder) {
        // Without an activity no adapter is built, and the grid is left without one.
        if (getActivity() != null) {
            adapter = new ModeAdapter(new Function2<Sample, Integer, Unit>() {
                @Override
                public Unit invoke(Sample item, Integer position) {
                    // Forwards each grid tap from ModeAdapter into onSelect with the tapped item
                    // and its position.
                    onSelect(item, position);
                    return Unit.INSTANCE;
                }

                // 记录所选项的值（按类型区分），并更新列表的选中标记
                public final void onSelect(Sample item, int position) {
                    if (DebugFlags.INSTANCE.getEnabled()) {
                        Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + item);
                    }
                    int type = item.getType();
                    if (type == 0) {
                        PowerSavingFragment2.this.selectedLimit = item.getLevel();
                    } else if (type == 1) {
                        PowerSavingFragment2.this.selectedDelay = item.getLevel();
                    } else if (type == 2) {
                        PowerSavingFragment2.this.selectedLevel = item.getLevel();
                    }
                    PowerSavingFragment2.this.applySelection(position);
                }
            });
            // Three columns, so each six-entry list fills two rows; the context comes from
            // AppContextHolder rather than the activity.
            holder.recyclerView.setLayoutManager(new GridLayoutManager(AppContextHolder.getContext(), 3));
            holder.recyclerView.setAdapter(adapter);
        }
    }

    // 按面板类型构建选择对话框的内容
    public final Category createSectionFor(int i) {
        // i equal to 1 and i equal to 2 each build seven label pairs. Any other i, including 3,
        // takes the first branch. The Category keeps i as its id.
        Category group;
        if (i != 1) {
            if (i != 2) {
                ArrayList<StringPair> list = new ArrayList<>();
                list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                group = new Category(i, StringDecoder.decode(new byte[]{}, new byte[]{}), list);
            } else {
                ArrayList<StringPair> list = new ArrayList<>();
                list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                group = new Category(i, StringDecoder.decode(new byte[]{}, new byte[]{}), list);
            }
        } else {
            ArrayList<StringPair> list = new ArrayList<>();
            list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            list.add(new StringPair(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
            group = new Category(i, StringDecoder.decode(new byte[]{}, new byte[]{}), list);
        }
        return group;
    }

    public final void openLocationSettings() {
        // Does nothing when detached; otherwise starts the intent PowerHelper builds for the
        // location target.
        Activity activeatis = getActivity();
        if (activeatis != null) {
            activeatis.startActivity(PowerHelper.api.buildSettingsIntent(ScreenTarget.LOCATION_SERVER));
        }
    }

    public final void openDarkMode() {
        // Same pattern as openLocationSettings, for the dark mode target.
        Activity activeatis = getActivity();
        if (activeatis != null) {
            activeatis.startActivity(PowerHelper.api.buildSettingsIntent(ScreenTarget.DARK_MODE));
        }
    }

    // 切换到对应面板并应用该模式
    public final void dispatchAction(int type, PanelViewHolder holder) {
        // Types 1 to 3 show the matching preset panel and apply the controller's default, night or
        // saving preset to the display. Type 4 shows the custom state and calls loadAllSettings.
        // Other types do nothing. The panel mapping is the same as in restorePanel.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type == 4) {
                        showPanelFour(holder);
                        settings.loadAllSettings();
                        return;
                    }
                    return;
                }
                setPanelThreeVisible(true, holder);
                PowerSavingSettings.controller.getSavingPreset().applyToDisplay();
                return;
            }
            setPanelTwoVisible(true, holder);
            PowerSavingSettings.controller.getNightSettings().applyToDisplay();
            return;
        }
        setPanelOneVisible(true, holder);
        PowerSavingSettings.controller.getDefaultPreset().applyToDisplay();
    }

    // 从下标 1 开始查找已保存的值，找不到时选中第 0 项
    public final void selectLimitItem() {
        // A stored 45 matches index 3, so selectedLimit becomes 45. A stored 20 matches nothing,
        // so index 0 is chosen and selectedLimit becomes -1. The loop does not break, so if levels
        // were duplicated the last match would win.
        int time = settings.loadContrast();
        int size = limitItems.size();
        int findIndex = -1;
        for (int i = 1; i < size; i++) {
            if (limitItems.get(i).getLevel() == time) {
                findIndex = i;
            }
        }
        if (findIndex == -1) {
            findIndex = 0;
        }
        if (DebugFlags.INSTANCE.getEnabled()) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + time + StringDecoder.decode(new byte[]{}, new byte[]{}) + findIndex);
        }
        // Stores the value, the adapter's limit position and the item flag. The flag stays set
        // until a grid tap clears it.
        selectedLimit = limitItems.get(findIndex).getLevel();
        ModeAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.updatePosition(0, findIndex);
        }
        limitItems.get(findIndex).setSelected(true);
    }

    public final void selectDelayItem() {
        // Same search over delayItems using loadSharpness. A stored 60000 gives index 3; an
        // unmatched value gives index 0 and a delay of -1.
        int delay = settings.loadSharpness();
        int size = delayItems.size();
        int findIndex = -1;
        for (int i = 1; i < size; i++) {
            if (delayItems.get(i).getLevel() == delay) {
                findIndex = i;
            }
        }
        if (findIndex == -1) {
            findIndex = 0;
        }
        if (DebugFlags.INSTANCE.getEnabled()) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{}) + findIndex);
        }
        selectedDelay = delayItems.get(findIndex).getLevel();
        ModeAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.updatePosition(1, findIndex);
        }
        delayItems.get(findIndex).setSelected(true);
    }

    public final void applySelection(int position) {
        // Sets each flag in the adapter's current list to true only at position. For example,
        // position 2 in a six-entry list leaves index 2 alone selected. The adapter is not
        // notified here; the click handler that triggers this call has already refreshed the
        // affected rows.
        ModeAdapter adapter = this.adapter;
        if (adapter == null) {
            return;
        }
        List<Sample> data = adapter.getData();
        if (data != null) {
            int size = data.size();
            for (int i = 0; i < size; i++) {
                data.get(i).setSelected(position == i);
            }
        }
    }

    public final void selectLevelItem() {
        // Same search over levelItems using loadSaturation. Because index 0 is skipped, a stored 0
        // matches index 1 rather than the -1 fallback.
        int level = settings.loadSaturation();
        int size = levelItems.size();
        int findIndex = -1;
        for (int i = 1; i < size; i++) {
            if (levelItems.get(i).getLevel() == level) {
                findIndex = i;
            }
        }
        if (findIndex == -1) {
            findIndex = 0;
        }
        if (DebugFlags.INSTANCE.getEnabled()) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{}) + findIndex);
        }
        selectedLevel = levelItems.get(findIndex).getLevel();
        ModeAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.updatePosition(2, findIndex);
        }
        levelItems.get(findIndex).setSelected(true);
    }

    // 三列选项列表；每种类型分别记录当前选中位置
    public static final class ModeAdapter extends BaseQuickAdapter<Sample, BaseViewHolder> {
        /**
         * Positions seeded by updatePosition and changed by taps. They index into whatever list is
         * currently shown, and every list has six entries.
         */
        public int selectedDelayPosition;
        public int selectedLimitPosition;
        public int selectedLevelPosition;

        /**
         * Called with the tapped item and its position in the current list.
         */
        public final Function2<Sample, Integer, Unit> onItemSelected;

        @SuppressWarnings("unchecked")
        public ModeAdapter(Function2<? super Sample, ? super Integer, Unit> onItemSelected) {
            super(R.layout.item_mode_option, null);
            this.onItemSelected = (Function2<Sample, Integer, Unit>) onItemSelected;
        }

        @Override
        public void convert(BaseViewHolder holder, final Sample item) {
            // Binds the label, text colour and background from the item's selected flag; a null
            // background leaves the previous one in place.
            TextView textView = (TextView) holder.getView(R.id.tv_option);
            textView.setText(item.getLabel());
            textView.setTextColor(getTextColor(item.isSelected()));
            Drawable background = getBackgroundDrawable(item.isSelected());
            if (background != null) {
                textView.setBackground(background);
            }
            // 点击时取消同类型上次选中的项，选中当前项并回调
            ClickDebouncer.setDebouncedClick(textView, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    // -1 means the item is not in the current data, so the tap is ignored.
                    int findPosition = ModeAdapter.this.getItemPosition(item);
                    if (findPosition != -1) {
                        int previousIndex;
                        int type = item.getType();
                        if (type == 0) {
                            previousIndex = ModeAdapter.this.selectedLimitPosition;
                        } else if (type == 1) {
                            previousIndex = ModeAdapter.this.selectedDelayPosition;
                        } else {
                            previousIndex = ModeAdapter.this.selectedLevelPosition;
                        }
                        // Example: the limit position was 3 and index 5 is tapped. Index 3 is
                        // cleared, index 5 is set, both rows refresh, the callback sets
                        // selectedLimit to 80, and selectedLimitPosition becomes 5.
                        ModeAdapter.this.getData().get(previousIndex).setSelected(false);
                        ModeAdapter.this.getData().get(findPosition).setSelected(true);
                        ModeAdapter.this.notifyItemChanged(previousIndex);
                        ModeAdapter.this.notifyItemChanged(findPosition);
                        // The callback runs before the remembered position is updated, so during
                        // onSelect the field still holds the previous index.
                        ModeAdapter.this.onItemSelected.invoke(item, findPosition);
                        int type2 = item.getType();
                        if (type2 == 0) {
                            ModeAdapter.this.selectedLimitPosition = findPosition;
                        } else if (type2 == 1) {
                            ModeAdapter.this.selectedDelayPosition = findPosition;
                        } else {
                            ModeAdapter.this.selectedLevelPosition = findPosition;
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        /**
         * 0 sets the limit position and 1 the delay position; any other value sets the level
         * position.
         */
        public final void updatePosition(int type, int index) {
            if (type == 0) {
                this.selectedLimitPosition = index;
            } else if (type != 1) {
                this.selectedLevelPosition = index;
            } else {
                this.selectedDelayPosition = index;
            }
        }

        public final int getTextColor(boolean selected) {
            // Both colours are resolved through the application context.
            if (selected) {
                return ContextCompat.getColor(AppContextHolder.getContext(), R.color.option_text_selected);
            }
            return ContextCompat.getColor(AppContextHolder.getContext(), R.color.option_text_normal);
        }

        public final Drawable getBackgroundDrawable(boolean selected) {
            // Returns the selected or normal option background; convert skips setting it when the
            // lookup gives null.
            if (selected) {
                return ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.bg_option_selected);
            }
            return ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.bg_option_normal);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final PowerSavingFragment2 newInstance() {
            // Builds a fresh fragment with an empty argument Bundle.
            Bundle bundle = new Bundle();
            PowerSavingFragment2 fragment = new PowerSavingFragment2();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
