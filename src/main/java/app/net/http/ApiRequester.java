/*
 * Builds a JSON request body, signs it, posts it through HttpEngine and unwraps one value from the
 * JSON envelope of the reply. request nests an optional base object from dataProvider, lets the
 * caller add parameters, digests the serialized body and, when signer is set, turns that digest
 * into a header; the digest is also appended to the URL. A reply passes only with HTTP 200 and a
 * state of 1, otherwise a ValidationException carries a negative local code or the server's state.
 * Every throwable leaves request through sneakyThrow.
 */
package app.net.http;

import android.util.ArrayMap;
import android.util.Log;

import ad.loader.impl.StringDecoder;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.Charsets;

public final class ApiRequester {

    /**
     * Compile-time false, so every logging branch below is skipped.
     */
    public static final boolean DEBUG = false;
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Optional; when null, or when it returns null, no base object is nested in the body.
     */
    public static Function0<? extends JSONObject> dataProvider;
    /**
     * Receives the decoded prefix joined with the body digest; a null result means no header is
     * added.
     */
    public static Function1<? super String, String> signer;

    public static final void setDataProvider(Function0<? extends JSONObject> provider) {
        dataProvider = provider;
    }

    /**
     * Posts the JSON parameters to the given API and returns the value picked from the response's data.
     */
    @SuppressWarnings("unchecked")
    public static final <T> T request(String api, Function1<? super JSONObject, Unit> paramsProvider, Function1<Object, ? extends T> dataExtractor) throws ValidationException {
        // Catches every Throwable so that checked exceptions from callbacks or the engine rethrow
        // unchanged through sneakyThrow.
        try {
            JSONObject jsonObject = new JSONObject();


            if(dataProvider != null) {
                JSONObject basic = dataProvider.invoke();
                if(basic != null) {
                    if(DEBUG) {
                        Log.i(logTag, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), basic));
                    }
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), basic);
                }
            }


            // Runs after the base object is stored, so the caller can read it or replace it under
            // the same key.
            paramsProvider.invoke(jsonObject);


            if (DEBUG) {
                Log.i(logTag, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject));
            }
            // Serialized once; the same string is digested and sent, so the signature always
            // matches the bytes posted.
            String paramsRaw = jsonObject.toString();
            String sign = DigestUtil.digest(paramsRaw.getBytes(Charsets.UTF_8));
            String hash = StringDecoder.decode(new byte[]{}, new byte[]{});


            ArrayMap<String, String> headers = new ArrayMap<String, String>();
            if (signer != null) {
                String ck = signer.invoke(Intrinsics.stringPlus(hash, sign));
                if (ck != null) {
                    if (DEBUG) {
                        Log.i(logTag, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), ck));
                    }
                    String s = headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ck);
                }
            } 

            // The digest also travels in the URL, after a decoded separator string.
            api += StringDecoder.decode(new byte[]{}, new byte[]{}) + sign;
            if (DEBUG) {
                Log.i(logTag, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), api));
            }

            HttpEngine.RequestResult result;
            try {
                long start = System.currentTimeMillis();
                result = HttpEngine.getInstance().sendRequest(/*api*/api
                        , /*params*/paramsRaw.getBytes(Charsets.UTF_8), 1, /*header  map*/headers);
                // A null engine result maps to -996; an IllegalArgumentException from the engine
                // maps to -998 carrying its message.
                if (result == null) {
                    throw new ValidationException(-996, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (DEBUG) {
                    Log.d(logTag, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), (System.currentTimeMillis() - start)));
                }
            } catch (IllegalArgumentException e) {
                throw new ValidationException(-998, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage()));
            }


            if (DEBUG) {
                Log.i(logTag, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), result.httpCode));
            }
            // Only exactly 200 passes; any other code, other 2xx included, raises -993 with the
            // code as the message.
            switch (result.httpCode) {
                case 200:
                    break;
                default:
                    throw new ValidationException(-993, String.valueOf(result.httpCode));
            }


            String content;
            try {
                // Keeps the catch below legal; the charset overload never throws it.
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                //noinspection ConstantConditions
                if (DEBUG) {
                    Log.e(logTag, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), result.body == null ? null : result.body.toString()));
                }
                content = result.body == null ? null : new String(result.body, Charsets.UTF_8);
                if (content == null) {
                    throw new ValidationException(-997, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } catch (UnsupportedEncodingException e) {
                throw new ValidationException(-995, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }


            try {
                // Malformed content, or any JSONException below, is reported as -995.
                JSONObject jsonRootObj = new JSONObject(content);
                // optInt yields 0 for a missing or non-numeric value, so an envelope without a
                // state counts as a failure.
                int state = jsonRootObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String msg = jsonRootObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (DEBUG) {
                    Log.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + state + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}) + content + "]");
                }
                if (state != 1) {
                    // State 44007 also posts true to the shared FlagLiveData before the exception
                    // is thrown.
                    if(state == 44007) {
                        FlagLiveData.shared.postValue(Boolean.TRUE);
                    }
                    throw new ValidationException(state, jsonRootObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }


                // opt returns null only for a missing key (-994); a JSON null comes back as
                // JSONObject.NULL and passes this check.
                Object data = jsonRootObj.opt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (data == null) {
                    throw new ValidationException(-994, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }


                // The envelope message is copied into object data so the extractor can read it
                // alongside the payload.
                if(data instanceof JSONObject) {
                    ((JSONObject) data).put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                }


                // The extractor's result replaces data; a null result is also reported as -994.
                data = dataExtractor.invoke(data);


                if (data == null) {
                    throw new ValidationException(-994, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }


                // Unchecked cast; a wrong type shows up as a ClassCastException where the caller
                // uses the result.
                return (T) data;
            } catch (JSONException e) {
                throw new ValidationException(-995, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isDebug() {
        return DEBUG;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        // The cast to X is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (X) thrown;
    }
}
