package app.core.main.config;

import app.core.common.vip.EquityCollector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppSettings extends Lambda<EquityCollector>
        implements Function0<EquityCollector> {

    public static final AppSettings INSTANCE = new AppSettings();

    public AppSettings() {
        super(0);
    }

    @Override
    public final EquityCollector invoke() {
        return new EquityCollector();
    }
}
