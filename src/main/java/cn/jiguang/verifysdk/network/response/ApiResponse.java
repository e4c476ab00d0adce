/*
 * Holds one parsed API reply. parse reads a code, a message and an encrypted field from JSON, then
 * decrypts that field with AesCrypto using the given key. A code of 0 fills token and nonce, and
 * 30002 appends strings to items. Any exception stops parsing, is logged, and leaves whatever
 * fields were already set.
 */
package cn.jiguang.verifysdk.network.response;

import cn.jiguang.verifysdk.crypto.rsa.AesCrypto;
import cn.jiguang.verifysdk.util.Logger;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 接口返回的实体类：code 为 0 时从解密内容里解析出 token 和 nonce，
 * code 为 30002 时从解密内容里解析出一个列表
 * */
public class ApiResponse {
    /**
     * Stays -1 if parse was never called or failed before the code was read.
     */
    public int code = -1;
    public String message;
    public String token;
    public String nonce;
    public String encryptedData;
    /**
     * parse never clears this list, so parsing two code-30002 replies into one object appends to
     * the earlier entries.
     */
    public  ArrayList<String> items = new ArrayList<String>();
    public int getCode() {
        return code;
    }
    public void parse(String jsonString, String aesKey) {
        try {
            JSONObject result = new JSONObject(jsonString);
            code = result.optInt(StringDecoder.decode(new byte[]{7,0x26,6,0x36,0x19,0x37},new byte[]{}));
            message = result.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            encryptedData = result.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            // Decryption runs for every code, and for codes other than 0 and 30002 its result is
            // unused. If it returns null, building a JSONObject from it throws, and token, nonce
            // or items stay unset.
            String  decryptData = AesCrypto.decrypt(encryptedData,aesKey);
            if (code ==0) { //从解密内容里解析出来token和nonce
                JSONObject data = new JSONObject(decryptData);
                token = data.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
                nonce = data.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            }else if (code ==30002) { //从解密内容里解析出列表
                JSONArray arr = new JSONObject(decryptData).optJSONArray(StringDecoder.decode(new byte[]{},new byte[]{}));
                // A missing array leaves arr null, so the loop throws and the catch below logs it.
                for (int i = 0; i < arr.length(); i++) {
                    items.add(arr.optString(i));
                }
            }
        } catch (Throwable e) {
            Logger.noticeStub(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}) + e.getMessage());
        }
    }
    public String getMessage() {
        return message;
    }
    public String getToken() {
        return token;
    }
    public String getNonce() {
        return nonce;
    }
    public ArrayList<String> getItems() {
        return items;
    }
}
