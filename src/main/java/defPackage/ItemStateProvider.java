/*
 * A zero-argument Kotlin function that builds a new VipGoodsAdapter2 on every invoke. It holds no
 * state, so the single INSTANCE can be shared.
 */
package defPackage;

import app.vip.ui.VipGoodsAdapter2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemStateProvider extends Lambda<VipGoodsAdapter2> implements Function0<VipGoodsAdapter2> {
  public static final ItemStateProvider INSTANCE = new ItemStateProvider();

  public ItemStateProvider() {
    super(0);
  }

  @Override
  public final VipGoodsAdapter2 invoke() {
    return new VipGoodsAdapter2(0, 1, null);
  }
}
