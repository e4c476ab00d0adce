/*
 * Wraps a platform SharedPreferences with an in-memory cache so that values written through its
 * editor can be read at once, before they reach disk. Editor puts are staged both in a pending map
 * and in the delegate's own editor. Apply or commit moves them into the shared cache entries;
 * apply then writes them on a single background thread, while commit writes synchronously. Reads
 * check the cache first and fall back to the delegate, and a stored reference to the preferences
 * object itself marks a removed key. After an editor clear is applied, memory-only mode makes
 * reads ignore the delegate until the next disk write begins.
 */
package app.common.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import ad.loader.impl.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class CachedPreferences implements SharedPreferences {

  /**
   * Pairs a cached value with the number of memory commits of its key that are still waiting for a
   * disk write; the value may be the removal marker.
   */
  public static class CacheEntry {

    public int refCount = 0;
    public Object value;

    public CacheEntry(int count, Object v) {
      refCount = count;
      value = v;
    }
  }

  /**
   * Shared by every instance; because it is single-threaded, background writes run one at a time
   * in submission order.
   */
  public static final Executor executor = Executors.newSingleThreadExecutor();
  /**
   * Keyed by name only, so a later open with a different mode returns the existing instance; weak
   * references let an unused instance be collected and rebuilt.
   */
  public static final HashMap<String, WeakReference<SharedPreferences>> instances =
      new HashMap<>(5);

  public static SharedPreferences open(Context context, String name, int mode) {

    if (context == null
        || TextUtils.isEmpty(name)) new IllegalArgumentException(StringDecoder.decode(
        new byte[]{}, new byte[]{}
    ));

    // Using the application context keeps a short-lived context such as an activity from being
    // retained by the cached instance.
    Context ctx = context.getApplicationContext();
    if (ctx != null) context = ctx;

    synchronized (instances) {
      SharedPreferences enumSP;
      WeakReference<SharedPreferences> instance = instances.get(name);
      if (instance != null) enumSP = instance.get(); else
        enumSP = null;
      // Covers both a name never opened and one whose instance was garbage collected.
      if (enumSP == null) {
        enumSP = new CachedPreferences(context, name, mode);
        instances.put(name, new WeakReference<>(enumSP));
      }
      return enumSP;
    }
  }

  public static SharedPreferences openDefault(Context context, String name) {
    return open(context, name, Context.MODE_PRIVATE);
  }

  public final SharedPreferences delegate;
  public final Object lock = new Object();
  public final Context context;
  @SuppressWarnings("unused")
  public final String name;
  /**
   * Maps each key to its latest value committed to memory but possibly not yet written to the
   * delegate.
   */
  public final ConcurrentHashMap<String, CacheEntry> entries = new ConcurrentHashMap<>(10);
  /**
   * Set when an applied clear has emptied the cache; while set, the delegate's older values are
   * hidden from reads.
   */
  public final AtomicBoolean memoryOnly = new AtomicBoolean(false);

  public CachedPreferences(Context context, String name, int mode) {

    /*
     * Use application context if available
     */
    Context ctx = context.getApplicationContext();
    if (ctx != null) context = ctx;

    this.context = context;
    this.name = name;

    /*
     * Delegate
     */
    delegate = context.getSharedPreferences(name, mode);
  }

  @Override public boolean contains(String key) {

    /*
     * Check cache first
     */
    final boolean cached = entries.containsKey(key);

    /*
     * A key marked for removal counts as absent
     */
    if (cached && getValue(key) == this) return false;

    /*
     * Memory only
     */
    if (memoryOnly.get()) return cached;

    /*
     * Check persistent
     */
    return cached || delegate.contains(key);
  }

  @Override public Editor edit() {
    return new CacheEditor();
  }

  @Override public Map<String, ?> getAll() {

    /*
     * Memory only
     */
    if (memoryOnly.get()) return snapshot();

    /*
     * Start from persistent values
     */
    final ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>(delegate.getAll());

    /*
     * Put in memory values
     */
    map.putAll(snapshot());
    // Iterating a ConcurrentHashMap key set while removing from it does not throw; this drops keys
    // that the cache marks as removed but the delegate still holds.
    for (String key : map.keySet()) if (getValue(key) == this) map.remove(key);

    /*
     * Return
     */
    return map;
  }

  /**
   * A non-null result from getOr means the key is cached, is marked removed (giving defValue) or
   * the instance is in memory-only mode; a cached value of another type throws ClassCastException
   * when assigned here.
   */
  @Override public boolean getBoolean(String key, boolean defValue) {

    /*
     * Search cache
     */
    Boolean cached = getOr(key, defValue);
    if (cached != null) {
      return cached;
    }

    /*
     * Default
     */
    return delegate.getBoolean(key, defValue);
  }

  @Override public float getFloat(String key, float defValue) {

    /*
     * Search cache
     */
    Float cached = getOr(key, defValue);
    if (cached != null) {
      return cached;
    }

    /*
     * Default
     */
    return delegate.getFloat(key, defValue);
  }

  @Override public int getInt(String key, int defValue) {

    /*
     * Search cache
     */
    Integer cached = getOr(key, defValue);
    if (cached != null) {
      return cached;
    }

    /*
     * Default
     */
    return delegate.getInt(key, defValue);
  }

  @Override public long getLong(String key, long defValue) {

    /*
     * Search cache
     */
    Long cached = getOr(key, defValue);
    if (cached != null) {
      return cached;
    }

    /*
     * Default
     */
    return delegate.getLong(key, defValue);
  }

  @Override @Nullable public String getString(String key, @Nullable String defValue) {

    /*
     * Search cache
     */
    String cached = getOr(key, defValue);
    if (cached != null) return cached;
    // Needed because getOr returns null for a removed key when defValue is null; e.g. after
    // remove("k") is applied, getString("k", null) reaches here and returns null instead of the
    // old disk value.
    if (memoryOnly.get() || getValue(key) == this) return defValue;

    /*
     * Default
     */
    return delegate.getString(key, defValue);
  }

  @Override @Nullable public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {

    /*
     * Search cache
     */
    Set<String> cached = getOr(key, defValues);
    if (cached != null) return cached;
    if (memoryOnly.get() || getValue(key) == this) return defValues;

    /*
     * Default
     */
    return delegate.getStringSet(key, defValues);
  }

  @Override public void registerOnSharedPreferenceChangeListener(
      OnSharedPreferenceChangeListener listener) {
    delegate.registerOnSharedPreferenceChangeListener(listener);
  }

  @Override public void unregisterOnSharedPreferenceChangeListener(
      OnSharedPreferenceChangeListener listener) {
    delegate.unregisterOnSharedPreferenceChangeListener(listener);
  }

  /**
   * Returns defValue when the key is marked removed, the cached value when present, and otherwise
   * null so the caller falls back to the delegate; in memory-only mode a missing key yields
   * defValue instead of null.
   */
  public final <T> T getOr(String key, T defValue) {

    Object cached = getValue(key);

    //noinspection EqualsBetweenInconvertibleTypes
    if (equals(cached)) return defValue;
    if (memoryOnly.get()) return cached != null ? (T) cached : defValue;

    return (T) cached;
  }

  public final synchronized void clearEntries() {
    if (!entries.isEmpty()) entries.clear();
  }

  public final synchronized Object getValue(String key) {

    if (entries.containsKey(key)) {

      CacheEntry entry = entries.get(key);
      return entry != null ? entry.value : null;
    }
    return null;
  }

  /**
   * Each memory commit of a key increments its count, and each finished disk write releases one;
   * e.g. two applies of "k" before the background thread runs give count 2, and the entry leaves
   * the cache only after both writes release it, so the newer value is not dropped early.
   */
  public final synchronized void putEntry(String key, Object value) {

    if (entries.containsKey(key)) {

      CacheEntry entry = entries.get(key);

      entry.refCount++;
      entries.put(key, new CacheEntry(entry.refCount, value));
    } else {
      entries.put(key, new CacheEntry(1, value));
    }
  }

  /**
   * An entry at count 1 or less is removed, which lets reads fall through to the delegate that now
   * holds the written value.
   */
  public final synchronized void releaseEntry(String key) {

    if (entries.containsKey(key)) {
      if (entries.get(key).refCount <= 1) {
        entries.remove(key);
      } else {

        CacheEntry entry = entries.get(key);

        entry.refCount--;
        entries.put(key, new CacheEntry(entry.refCount, entry.value));
      }
    }
  }

  /**
   * Removal markers are skipped, so the result holds only live values.
   */
  public final synchronized Map<String, Object> snapshot() {

    final ConcurrentHashMap<String, Object> current = new ConcurrentHashMap<>(entries.size());

    for (Map.Entry<String, CacheEntry> entry : entries.entrySet()) {
      if (entry.getValue().value == this) continue;
      current.put(entry.getKey(), entry.getValue().value);
    }
    return current;
  }

  /**
   * Each editor keeps its own pending map and delegate editor; puts go to both, so the delegate
   * editor already holds the writes when apply or commit reaches it.
   */
  public final class CacheEditor implements Editor {

    public final Map<String, Object> pending = new HashMap<>(); // Holds actual values
    public Editor delegateEditor = null;
    public boolean cleared = false;

    public CacheEditor() {
      delegateEditor = delegate.edit();
    }

    @Override public synchronized void apply() {

      /*
       * Bring up the latest version to memory
       */
      final Map<String, Object> copy = new HashMap<>(pending);
      commitToMemory(copy);

      /*
       * Release pending references
       */
      pending.clear();

      /*
       * Commit in background
       */
      final Runnable runnable = new Runnable() {

        @Override public void run() {

          /*
           * Disable memory only mode so delegate is up to date
           */
          memoryOnly.set(false);

          /*
           * Write the current cached values to the delegate editor
           */
          for (Map.Entry<String, Object> entry : copy.entrySet()) {

            final String key = entry.getKey();

            // Reads the current cache value rather than the copied one, so a later apply of the
            // same key writes its newer value.
            Object value = getValue(key);

            // Null means the entry was already released by an earlier write, so nothing is written
            // or released.
            if (value != null) {

              if (value instanceof String) {
                delegateEditor.putString(key, (String) value);
              } else if (value instanceof Integer) {
                delegateEditor.putInt(key, (Integer) value);
              } else if (value instanceof Boolean) {
                delegateEditor.putBoolean(key, (Boolean) value);
              } else if (value instanceof Float) {
                delegateEditor.putFloat(key, (Float) value);
              } else if (value instanceof Long) {
                delegateEditor.putLong(key, (Long) value);
              } else if (value instanceof Set<?>) {
                delegateEditor.putStringSet(key, (Set<String>) value);
              } else if (value instanceof CachedPreferences) {
                delegateEditor.remove(key);
              }

              releaseEntry(key);
            }
          }
          /*
           * Commit
           */
          delegateEditor.commit();
        }
      };

      executor.execute(runnable);
    }

    @Override public synchronized Editor clear() {

      // The flag is acted on only at the next apply or commit, where commitToMemory empties the
      // cache.
      cleared = true;
      pending.clear();
      delegateEditor.clear();

      return this;
    }

    @Override public synchronized boolean commit() {

      /*
       * Bring up the latest version to memory
       */
      final Map<String, Object> copy = new HashMap<>(pending);
      commitToMemory(copy);

      /*
       * Release pending references
       */
      pending.clear();

      /*
       * Commit to disk
       */
      boolean result = delegateEditor.commit();

      /*
       * Leave memory only mode
       */
      cleared = false;
      // Reset only after the disk write, so reads stay in memory-only mode until the delegate
      // reflects the clear.
      memoryOnly.set(false);

      /*
       * Release memory references
       */
      Set<String> keys = copy.keySet();
      // Releases the references taken by commitToMemory, since the values are already on disk.
      for (String key : keys) {
        releaseEntry(key);
      }

      return result;
    }

    public final void commitToMemory(final Map<String, Object> copy) {

      // Holding the shared lock keeps one editor's clear and puts from interleaving with another
      // editor's memory commit.
      synchronized (lock) {

        /*
               * Clear if requested
               */
        if (cleared) {
          clearEntries();
          cleared = false;

          /*
                   * First Clear call since last commit clear memory entries and enable memory only mode
                   */
          memoryOnly.set(true);
        }

        for (Map.Entry<String, Object> entry : copy.entrySet()) {

          final String key = entry.getKey();
          final Object v = entry.getValue();
          // A null value, from putString or putStringSet with null, is stored as a removal marker,
          // matching how the platform treats a null put.
          if (v == this || v == null) {

            /*
                   * Mark entry for removal
                   */
            putEntry(key, CachedPreferences.this);
          } else {

            /*
                   * Mark entry for update
                   */
            putEntry(key, v);
          }
        }
      }
    }

    @Override public synchronized Editor putBoolean(String key, boolean value) {

      pending.put(key, value);
      delegateEditor.putBoolean(key, value);

      return this;
    }

    @Override public synchronized Editor putFloat(String key, float value) {

      pending.put(key, value);
      delegateEditor.putFloat(key, value);

      return this;
    }

    @Override public synchronized Editor putInt(String key, int value) {

      pending.put(key, value);
      delegateEditor.putInt(key, value);

      return this;
    }

    @Override public synchronized Editor putLong(String key, long value) {

      pending.put(key, value);
      delegateEditor.putLong(key, value);

      return this;
    }

    @Override public synchronized Editor putString(String key, @Nullable String value) {

      pending.put(key, value);
      delegateEditor.putString(key, value);

      return this;
    }

    @Override
    public synchronized Editor putStringSet(String key, @Nullable Set<String> values) {

      pending.put(key, values);
      delegateEditor.putStringSet(key, values);

      return this;
    }

    @Override public synchronized Editor remove(String key) {

      // Removing a key staged in this editor only drops the staged value from pending; otherwise
      // the removal marker is staged so that memory reads see the key as absent.
      if (pending.containsKey(key)) pending.remove(key);
      else pending.put(key, CachedPreferences.this);
      delegateEditor.remove(key);

      return this;
    }
  }
}
