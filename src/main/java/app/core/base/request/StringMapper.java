/*
 * Maps a raw response to a String through VipGoodsGroupParser.parseString; signRequest uses the
 * shared INSTANCE, and its result becomes signRequest's return value.
 */
package app.core.base.request;

import app.core.base.vip.VipGoodsGroupParser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringMapper extends Lambda<String> implements Function1<Object,String> {
   public static final StringMapper INSTANCE = new StringMapper();

   public StringMapper() {
      super(1);
   }

   @Override
   public final String invoke(Object response) {
      return VipGoodsGroupParser.INSTANCE.parseString(response);
   }
}
