package app.core.main.calc;

import app.equity.EquitySnapshot;

import com.brilaria.lazyprofit.bean.Equity;

import java.util.List;

public interface EquityCalculator {

    /**
     * 计算方法
     *
     * @param equityList the equity list
     * @return the equity snapshot
     */
    EquitySnapshot calculate(List<Equity> equityList);
}
