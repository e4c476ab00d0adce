/*
 * Kotlin zero-argument function object whose invoke returns a new, empty, mutable VipOrder list on
 * every call; INSTANCE lets callers share one factory.
 */
package com.brilaria.lazyprofit.activity;

import com.brilaria.lazyprofit.bean.VipOrder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VipOrderListFactory extends Lambda<List<VipOrder>> implements Function0<List<VipOrder>> {
   public static final VipOrderListFactory INSTANCE = new VipOrderListFactory();

   public VipOrderListFactory() {
      super(0);
   }

   @Override
   public final List<VipOrder> invoke() {
      return new ArrayList<>();
   }
}
