/*
 * Builds the indented Gson behind GsonHolder.toPrettyJson, created on first use through the lazy
 * delegate.
 */
package com.app.core.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PrettyGsonFactory extends Lambda<Gson> implements Function0<Gson> {
   @NotNull
   public static final PrettyGsonFactory INSTANCE = new PrettyGsonFactory();

   public PrettyGsonFactory() {
      super(0);
   }

   @Override
   @NotNull
   public final Gson invoke() {
      // Output is indented across several lines; serializeNulls is not set, so null fields are
      // still left out.
      return (new GsonBuilder()).setPrettyPrinting().create();
   }
}
