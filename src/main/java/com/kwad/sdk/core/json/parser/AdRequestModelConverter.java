/*
 * Copies an AdRequestModel's fields to and from a JSONObject, each field under its own key
 * returned by a StringDecoder.decode call. fromJson reads with org.json's opt getters, so an
 * absent key gives a default value instead of throwing. toJson writes only the fields that differ
 * from those defaults, and writes the item array with no check. The two instance methods satisfy
 * JsonParser by casting the generic JsonModel and passing it to the static pair, so a caller
 * holding only a JsonParser reaches the same logic.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.request.model.AdRequestModel;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Holds no state: every member reads or writes only its arguments, so one instance can serve any
 * number of models, and the static methods can be called without one.
 */
public final class AdRequestModelConverter implements JsonParser {
   /**
    * Overwrites every mapped field of model from json. A null json returns at once and leaves
    * model as it was. A non-null json that has none of the keys still resets each string field to
    * "", each number to 0 and itemArray to null, because those are the opt getters' defaults for
    * missing keys. model must be non-null whenever json is non-null, or the first assignment
    * throws NullPointerException.
    */
   public static void fromJson(AdRequestModel model, JSONObject json) {
      if (json != null) {
         // optString turns a non-string value into its text, so a stored number 5 arrives in this
         // String field as "5".
         model.firstText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.firstText == JSONObject.NULL) {
            model.firstText = "";
         }

         // Each opt call stands alone, so a missing or wrongly typed value under one key only
         // defaults that field and never stops the reads that follow.
         model.secondText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.secondText == JSONObject.NULL) {
            model.secondText = "";
         }

         model.thirdText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.thirdText == JSONObject.NULL) {
            model.thirdText = "";
         }

         model.fourthText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.fourthText == JSONObject.NULL) {
            model.fourthText = "";
         }

         model.fifthText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.fifthText == JSONObject.NULL) {
            model.fifthText = "";
         }

         model.sixthText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.sixthText == JSONObject.NULL) {
            model.sixthText = "";
         }

         model.seventhText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.seventhText == JSONObject.NULL) {
            model.seventhText = "";
         }

         model.eighthText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.eighthText == JSONObject.NULL) {
            model.eighthText = "";
         }

         // optInt turns a numeric string such as "12" into 12 and cuts a double such as 3.9 down
         // to 3. A missing or non-numeric value gives 0, which toJson later treats as absent.
         model.firstNumber = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
         model.secondNumber = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
         model.ninthText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.ninthText == JSONObject.NULL) {
            model.ninthText = "";
         }

         model.tenthText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.tenthText == JSONObject.NULL) {
            model.tenthText = "";
         }

         model.thirdNumber = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
         model.fourthNumber = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
         model.fifthNumber = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
         model.sixthNumber = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
         model.eleventhText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.eleventhText == JSONObject.NULL) {
            model.eleventhText = "";
         }

         model.twelfthText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.twelfthText == JSONObject.NULL) {
            model.twelfthText = "";
         }

         model.thirteenthText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.thirteenthText == JSONObject.NULL) {
            model.thirteenthText = "";
         }

         model.seventhNumber = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
         model.fourteenthText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.fourteenthText == JSONObject.NULL) {
            model.fourteenthText = "";
         }

         model.fifteenthText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.fifteenthText == JSONObject.NULL) {
            model.fifteenthText = "";
         }

         model.sixteenthText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.sixteenthText == JSONObject.NULL) {
            model.sixteenthText = "";
         }

         model.seventeenthText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.seventeenthText == JSONObject.NULL) {
            model.seventeenthText = "";
         }

         // Unlike the other fields, a missing key or a value that is not a JSONArray leaves
         // itemArray null rather than an empty default.
         model.itemArray = json.optJSONArray(StringDecoder.decode(new byte[0], new byte[0]));
         model.eighteenthText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.eighteenthText == JSONObject.NULL) {
            model.eighteenthText = "";
         }

         model.eighthNumber = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
         model.nineteenthText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.nineteenthText == JSONObject.NULL) {
            model.nineteenthText = "";
         }

         model.twentiethText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.twentiethText == JSONObject.NULL) {
            model.twentiethText = "";
         }

         model.twentyFirstText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.twentyFirstText == JSONObject.NULL) {
            model.twentyFirstText = "";
         }

         // This is the only field read as a long, so a value beyond the int range such as
         // 3000000000 keeps its full size here.
         model.longNumber = json.optLong(StringDecoder.decode(new byte[0], new byte[0]));
         model.twentySecondText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.twentySecondText == JSONObject.NULL) {
            model.twentySecondText = "";
         }

         model.twentyThirdText = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (model.twentyThirdText == JSONObject.NULL) {
            model.twentyThirdText = "";
         }

      }
   }

   /**
    * Merges model into json, or into a new JSONObject when json is null, and returns the object it
    * wrote to. Keys already present in a supplied json stay unless one of the writes below
    * replaces them. Empty strings and zero numbers are skipped, so a model filled by fromJson from
    * an empty object adds no keys apart from whatever the unguarded item-array write adds.
    */
   public static JSONObject toJson(AdRequestModel model, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      // Only non-null, non-empty text is written. A field set to "" by a missing key in fromJson
      // therefore stays absent on output instead of appearing as an empty string.
      if (model.firstText != null && !model.firstText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.firstText);
      }

      if (model.secondText != null && !model.secondText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.secondText);
      }

      if (model.thirdText != null && !model.thirdText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.thirdText);
      }

      if (model.fourthText != null && !model.fourthText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.fourthText);
      }

      if (model.fifthText != null && !model.fifthText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.fifthText);
      }

      if (model.sixthText != null && !model.sixthText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.sixthText);
      }

      if (model.seventhText != null && !model.seventhText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.seventhText);
      }

      if (model.eighthText != null && !model.eighthText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.eighthText);
      }

      // Zero is skipped, so a real 0 cannot be told apart from a missing value. Reading a key
      // whose value is 0 and writing the model back drops that key.
      if (model.firstNumber != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.firstNumber);
      }

      if (model.secondNumber != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.secondNumber);
      }

      if (model.ninthText != null && !model.ninthText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.ninthText);
      }

      if (model.tenthText != null && !model.tenthText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.tenthText);
      }

      if (model.thirdNumber != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.thirdNumber);
      }

      if (model.fourthNumber != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.fourthNumber);
      }

      if (model.fifthNumber != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.fifthNumber);
      }

      if (model.sixthNumber != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.sixthNumber);
      }

      if (model.eleventhText != null && !model.eleventhText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.eleventhText);
      }

      if (model.twelfthText != null && !model.twelfthText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.twelfthText);
      }

      if (model.thirteenthText != null && !model.thirteenthText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.thirteenthText);
      }

      if (model.seventhNumber != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.seventhNumber);
      }

      if (model.fourteenthText != null && !model.fourteenthText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.fourteenthText);
      }

      if (model.fifteenthText != null && !model.fifteenthText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.fifteenthText);
      }

      if (model.sixteenthText != null && !model.sixteenthText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.sixteenthText);
      }

      if (model.seventeenthText != null && !model.seventeenthText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.seventeenthText);
      }

      // This write has no guard, so it runs even when fromJson left itemArray null. What
      // JsonUtils.putValue does with a null value decides whether the key appears in the output.
      JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.itemArray);
      if (model.eighteenthText != null && !model.eighteenthText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.eighteenthText);
      }

      if (model.eighthNumber != 0) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.eighthNumber);
      }

      if (model.nineteenthText != null && !model.nineteenthText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.nineteenthText);
      }

      if (model.twentiethText != null && !model.twentiethText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.twentiethText);
      }

      if (model.twentyFirstText != null && !model.twentyFirstText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.twentyFirstText);
      }

      // The long field is compared with 0L in the same way as the int fields, so a zero long is
      // left out as well.
      if (model.longNumber != 0L) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.longNumber);
      }

      if (model.twentySecondText != null && !model.twentySecondText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.twentySecondText);
      }

      if (model.twentyThirdText != null && !model.twentyThirdText.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), model.twentyThirdText);
      }

      // When json was non-null, this is the same reference the caller passed in, so that caller
      // already holds the filled object.
      return result;
   }

   /**
    * JsonParser entry point for reading. The cast throws ClassCastException if model is not an
    * AdRequestModel, before any field is read.
    */
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      fromJson((AdRequestModel) model, json);
   }

   /**
    * JsonParser entry point for writing. It casts the same way as parseJson, so a model of another
    * type fails before json is touched.
    */
   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((AdRequestModel) model, json);
   }
}
