/*
 * Keeps three shared Gson instances, each built by its factory the first time its getter is
 * called, through Kotlin lazy delegates. Kotlin's default lazy mode is synchronized, so each
 * factory runs at most once even under concurrent first use. The toJson helpers serialize with the
 * compact variant that drops nulls, the variant that keeps nulls, or the pretty-printing variant.
 * toJsonDefault turns a Kotlin default-argument mask into a plain flag.
 */
package com.app.core.util;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GsonHolder {
   @NotNull
   public static final Lazy plainGson$delegate = LazyKt.lazy((Function0)PlainGsonFactory.INSTANCE);
   @NotNull
   public static final Lazy nullGson$delegate = LazyKt.lazy((Function0)NullGsonFactory.INSTANCE);
   @NotNull
   public static final Lazy prettyGson$delegate = LazyKt.lazy((Function0)PrettyGsonFactory.INSTANCE);

   @NotNull
   public static final Gson getPlainGson() {
      return (Gson)plainGson$delegate.getValue();
   }

   @NotNull
   public static final Gson getNullGson() {
      return (Gson)nullGson$delegate.getValue();
   }

   @NotNull
   public static final Gson getPrettyGson() {
      return (Gson)prettyGson$delegate.getValue();
   }

   @NotNull
   public static final Gson getGson(boolean plain) {
      // With plain true, null fields are left out; with false, they appear as null. For an object
      // whose only field name is null, the output is {} versus {"name":null}.
      return plain ? getPlainGson() : getNullGson();
   }

   @NotNull
   public static final String toJson(@Nullable Object src, boolean plain) {
      return getGson(plain).toJson(src);
   }

   // Default-argument bridge: bit 0 of the mask means "plain" was omitted and defaults to true.
   public static String toJsonDefault(Object src, boolean plain, int mask, Object unused) {
      if ((mask & 1) != 0) {
         plain = true;
      }

      return toJson((Object)src, plain);
   }

   @NotNull
   public static final String toPrettyJson(@Nullable Object src) {
      Gson gson = getPrettyGson();
      return gson.toJson(src);
   }
}
