/*
 * Builds GsonHolder's plain Gson from an unconfigured builder, giving compact output, and is
 * invoked once through the lazy delegate.
 */
package com.app.core.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class PlainGsonFactory extends Lambda<Gson> implements Function0<Gson> {
   @NotNull
   public static final PlainGsonFactory INSTANCE = new PlainGsonFactory();

   public PlainGsonFactory() {
      super(0);
   }

   @Override
   @NotNull
   public final Gson invoke() {
      // The builder's defaults skip null fields and write everything on one line.
      return (new GsonBuilder()).create();
   }
}
