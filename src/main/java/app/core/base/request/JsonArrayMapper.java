/*
 * Turns a raw response object into a JSONArray by delegating to VipGoodsGroupParser;
 * SignedRequest.toJsonArray uses the shared INSTANCE as its response mapper.
 */
package app.core.base.request;

import app.core.base.vip.VipGoodsGroupParser;

import org.json.JSONArray;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JsonArrayMapper extends Lambda<JSONArray> implements Function1<Object,JSONArray> {
   public static final JsonArrayMapper INSTANCE = new JsonArrayMapper();

   public JsonArrayMapper() {
      super(1);
   }

   @Override
   public final JSONArray invoke(Object response) {
      return VipGoodsGroupParser.INSTANCE.parseJsonArray(response);
   }
}
