package trade.battery.matrices.batteryanalysis.ui;

import java.util.List;

import app.power.DailyStat;
import app.power.callback.RecordsListener;

public final class EntriesListener implements RecordsListener<List<DailyStat>> {
    @Override
    public void onResult(List<DailyStat> stats) {
        BatteryAnalysisActivity.companion.getEntries().clear();
        BatteryAnalysisActivity.companion.getEntries().addAll(stats);
    }
}
