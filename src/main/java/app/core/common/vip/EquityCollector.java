package app.core.common.vip;

import com.brilaria.lazyprofit.bean.Equity;

import java.util.List;

import app.core.main.calc.EquityCalculator;
import app.equity.EquitySnapshot;
import app.equity.FrequencyEquity;
import app.equity.TimeEquity;
import sdk.core.AppContextHolder;

/**
 * Sums up the user's equities: the time-based one that runs longest and the count-based ones'
 * remaining times.
 */
public final class EquityCollector implements EquityCalculator {

    @Override
    public EquitySnapshot calculate(List<Equity> equityList) {
        EquitySnapshot snapshot = new EquitySnapshot();
        if (equityList == null) {
            return snapshot;
        }
        TimeEquity time = null;
        FrequencyEquity frequency = null;
        for (Equity equity : equityList) {
            if (equity == null) {
                continue;
            }
            if (equity.getTimes() > 0) {
                int times = equity.getTimes() + (frequency != null ? frequency.getTimes() : 0);
                frequency = new FrequencyEquity(equity.getEquityId(), equity.getEquityName(), times,
                        equity.getTimesEquityIds());
            }
            if (equity.getEndTime() > 0 && (time == null || equity.getEndTime() > time.getEndTime())) {
                time = new TimeEquity(equity.getEquityId(), equity.getEquityName(), equity.getEndTime(),
                        equity.getEquityIds());
            }
        }
        snapshot.setTimeEquity(time);
        snapshot.setFrequencyEquity(frequency);
        return snapshot;
    }

    /** The default VIP key of the goods query (VipRepository.resolveKey): the app's channel. */
    public String buildLogTag() {
        return AppContextHolder.getChannelId3();
    }
}
