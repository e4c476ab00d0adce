/*
 * Converts a raw response into an EquityLogId through VipGoodsGroupParser.parseLogId; signLogs
 * uses the shared INSTANCE as the mapper for the log upload reply.
 */
package app.core.base.request;

import app.core.base.vip.VipGoodsGroupParser;

import com.brilaria.lazyprofit.bean.EquityLogId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogIdMapper extends Lambda<EquityLogId> implements Function1<Object,EquityLogId> {
   public static final LogIdMapper INSTANCE = new LogIdMapper();

   public LogIdMapper() {
      super(1);
   }

   @Override
   public final EquityLogId invoke(Object response) {
      return VipGoodsGroupParser.INSTANCE.parseLogId(response);
   }
}
