/*
 * Writes the timestamp, signature and account id used by SignedRequest.signLogs into the log
 * upload body. signLogs builds the signature from the same account id and timestamp, so the body
 * carries exactly the values that were signed.
 */
package app.core.base.request;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ad.loader.impl.StringDecoder;

/**
 * 签名信息填充器
 * <p>
 * 用于填充日志请求的签名相关信息，包括时间戳、签名值和用户ID。
 * 
 * @param timestamp 请求时间戳
 * @param signature 请求签名
 * @param userId 用户标识
 */
public final class SignatureFiller extends Lambda<Unit> implements Function1<JSONObject, Unit> {
   /** 请求时间戳 */
   public final long timestamp;
   /** 请求签名 */
   public final String signature;
   /** 用户ID */
   public final String userId;

   /**
    * The timestamp stays a long and is written as a number, while signLogs signed its decimal
    * string form.
    */
   public SignatureFiller(long timestamp, String signature, String userId) {
      super(1);
      this.timestamp = timestamp;
      this.signature = signature;
      this.userId = userId;
   }

   @Override
   public final Unit invoke(JSONObject json) {
      fill(json);
      return Unit.INSTANCE;
   }

   /**
    * 填充签名信息
    * <p>
    * 将时间戳、签名值和用户ID添加到JSON对象中。
    * 
    * @param json 需要填充的JSON对象
    */
   public final void fill(JSONObject json) {
      try {
         json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
         json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
         json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
      } catch (Throwable e) {
         // Rethrows the original throwable without wrapping.
         throw sneakyThrow(e);
      }
   }

   // 原样抛出受检异常，不做包装
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
