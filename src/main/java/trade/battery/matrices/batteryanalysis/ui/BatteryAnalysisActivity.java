package trade.battery.matrices.batteryanalysis.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ad.loader.impl.StringDecoder;

import app.base.view.BaseViewBindingActivity;
import app.battery.prompt.BatteryPrompt;
import app.battery.prompt.DecimalFormatter;
import app.battery.usage.ui.ActivityCallback;
import app.battery.usage.ui.BatteryTimeFragment;
import app.battery.usage.ui.BatteryUsageFragment;
import app.layout.DetailPageBinding;
import app.power.BatteryInfo;
import app.power.ChargeRecord;
import app.power.DailyStat;
import app.battery.prompt.DateTimeUtils;
import app.power.callback.RecordsListener;
import com.power.PowerStats;
import common.power.BatteryListener;
import common.power.PowerService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ad.identity.sdk.device.report.SessionParams;

import common.kit.core.util.ActivityHelper;

import trade.battery.matrices.batteryanalysis.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Battery analysis screen with overview and detail tabs.
 */
public final class BatteryAnalysisActivity extends BaseViewBindingActivity<DetailPageBinding> {

    public static final long DAY_MILLIS = 86_400_000L;
    public static final long WEEK_MILLIS = DAY_MILLIS * 7;
    public static List<DailyStat> entries = new ArrayList<>();

    public boolean overviewTabSelected = true;
    public boolean detailTabSelected;
    public int batteryLevel = 10;

    public final int batteryRequestCode = 1001;
    public final int writeSettingsRequestCode = 1002;

    public BatteryListener monitor;
    public BatteryInfo batteryStatus;
    public BatteryUsageFragment detailFragment;
    public BatteryTimeFragment overviewFragment;
    public DetailPageBinding viewBinding;

    public String authToken = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String reportSource = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public DetailPageBinding inflateBinding(LayoutInflater inflater) {
        return DetailPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(DetailPageBinding binding, Bundle savedState) {
        viewBinding = binding;
        ActivityHelper.attach(this);
        selectOverviewTab();

        batteryStatus = PowerService.api.getBatteryInfo();
        BatteryInfo info = batteryStatus;
        if (info != null) {
            info.getLevel();
        }
        refreshUi();

        monitor = new ActivityCallback(this);
        PowerService.api.addListener(monitor);

        PowerStats.api.queryLatest(new RecordsListener<ChargeRecord>() {
            @Override
            public void onResult(ChargeRecord record) {
                if (record != null) {
                    viewBinding.valueText.setVisibility(View.VISIBLE);
                    viewBinding.valueText.setText(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + record.getLevel()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + DateTimeUtils.INSTANCE.formatDuration(System.currentTimeMillis() - record.getTimeMillis())
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    viewBinding.valueText.setVisibility(View.GONE);
                }
            }
        });

        PowerStats.api.collectBatteryHistory(
                System.currentTimeMillis() - WEEK_MILLIS,
                System.currentTimeMillis(),
                (RecordsListener) new EntriesListener());

        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        tx.replace(R.id.fragmentContainer, new BatteryTimeFragment());
        tx.commitAllowingStateLoss();

        bindListeners(binding);
        reportUsage();
    }

    public final void requestBatteryPermission() {
        BatteryPrompt.INSTANCE.show(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                requestIgnoreBatteryOptimization(BatteryAnalysisActivity.this);
                viewBinding.guideContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BatteryPermissionGuideActivity.launcher.launch(BatteryAnalysisActivity.this);
                    }
                }, 500L);
                return Unit.INSTANCE;
            }
        }, NoOpAction.INSTANCE);
    }

    public final void reportUsage() {
        String token = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (token != null) {
            authToken = token;
        }
        String source = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (source != null) {
            reportSource = source;
        }
        SessionParams params = new SessionParams();
        params.setReferrer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.setSerial(reportSource);
        params.setAuthToken(authToken);
        params.createReporter().report();
    }

    public final void updatePercent(int percent) {
        viewBinding.percentText.setText(String.valueOf(percent));
        viewBinding.progressBar.setProgress(percent);
    }

    public final void selectOverviewTab() {
        viewBinding.titleText.setSelected(true);
    }

    public final void refreshUi() {
        if (batteryStatus == null) {
            return;
        }
        batteryLevel = batteryStatus == null ? 10 : batteryStatus.getCapacity();
        TextView detail = viewBinding.detailText;
        BatteryInfo info = batteryStatus;
        Intrinsics.checkNotNull(info);
        detail.setText(Intrinsics.stringPlus(
                DecimalFormatter.formatDecimal(info.getLiveTime() / 1000F),
                StringDecoder.decode(new byte[]{}, new byte[]{})));

        TextView footer = viewBinding.footerText;
        info = batteryStatus;
        Intrinsics.checkNotNull(info);
        footer.setText(((int) (info.getLevel() * batteryLevel / 100)) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        TextView status = viewBinding.statusText;
        info = batteryStatus;
        Intrinsics.checkNotNull(info);
        status.setText(Intrinsics.stringPlus(
                DecimalFormatter.formatDecimal(info.getTemperature() / 10F),
                StringDecoder.decode(new byte[]{}, new byte[]{})));

        updatePercent(batteryLevel);
        viewBinding.summaryLayout.removeAllViews();
        viewBinding.summaryLayout.setVisibility(View.GONE);
    }

    public final void bindListeners(DetailPageBinding binding) {
        binding.iconView.setOnClickListener(view -> onCloseClick(BatteryAnalysisActivity.this, view));

        FragmentManager fm = getSupportFragmentManager();
        viewBinding.titleText.setOnClickListener(view -> onOverviewClick(BatteryAnalysisActivity.this, fm, view));
        viewBinding.subtitleText.setOnClickListener(view -> onDetailClick(BatteryAnalysisActivity.this, fm, view));
    }

    public static final void onCloseClick(BatteryAnalysisActivity host, View view) {
        host.finish();
    }

    public static final void onOverviewClick(BatteryAnalysisActivity host, FragmentManager fm, View view) {
        if (host.overviewTabSelected) {
            return;
        }
        host.overviewTabSelected = true;
        host.detailTabSelected = false;
        FragmentTransaction tx = fm.beginTransaction();
        if (host.overviewFragment == null) {
            host.overviewFragment = BatteryTimeFragment.factory.newInstance();
        }
        Intrinsics.checkNotNull(host.overviewFragment);
        tx.replace(R.id.fragmentContainer, host.overviewFragment);
        tx.commitAllowingStateLoss();
        host.viewBinding.titleText.setSelected(true);
        host.viewBinding.subtitleText.setSelected(false);
        host.viewBinding.subtitleText.setBackground(null);
        host.viewBinding.titleText.setBackground(host.getDrawable(R.drawable.tabSelectedBackground));
    }

    public static final void onDetailClick(BatteryAnalysisActivity host, FragmentManager fm, View view) {
        if (host.detailTabSelected) {
            return;
        }
        host.overviewTabSelected = false;
        host.detailTabSelected = true;
        FragmentTransaction tx = fm.beginTransaction();
        if (host.detailFragment == null) {
            host.detailFragment = BatteryUsageFragment.factory.newInstance();
        }
        Intrinsics.checkNotNull(host.detailFragment);
        tx.replace(R.id.fragmentContainer, host.detailFragment);
        tx.commitAllowingStateLoss();
        host.viewBinding.titleText.setSelected(false);
        host.viewBinding.subtitleText.setSelected(true);
        host.viewBinding.titleText.setBackground(null);
        host.viewBinding.subtitleText.setBackground(host.getDrawable(R.drawable.tabSelectedBackground));
    }

    @RequiresApi(api = 23)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == batteryRequestCode) {
            Object service = getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (service == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (((PowerManager) service).isIgnoringBatteryOptimizations(getPackageName())) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                requestBatteryPermission();
            } else {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == writeSettingsRequestCode) {
            Settings.System.canWrite(this);
        }
    }

    public final void requestIgnoreBatteryOptimization(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), getPackageName(), null));
            intent.setFlags(268468224);
            activity.startActivityForResult(intent, batteryRequestCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (monitor != null) {
            PowerService.api.removeListener(monitor);
        }
    }

    public static final class ActivityCompanion {
        public ActivityCompanion() {
        }

        public ActivityCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context, String referrer, String token) {
            Intent intent = new Intent(context, BatteryAnalysisActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), referrer);
            context.startActivity(intent);
        }

        public final long getWeekMillis() {
            return BatteryAnalysisActivity.getWeekMillis();
        }

        public final long getDayMillis() {
            return BatteryAnalysisActivity.getDayMillis();
        }

        public final List<DailyStat> getEntries() {
            return BatteryAnalysisActivity.getEntries();
        }
    }

    public static final ActivityCompanion companion = new ActivityCompanion(null);
    // The fragments reach the companion as Companion.
    public static final ActivityCompanion Companion = companion;

    public static final long getWeekMillis() {
        return WEEK_MILLIS;
    }

    public static final long getDayMillis() {
        return DAY_MILLIS;
    }

    public static final List<DailyStat> getEntries() {
        return entries;
    }

}
