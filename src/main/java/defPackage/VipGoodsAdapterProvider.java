/*
 * A zero-argument Kotlin function that builds a new VipGoodsAdapter on every invoke. It holds no
 * state, so the single INSTANCE can be shared.
 */
package defPackage;

import app.vip.ui.VipGoodsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VipGoodsAdapterProvider extends Lambda<VipGoodsAdapter> implements Function0<VipGoodsAdapter> {
  public static final VipGoodsAdapterProvider INSTANCE = new VipGoodsAdapterProvider();

  public VipGoodsAdapterProvider() {
    super(0);
  }

  @Override
  public final VipGoodsAdapter invoke() {
    return new VipGoodsAdapter(0, 1, null);
  }
}
