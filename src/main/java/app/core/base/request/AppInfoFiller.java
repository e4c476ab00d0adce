/*
 * Adds the configured account id and session token to a JSON request body;
 * SignedRequest.toJsonArray passes the shared INSTANCE to ApiHelper.requestApi as the body filler
 * for the list request.
 */
package app.core.base.request;

import app.core.AppConfigHolder;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ad.loader.impl.StringDecoder;

/**
 * 应用信息填充器
 * <p>
 * 用于填充请求的基础信息，包括用户ID和访问令牌。
 */
public final class AppInfoFiller extends Lambda<Unit> implements Function1<JSONObject, Unit> {
   /** 单例实例 */
   public static final AppInfoFiller INSTANCE = new AppInfoFiller();

   public AppInfoFiller() {
      // Arity 1 matches the single JSONObject argument taken by invoke.
      super(1);
   }

   @Override
   public final Unit invoke(JSONObject json) {
      fill(json);
      return Unit.INSTANCE;
   }

   /**
    * 填充应用信息
    * <p>
    * 将用户ID和访问令牌添加到JSON对象中。
    * 
    * @param json 需要填充的JSON对象
    */
   public final void fill(JSONObject json) {
      try {
         // Both values are read from the config at call time, so each body carries the current
         // account; org.json's put removes the key instead of storing a null value.
         json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfigHolder.Companion.getConfig().getAccountId());
         json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfigHolder.Companion.getConfig().getSessionToken());
      } catch (Throwable e) {
         // Any throwable from put is rethrown as is, without wrapping.
         throw sneakyThrow(e);
      }
   }

   // 原样抛出受检异常，不做包装
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
