/*
 * Holds the values gathered by SignedRequest.signRequest and writes them into the JSON body of the
 * signing request. The constructor only stores its arguments, and fill does the work when invoke
 * receives the body object. The fixed fields go in first, then an optional sequence number, a
 * fresh timestamp and the nested app and device object, and last every entry of signedParams under
 * its own key.
 */
package app.core.base.request;

import app.equity.EquityTarget;

import java.util.Map;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ad.loader.impl.StringDecoder;

/**
 * 参数填充器
 * <p>
 * 用于填充权益签名请求的参数，包括权益信息、用户信息、签名信息等。
 * 
 * @param userId 用户标识
 * @param signature 请求签名
 * @param accessToken 访问令牌
 * @param data 权益数据
 * @param equityTarget 权益目标对象
 * @param code 状态码
 * @param sequence 序列号
 * @param params 应用与设备信息
 * @param signedParams 参与签名的参数
 */
public final class ParamsFiller extends Lambda<Unit> implements Function1<JSONObject, Unit> {
   /** 用户ID */
   public final String userId;
   /** 请求签名 */
   public final String signature;
   /** 访问令牌 */
   public final String accessToken;
   /** 权益数据 */
   public final String data;
   /** 权益目标对象 */
   public final EquityTarget equityTarget;
   /** 状态码 */
   public final Integer code;
   /** 序列号 */
   public final int sequence;
   /** 应用与设备信息 */
   public final JSONObject params;
   /** 参与签名的参数 */
   public final Map<String, String> signedParams;

   public ParamsFiller(String userId, String signature, String accessToken, String data,
             EquityTarget equityTarget, Integer code, int sequence,
             JSONObject params, Map<String, String> signedParams) {
      // Arity 1 for the single JSONObject argument of invoke.
      super(1);
      this.userId = userId;
      this.signature = signature;
      this.accessToken = accessToken;
      this.data = data;
      this.equityTarget = equityTarget;
      this.code = code;
      this.sequence = sequence;
      this.params = params;
      this.signedParams = signedParams;
   }

   @Override
   public final Unit invoke(JSONObject json) {
      fill(json);
      return Unit.INSTANCE;
   }

   /**
    * 填充参数信息
    * <p>
    * 将用户ID、签名、访问令牌、权益数据等信息添加到JSON对象中，
    * 形成完整的权益签名请求。
    * 
    * @param json 需要填充的JSON对象
    */
   public final void fill(JSONObject json) {
      try {
         json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
         json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), signature);
         json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accessToken);
         json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
         // equityTarget must be non-null here, or getEquityName throws and the exception reaches
         // the caller unchanged.
         json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), equityTarget.getEquityName());
         json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);

         // 只在序列号有效时添加序列号字段
         if (sequence != -1) {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sequence);
         }

         // This timestamp is taken when fill runs, so it can differ from the one signRequest
         // already placed in signedParams.
         long timestamp = System.currentTimeMillis();
         json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
         json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);

         // These entries are written last, so a signedParams key equal to one of the keys above
         // overwrites the earlier value.
         for (Map.Entry<String, String> entry : signedParams.entrySet()) {
            json.put(entry.getKey(), entry.getValue());
         }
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
