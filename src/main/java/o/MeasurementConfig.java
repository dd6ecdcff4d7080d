/*
 * Reads measurement settings from three sources. The first is a replaceable ConfigSource, queried
 * with a name and a second string: a converter's defaultValue() or a literal setting name. The
 * second is the app's manifest metadata bundle, and the third is Android system properties, read
 * by reflection. The typed getters parse the looked-up string and pass the parsed value, or null
 * when it is missing or unparseable, to a ValueConverter that supplies the fallback, and the
 * bounded variants then clamp the result. Manifest lookups reread the metadata on each call, while
 * the main-process and lite flags are computed once and cached.
 */
package o;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class MeasurementConfig extends ConfigBase {
   private Boolean mainProcessCache;
   private Boolean appMeasurementLiteCache;
   private String cachedString;
   /**
    * Starts as a DefaultConfigSource until setConfigSource replaces it. Every ConfigSource-backed
    * getter reads whichever source is current.
    */
   private ConfigSource configSource = new DefaultConfigSource();

   final int getPrimaryLimit(String packageName) {
      // Clamped to [500, 2000], so a configured 3000 yields 2000 and a configured 100 yields 500.
      return this.getBoundedInt(packageName, ConverterDefaults.intConverter, 500, 2000);
   }

   final int getSecondaryLimit(String packageName, boolean primary) {
      // When primary is false the lookup is skipped and 500 is returned. Otherwise the value is
      // clamped to [100, 500].
      return primary ? this.getBoundedInt(packageName, ConverterDefaults.intConverterLow, 100, 500) : 500;
   }

   final int getLimit(String packageName, boolean primary) {
      // Puts a floor of 256 under the secondary limit. A primary lookup giving 100 returns 256,
      // while the non-primary 500 passes through unchanged.
      return Math.max(this.getSecondaryLimit(packageName, primary), 256);
   }

   public final int getBatchSize() {
      return this.getRuntimeHelper().isVersionAtLeast(201500000, true) ? 100 : 25;
   }

   public final int getSmallLimit(String packageName) {
      // Clamped to [25, 100], so a configured 0 yields 25.
      return this.getBoundedInt(packageName, ConverterDefaults.intConverterSmall, 25, 100);
   }

   public final int getIntSetting(String packageName) {
      return this.getInt(packageName, ConverterDefaults.intConverterDefault);
   }

   public final int getInt(String packageName, ValueConverter<Integer> valueConverter) {
      // An empty or null name skips the lookup entirely, so the converter receives null and
      // supplies its own fallback.
      if (TextUtils.isEmpty(packageName)) {
         return valueConverter.convert(null).intValue();
      }
      String value = this.configSource.lookup(packageName, valueConverter.defaultValue());
      if (TextUtils.isEmpty(value)) {
         return valueConverter.convert(null).intValue();
      } else {
         // A non-numeric or out-of-range string, such as "12a" or "3000000000", throws
         // NumberFormatException and is then treated like a missing value.
         try {
            return valueConverter.convert(Integer.parseInt(value)).intValue();
         } catch (NumberFormatException e) {
            return valueConverter.convert(null).intValue();
         }
      }
   }

   public final int getBoundedInt(String packageName, ValueConverter<Integer> converter, int min, int max) {
      // The max cap is applied first and the min floor second, so the result lies in [min, max]
      // whenever min <= max.
      return Math.max(Math.min(this.getInt(packageName, converter), max), min);
   }

   final long getLongSetting(String packageName) {
      return this.getLong(packageName, ConverterDefaults.longConverter);
   }

   public static long defaultLongA() {
      return ConverterDefaults.longConverterA.convert(null).longValue();
   }

   public static long defaultLongB() {
      // Unlike the other defaults, this reads an Integer converter and widens its int to long.
      return ConverterDefaults.intConverterB.convert(null).intValue();
   }


   public static long defaultLongC() {
      return ConverterDefaults.longConverterC.convert(null).longValue();
   }

   public final long getLong(String packageName, ValueConverter<Long> converter) {
      if (TextUtils.isEmpty(packageName)) {
         return converter.convert(null).longValue();
      }
      String value = this.configSource.lookup(packageName, converter.defaultValue());
      if (TextUtils.isEmpty(value)) {
         return converter.convert(null).longValue();
      } else {
         // Follows the same parse-or-null rule as getInt, but with Long.parseLong, so values
         // beyond int range are accepted.
         try {
            return converter.convert(Long.parseLong(value)).longValue();
         } catch (NumberFormatException e) {
            return converter.convert(null).longValue();
         }
      }
   }

   public static long defaultLongD() { return ConverterDefaults.longConverterD.convert(null).longValue(); }

   /**
    * Returns null, after logging a warning, when the PackageManager or ApplicationInfo is missing
    * or the package name is not found. Flag 128 is PackageManager.GET_META_DATA, without which
    * metaData is not filled in.
    */
   private final Bundle readMetadataBundle() {
      try {
         if (this.getContext().getPackageManager() == null) {
            this.getLogs().getLogger().warn("Failed to load metadata: PackageManager is null");
            return null;
         } else {
            ApplicationInfo applicationInfo = PackageManagerHelper.from(this.getContext()).getApplicationInfo(this.getContext().getPackageName(), 128);
            if (applicationInfo == null) {
               this.getLogs().getLogger().warn("Failed to load metadata: ApplicationInfo is null");
               return null;
            } else {
               return applicationInfo.metaData;
            }
         }
      } catch (PackageManager.NameNotFoundException e) {
         this.getLogs().getLogger().warn("Failed to load metadata: Package name not found", e);
         return null;
      }
   }

   /**
    * Boolean true or false in the metadata map to GRANTED or DENIED. The string
    * "eu_consent_policy" gives POLICY only when tcf is set. A missing bundle, an absent key or any
    * other value gives UNINITIALIZED, and only that last case logs an invalid-metadata warning.
    */
   public final ConsentState getConsentStatus(String key, boolean tcf) {
      Checks.requireNonEmpty(key);
      Bundle metadata = this.readMetadataBundle();
      Object value = null;
       if(metadata == null) {
           this.getLogs().getLogger().warn("Failed to load metadata: Metadata bundle is null");
       } else {
           value = metadata.get(key);
       }

      if (value == null) {
         return ConsentState.UNINITIALIZED;
      } else if (Boolean.TRUE.equals(value)) {
         return ConsentState.GRANTED;
      } else if (Boolean.FALSE.equals(value)) {
         return ConsentState.DENIED;
      } else if (tcf && "eu_consent_policy".equals(value)) {
         return ConsentState.POLICY;
      } else {
         this.getLogs().getWarnings().warn("Invalid manifest metadata for", key);
         return ConsentState.UNINITIALIZED;
      }
   }

   final Boolean getBooleanOrNull(String key) {
      Checks.requireNonEmpty(key);
      Bundle metadata = this.readMetadataBundle();
      if (metadata == null) {
         this.getLogs().getLogger().warn("Failed to load metadata: Metadata bundle is null");
         return null;
      } else {
         // An absent key yields null rather than false, so callers can tell an unset flag from an
         // explicit false. A present non-boolean value reads as false through Bundle.getBoolean.
         return metadata.containsKey(key) ? metadata.getBoolean(key) : null;
      }
   }

   public final String getDebugAnalyticsApp() {
      return this.getSystemProperty("debug.firebase.analytics.app", "");
   }

   public final String getDebugDeferredDeeplink() {
      return this.getSystemProperty("debug.deferred.deeplink", "");
   }

   public final String getString(String key, ValueConverter<String> converter) {
      // For a non-empty key, the looked-up string goes to the converter unchanged; an empty key
      // passes null instead.
      return TextUtils.isEmpty(key) ? converter.convert(null) : converter.convert(this.configSource.lookup(key, converter.defaultValue()));
   }

   public final String getCachedString() {
      return this.cachedString;
   }

   private final String getSystemProperty(String key, String defaultValue) {
      try {
         // SystemProperties is outside the public SDK, so it is reached by reflection. Each of the
         // four caught exceptions logs a warning and falls through to return defaultValue, while
         // unchecked exceptions still propagate.
         Class propertiesClass = Class.forName("android.os.SystemProperties");
         Method method_get = propertiesClass.getMethod("get", String.class, String.class);
         // get is a static method, so invoke receives null as its receiver.
         String value = (String)method_get.invoke(null, key, defaultValue);
         Checks.logValue(value);
         return  value ;
      } catch (ClassNotFoundException e) {
         this.getLogs().getLogger().warn("Could not find SystemProperties class", e);
      } catch (NoSuchMethodException e) {
         this.getLogs().getLogger().warn("Could not find SystemProperties.get() method", e);
      } catch (IllegalAccessException e) {
         this.getLogs().getLogger().warn("Could not access SystemProperties.get()", e);
      } catch (InvocationTargetException e) {
         this.getLogs().getLogger().warn("SystemProperties.get() threw an exception", e);
      }
      return defaultValue;
   }

   final List<String> getStringList(String key) {
      Checks.requireNonEmpty(key);
      Bundle metadata = this.readMetadataBundle();
      Integer resourceId = null;
      if (metadata == null) {
         this.getLogs().getLogger().warn("Failed to load metadata: Metadata bundle is null");
      } else {
         if (metadata.containsKey(key)) {
            // The metadata entry is treated as the resource id of a string array. Bundle.getInt
            // returns 0 when the stored value isn't an int.
            resourceId = metadata.getInt(key);
         }
      }

      if (resourceId == null) {
         return null;
      } else {
         try {
            String[] stringArray = this.getContext().getResources().getStringArray(resourceId);
            if (stringArray == null) {
               return null;
            } else {
               // Arrays.asList returns a fixed-size list backed by the resource array.
               return Arrays.asList(stringArray);
            }
         } catch (Resources.NotFoundException e) {
            this.getLogs()
                    .getLogger()
                    .warn("Failed to load string array from metadata: resource not found", e);
            return null;
         }
      }
   }

    MeasurementConfig(ConfigSetup configSetup) {
      super(configSetup);
   }

   final void setConfigSource(ConfigSource cs) {
      this.configSource = cs;
   }

   public final boolean isAdidCollectionEnabled() {
      Boolean enabled = this.getBooleanOrNull("google_analytics_adid_collection_enabled");
      // A missing bundle or an absent key counts as enabled; only an explicit false disables
      // collection.
      return enabled == null || enabled;
   }

   public final boolean getDefaultBoolean(ValueConverter<Boolean> converter) {
      return this.getBoolean(null, converter);
   }

   public final boolean getBooleanSetting(String packageName, ValueConverter<Boolean> converter) {
      return this.getBoolean(packageName, converter);
   }

   public final boolean getBoolean(String packageName, ValueConverter<Boolean> converter) {
      if (TextUtils.isEmpty(packageName)) {
         return converter.convert(null).booleanValue();
      } else {
         String value = this.configSource.lookup(packageName, converter.defaultValue());
         if (TextUtils.isEmpty(value)) {
            return converter.convert(null).booleanValue();
         } else {
            // Only the exact string "1" counts as true, so "true" and "0" both pass false to the
            // converter.
            return converter.convert("1".equals(value)).booleanValue();
         }
      }
   }

   public final boolean isGaiaCollectionEnabled(String packageName) {
      // The second lookup argument here is a literal setting name. A null or any non-"1" result
      // gives false.
      return "1".equals(this.configSource.lookup(packageName, "gaia_collection_enabled"));
   }

   public final boolean isAutoScreenReportingEnabled() {
      Boolean enabled = this.getBooleanOrNull("google_analytics_automatic_screen_reporting_enabled");
      // Uses the same default-on rule as adid collection.
      return enabled == null || enabled;
   }

   public final boolean isCollectionDeactivated() {
      Boolean deactivated = this.getBooleanOrNull("firebase_analytics_collection_deactivated");
      // Uses the opposite default: only an explicit true deactivates collection.
      return deactivated != null && deactivated;
   }

   public final boolean isEventSamplingEnabled(String packageName) {
      return "1".equals(this.configSource.lookup(packageName, "measurement.event_sampling_enabled"));
   }

   final boolean isAppMeasurementLite() {
      // The metadata read is cached after the first call, with an absent entry stored as false so
      // it is not reread. The Features check still runs on every call and forces true when it
      // reports disabled.
      if (this.appMeasurementLiteCache == null) {
         this.appMeasurementLiteCache = this.getBooleanOrNull("app_measurement_lite");
         if (this.appMeasurementLiteCache == null) {
            this.appMeasurementLiteCache = false;
         }
      }

      return this.appMeasurementLiteCache || !Features.isEnabled();
   }

   public final boolean isMainProcess() {
      // Double-checked locking: the outer read avoids taking the lock once the value is cached,
      // and the inner check keeps two threads from computing it twice.
      if (this.mainProcessCache == null) {
         synchronized(this) {
            if (this.mainProcessCache == null) {
               ApplicationInfo applicationInfo = this.getContext().getApplicationInfo();
               String currentProcess = ProcessInfo.currentProcessName();
               if (applicationInfo != null) {
                  String processName = applicationInfo.processName;
                  // A null processName, or one that differs from the current process name, yields
                  // false. The cache is left null here only when ApplicationInfo is null.
                  this.mainProcessCache = processName != null && processName.equals(currentProcess);
               }

               // Assume the main process when it cannot be determined.
               if (this.mainProcessCache == null) {
                  this.mainProcessCache = true;
                  this.getLogs().getLogger().warn("My process not in the list of running processes");
               }
            }
         }
      }

      return this.mainProcessCache;
   }
}
