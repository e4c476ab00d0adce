package app.cache.store;

import dradaRo.cysaTro.oioymmD.carrier.ProcessNameResolver;

public class PrefixProvider {
    public static String getPrefix() {
        return ProcessNameResolver.getProcessName();
    }
}
