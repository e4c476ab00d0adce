/*
 * Holds display and device toggles plus three integer levels, and pushes them to
 * DeviceControls.api from one of three sources: a preset object, values stored in RemotePrefs, or
 * values passed in by a caller. Three static preset objects are built once in the static
 * initializer, and a shared instance is created lazily through
 * SettingsController.getOrCreateInstance. applyToDisplay records preset ids 1 to 3 in the static
 * currentPreset only for those three objects, while loadAllSettings and applyValues always record
 * 4. Whenever the recorded id changes, the controller calls bootstrap on the SDK service holder
 * with the application context.
 */
package app.powersaving.profile.ui;

import android.util.Log;

import app.feature.api.SdkInitializer;
import ad.loader.impl.StringDecoder;
import app.battery.DeviceControls;
import app.battery.module.DebugFlags;
import app.powersaving.ui.SettingsLogger;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import sdk.ipc.prefs.RemotePrefs;
import sdk.core.AppContextHolder;

public final class PowerSavingSettings {
   public boolean autoEnabled;
   public boolean brightnessEnabled;
   public boolean contrastEnabled;
   public boolean denoiseEnabled;
   public boolean gammaEnabled;
   public boolean saturationEnabled;
   public boolean sharpnessEnabled;
   /**
    * Scaled by *255/100 before it reaches setRange, so the default 100 becomes 255 and 50 becomes
    * 127 after integer division.
    */
   public int brightness = 100;
   /**
    * Passed unchanged to isSet when contrastEnabled is true, not when sharpnessEnabled is; the
    * presets replace the default 30 with 30000 or 15000.
    */
   public int sharpness = 30;
   /**
    * Passed to clearFlag when saturationEnabled is true; the default preset keeps 30 here but
    * leaves saturationEnabled false, so it is not sent.
    */
   public int saturation = 30;
   public static final PowerSavingSettings defaultPreset;
   public static final PowerSavingSettings nightPreset;
   public static final PowerSavingSettings savingPreset;
   /**
    * Stays -1 until the first setPresetId call. It is declared before the static block, so it is
    * already -1 while the presets are built.
    */
   public static int currentPreset = -1;
   /**
    * Created before the static block runs, because static initializers run in source order; the
    * null marker argument is ignored.
    */
   public static final PowerSavingSettings.SettingsController controller = new PowerSavingSettings.SettingsController((DefaultConstructorMarker)null);

   static {
      // Each preset is built once per class load. applyToDisplay recognizes these objects by
      // reference, so changing them through the setters changes what preset ids 1 to 3 apply.
      PowerSavingSettings defaults = new PowerSavingSettings();
      defaults.setBrightnessEnabled(true);
      defaults.setBrightness(50);
      defaults.setContrastEnabled(true);
      defaults.setSharpness(30000);
      defaults.setSaturationEnabled(false);
      defaults.setAutoEnabled(false);
      defaults.setSharpnessEnabled(true);
      defaults.setGammaEnabled(true);
      defaults.setDenoiseEnabled(true);
      defaultPreset = defaults;
      PowerSavingSettings night = new PowerSavingSettings();
      night.setBrightnessEnabled(true);
      night.setBrightness(25);
      night.setContrastEnabled(true);
      night.setSharpness(15000);
      night.setSaturationEnabled(true);
      night.setSaturation(0);
      night.setAutoEnabled(true);
      night.setSharpnessEnabled(true);
      night.setGammaEnabled(true);
      night.setDenoiseEnabled(true);
      nightPreset = night;
      PowerSavingSettings saving = new PowerSavingSettings();
      saving.setBrightnessEnabled(true);
      saving.setBrightness(30);
      saving.setContrastEnabled(true);
      saving.setSharpness(15000);
      saving.setSaturationEnabled(true);
      saving.setSaturation(30);
      saving.setAutoEnabled(true);
      saving.setSharpnessEnabled(true);
      saving.setGammaEnabled(true);
      saving.setDenoiseEnabled(true);
      savingPreset = saving;
   }

   /**
    * Each enabled flag triggers one call. For the boolean toggles the call always passes false, so
    * the field decides only whether the call happens, not its argument. The default preset has
    * autoEnabled false, so setWifiEnabled is skipped; the night and saving presets pass false to
    * it.
    */
   public final void applyToDisplay() {
      if (this.brightnessEnabled) {
         // Integer math truncates: brightness 25 gives 6375/100 = 63, and 30 gives 7650/100 = 76.
         DeviceControls.api.setRange(this.brightness * 255 / 100, this.brightness);
      }

      if (this.contrastEnabled) {
         DeviceControls.api.isSet(this.sharpness);
      }

      if (this.saturationEnabled) {
         DeviceControls.api.clearFlag(this.saturation);
      }

      if (this.autoEnabled) {
         DeviceControls.api.setWifiEnabled(false);
      }

      if (this.denoiseEnabled) {
         DeviceControls.api.setActive(false);
      }

      if (this.sharpnessEnabled) {
         DeviceControls.api.setFlag(false);
      }

      if (this.gammaEnabled) {
         DeviceControls.api.setPlugged(false);
      }

      // The comparison is by identity, so an equal copy of a preset, or the shared instance,
      // leaves currentPreset unchanged and triggers no bootstrap.
      if (this == defaultPreset) {
         controller.setPresetId(1);
      } else if (this == nightPreset) {
         controller.setPresetId(2);
      } else if (this == savingPreset) {
         controller.setPresetId(3);
      }

   }

   /**
    * Each loader reads through RemotePrefs with the context from AppContextHolder and two decoded
    * strings. The boolean loaders return false when nothing is stored.
    */
   public final boolean loadAutoEnabled() {
      return RemotePrefs.getBoolean(AppContextHolder.getContext(), 
    		  StringDecoder.decode(new byte[0], new byte[0]), 
    		  StringDecoder.decode(new byte[0], new byte[0]), false);
   }

   public final boolean loadDenoiseEnabled() {
      return RemotePrefs.getBoolean(AppContextHolder.getContext(), 
    		  StringDecoder.decode(new byte[0], new byte[0]), 
    		  StringDecoder.decode(new byte[0], new byte[0]), false);
   }

   /**
    * The int loaders return -1 when nothing is stored, the same value applyValues treats as skip.
    */
   public final int loadContrast() {
      return RemotePrefs.getInt(AppContextHolder.getContext(),
    		  StringDecoder.decode(new byte[0], new byte[0]), 
    		  StringDecoder.decode(new byte[0], new byte[0]), -1);
   }

   public final boolean loadContrastEnabled() {
      return RemotePrefs.getBoolean(AppContextHolder.getContext(), 
    		  StringDecoder.decode(new byte[0], new byte[0]), 
    		  StringDecoder.decode(new byte[0], new byte[0]), false);
   }

   public final int loadSharpness() {
      return RemotePrefs.getInt(AppContextHolder.getContext(), 
    		  StringDecoder.decode(new byte[0], new byte[0]), 
    		  StringDecoder.decode(new byte[0], new byte[0]), -1);
   }

   public final int loadSaturation() {
      return RemotePrefs.getInt(AppContextHolder.getContext(), 
    		  StringDecoder.decode(new byte[0], new byte[0]), 
    		  StringDecoder.decode(new byte[0], new byte[0]), -1);
   }

   /**
    * Forces the three level flags on, then reads the levels and three toggles from RemotePrefs.
    * gammaEnabled is not read, so setPlugged receives whatever the object held before. Unlike
    * applyToDisplay, every value is sent whatever the flags say, and the toggles pass their actual
    * values.
    */
   public final void loadAllSettings() {
      this.brightnessEnabled = true;
      // A missing value gives -1, which reaches setRange as (-2, -1), because -255/100 truncates
      // toward zero.
      this.brightness = RemotePrefs.getInt(AppContextHolder.getContext(),
      		           StringDecoder.decode(new byte[0], new byte[0]), 
      		           StringDecoder.decode(new byte[0], new byte[0]), -1);
      this.contrastEnabled = true;
      this.sharpness = RemotePrefs.getInt(AppContextHolder.getContext(),
      		          StringDecoder.decode(new byte[0], new byte[0]), 
      		          StringDecoder.decode(new byte[0], new byte[0]), -1);
      this.saturationEnabled = true;
      this.saturation = RemotePrefs.getInt(AppContextHolder.getContext(),
      		           StringDecoder.decode(new byte[0], new byte[0]), 
      		           StringDecoder.decode(new byte[0], new byte[0]), -1);
      this.denoiseEnabled = RemotePrefs.getBoolean(AppContextHolder.getContext(),
      		 			   StringDecoder.decode(new byte[0], new byte[0]), 
      		 			   StringDecoder.decode(new byte[0], new byte[0]), false);
      this.sharpnessEnabled = RemotePrefs.getBoolean(AppContextHolder.getContext(),
      		                 StringDecoder.decode(new byte[0], new byte[0]), 
      		                 StringDecoder.decode(new byte[0], new byte[0]), false);
      this.autoEnabled = RemotePrefs.getBoolean(AppContextHolder.getContext(),
      		 			StringDecoder.decode(new byte[0], new byte[0]), 
      		 			StringDecoder.decode(new byte[0], new byte[0]), false);

      // The message is built only when DebugFlags is enabled, so the decode calls are skipped
      // otherwise.
      if (DebugFlags.INSTANCE.getEnabled()) {
         String tag = StringDecoder.decode(new byte[0], new byte[0]);
         String msg = StringDecoder.decode(new byte[0], new byte[0]);
         msg = msg + this.brightness + StringDecoder.decode(new byte[0], new byte[0]) + 
         		this.sharpness + StringDecoder.decode(new byte[0], new byte[0]) + 
         		this.sharpnessEnabled + StringDecoder.decode(new byte[0], new byte[0]) + 
         		this.gammaEnabled + StringDecoder.decode(new byte[0], new byte[0]) + 
         		this.denoiseEnabled + StringDecoder.decode(new byte[0], new byte[0]) + 
         		this.autoEnabled + StringDecoder.decode(new byte[0], new byte[0]) + 
         		this.saturation;
         Log.i(tag, msg);
      }

      DeviceControls.api.setRange(this.brightness * 255 / 100, this.brightness);
      DeviceControls.api.isSet(this.sharpness);
      DeviceControls.api.setWifiEnabled(this.autoEnabled);
      DeviceControls.api.clearFlag(this.saturation);
      DeviceControls.api.setFlag(this.sharpnessEnabled);
      DeviceControls.api.setPlugged(this.gammaEnabled);
      DeviceControls.api.setActive(this.denoiseEnabled);
      // Always id 4, so repeated loads bootstrap only the first time the id moves to 4.
      controller.setPresetId(4);
   }

   // Non-positive brightness/sharpness and negative saturation values are left unchanged on the display.
   public final void applyValues(int brightnessValue, int sharpnessValue, int saturationValue, boolean denoise, boolean contrast, boolean infoFlag, boolean auto, boolean extraInfoFlag) {
      // -1 means leave saturation alone. An input of 0 is kept and applied as clearFlag(0), while
      // -3 is skipped.
      int saturationLevel = -1;
      if (brightnessValue <= 0) {
         brightnessValue = -1;
      }

      if (sharpnessValue <= 0) {
         sharpnessValue = -1;
      }

      if (saturationValue >= 0) {
         saturationLevel = saturationValue;
      }

      if (auto == this.loadAutoEnabled()) {
         auto = this.loadAutoEnabled();
      }

      if (contrast == this.loadContrastEnabled()) {
         contrast = this.loadContrastEnabled();
      }

      if (denoise == this.loadDenoiseEnabled()) {
         denoise = this.loadDenoiseEnabled();
      }

      // infoFlag and extraInfoFlag appear only in this log line; nothing else uses them.
      if (DebugFlags.INSTANCE.getEnabled()) {
     	 String tag = StringDecoder.decode(new byte[0], new byte[0]);
     	 String msg = StringDecoder.decode(new byte[0], new byte[0]);
     	 msg = msg + brightnessValue + StringDecoder.decode(new byte[0], new byte[0]) + sharpnessValue + 
     			 StringDecoder.decode(new byte[0], new byte[0]) + saturationLevel + 
     			 StringDecoder.decode(new byte[0], new byte[0]) + auto + 
     			 StringDecoder.decode(new byte[0], new byte[0]) + contrast + 
     			 StringDecoder.decode(new byte[0], new byte[0]) + denoise + 
     			 StringDecoder.decode(new byte[0], new byte[0]) + infoFlag + 
     			 StringDecoder.decode(new byte[0], new byte[0]) + extraInfoFlag + " ";
     	 Log.i(tag, msg);
      }

      if (brightnessValue > 0) {
         // For example, brightnessValue 80 gives setRange(20400/100 = 204, 80).
         DeviceControls.api.setRange(brightnessValue * 255 / 100, brightnessValue);
      }

      if (sharpnessValue > 0) {
         DeviceControls.api.isSet(sharpnessValue);
      }

      if (saturationLevel >= 0) {
         DeviceControls.api.clearFlag(saturationLevel);
      }

      // The three toggles are always sent, whatever happened to the levels. Gamma has no parameter
      // here, and setPlugged is not called.
      DeviceControls.api.setWifiEnabled(auto);
      DeviceControls.api.setFlag(contrast);
      DeviceControls.api.setActive(denoise);
      // Receives the normalized values, so a skipped level is saved as -1 rather than the caller's
      // 0 or negative input.
      SettingsLogger.INSTANCE.saveSettings(brightnessValue, sharpnessValue, saturationLevel, denoise, contrast, auto);
      controller.setPresetId(4);
   }

   public final void setBrightness(int value) {
      this.brightness = value;
   }

   public final void setBrightnessEnabled(boolean enabled) {
      this.brightnessEnabled = enabled;
   }

   public final void setContrastEnabled(boolean enabled) {
      this.contrastEnabled = enabled;
   }

   public final void setSharpness(int value) {
      this.sharpness = value;
   }

   public final void setSharpnessEnabled(boolean enabled) {
      this.sharpnessEnabled = enabled;
   }

   public final void setGammaEnabled(boolean enabled) {
      this.gammaEnabled = enabled;
   }

   public final void setAutoEnabled(boolean enabled) {
      this.autoEnabled = enabled;
   }

   public final void setSaturation(int value) {
      this.saturation = value;
   }

   public final void setSaturationEnabled(boolean enabled) {
      this.saturationEnabled = enabled;
   }

   public final void setDenoiseEnabled(boolean enabled) {
      this.denoiseEnabled = enabled;
   }

   /**
    * Returns null until getOrCreateInstance or setInstance has stored an object; go through the
    * controller to always get one.
    */
   public static final PowerSavingSettings getInstance() {
      return instance;
   }

   public static final void setInstance(PowerSavingSettings settings) {
      instance = settings;
   }

   public static PowerSavingSettings instance = null;
   
   public static final PowerSavingSettings getDefaultPreset() {
      return defaultPreset;
   }

   public static final PowerSavingSettings getNightPreset() {
      return nightPreset;
   }

   public static final PowerSavingSettings getSavingPreset() {
      return savingPreset;
   }

   public static final int getCurrentPreset() {
      return currentPreset;
   }

   public static final void setCurrentPreset(int presetId) {
      currentPreset = presetId;
   }

   public static final class SettingsController {
      public final int getPresetId() {
         return PowerSavingSettings.getCurrentPreset();
      }

      public final PowerSavingSettings getDefaultPreset() {
         return PowerSavingSettings.getDefaultPreset();
      }

      public final PowerSavingSettings getNightSettings() {
         return PowerSavingSettings.getNightPreset();
      }

      public final PowerSavingSettings getSavingPreset() {
         return PowerSavingSettings.getSavingPreset();
      }

      /**
       * changed is computed before the write so that it compares against the old id. Starting from
       * -1, the first call with any id bootstraps, and a second call with the same id does not.
       */
      public final void setPresetId(int presetId) {
         boolean changed = PowerSavingSettings.getCurrentPreset() != presetId;
         PowerSavingSettings.setCurrentPreset(presetId);
         String msg;
         if (DebugFlags.INSTANCE.getEnabled()) {
            String tag = StringDecoder.decode(new byte[0], new byte[0]);
            msg = StringDecoder.decode(new byte[0], new byte[0]);
            msg = msg + PowerSavingSettings.getCurrentPreset() + " ";
            Log.i(tag, msg);
         }

         if (changed) {
            SdkInitializer.SERVICE_HOLDER
                          .get()
                          .bootstrap(AppContextHolder.getContext());
         }

      }

      /**
       * The outer check skips the lock once an instance exists. The inner check under the class
       * lock stops two threads from each creating one.
       */
      public final PowerSavingSettings getOrCreateInstance() {
         if (PowerSavingSettings.getInstance() == null) {
            synchronized(PowerSavingSettings.class) {
               if (PowerSavingSettings.getInstance() == null) {
               	  PowerSavingSettings.setInstance(new PowerSavingSettings());
               }

               Unit unit = Unit.INSTANCE;
            }
         }

         PowerSavingSettings current = PowerSavingSettings.getInstance();
         // Throws a NullPointerException if setInstance(null) ran between creation and this read.
         Intrinsics.checkNotNull(current);
         return current;
      }

      public SettingsController() {
      }

      /**
       * Used by the static controller field. The marker is ignored, and construction delegates to
       * the no-arg constructor.
       */
      public SettingsController(DefaultConstructorMarker marker) {
         this();
      }
   }
}
