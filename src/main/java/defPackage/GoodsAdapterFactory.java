/*
 * Shared stateless factory: each invoke builds a new VipGoodsAdapter, and INSTANCE is the one
 * reusable function object.
 */
package defPackage;

import app.vip.ui.VipGoodsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoodsAdapterFactory extends Lambda<VipGoodsAdapter> implements Function0<VipGoodsAdapter> {

    public static final GoodsAdapterFactory INSTANCE = new GoodsAdapterFactory();

    public GoodsAdapterFactory() {
        super(0);
    }

    @Override
    public final VipGoodsAdapter invoke() {
        // Mask 1 on this default-argument constructor makes the first int take its default, so the
        // 0 passed is not used.
        return new VipGoodsAdapter(0, 1, null);
    }
}
