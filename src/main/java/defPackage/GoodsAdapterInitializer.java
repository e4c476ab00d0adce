/*
 * Creates a new GoodsAdapter on every invoke. The single shared INSTANCE holds no state, so any
 * caller can reuse it.
 */
package defPackage;

import app.vip.ui.GoodsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoodsAdapterInitializer extends Lambda<GoodsAdapter> implements Function0<GoodsAdapter> {
    public static final GoodsAdapterInitializer INSTANCE = new GoodsAdapterInitializer();

    public GoodsAdapterInitializer() {
        super(0);
    }

    @Override
    public final GoodsAdapter invoke() {
        return new GoodsAdapter(0, 1, null);
    }
}
