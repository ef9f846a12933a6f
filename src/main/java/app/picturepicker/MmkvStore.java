/*
 * Gives the app a single facade over MMKV key-value stores, in which every getter and setter
 * targets either a named store or the default store. getStore opens each store lazily and caches
 * it. The first time a name is used in a process, it also moves that name's SharedPreferences data
 * into MMKV and empties the preferences. init must run before the first store access, because the
 * migration reads the saved context. setCrypt must run before a name is first opened, because
 * cached instances are reused whatever the later settings are.
 */
package app.picturepicker;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.collection.ArraySet;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * MMKV 腾讯开源的移动端 Key-Value 组件
 */
public class MmkvStore {

  public boolean encryptEnabled;
  public String cryptKey;

  /**
   * Lazily created with double-checked locking; volatile makes sure other threads see a fully
   * built instance.
   */
  public volatile static MmkvStore instance;

  public WeakReference<Context> contextRef;

  /**
   * Names already migrated in this process; it is static and in memory only, so it starts empty
   * again after a restart.
   */
  public static Set<String> migratedNames = new ArraySet<>();

  /**
   * Maps store name to its open MMKV instance, with the default store kept under the null key.
   */
  public static HashMap<String, MMKV> mmkvCache = new HashMap<>();

  public static MmkvStore getInstance() {
    if (instance == null) {
      synchronized (MmkvStore.class) {
        if (instance == null) {
          instance = new MmkvStore();
        }
      }
    }
    return instance;
  }

  /**
   * Only a weak reference to the context is kept; the SharedPreferences lookups in getStore
   * dereference it.
   */
  public void init(Context context) {
    contextRef = new WeakReference<>(context);
    //初始化
    MMKV.initialize(context);
  }

  //设置日志等级
  public void setLogLevel(MMKVLogLevel level) {

    MMKV.setLogLevel(level);
  }

  /**
   * 启用加密
   */
  public void setCrypt(boolean b,String cryptKey) {
    // Read only when getStore opens a store that is not yet cached.
    this.encryptEnabled = b;
    this.cryptKey = cryptKey;
  }

  public void putString(String storeName,String key,String defValue) {
    getStore(storeName).putString(key,defValue);
  }

  public boolean getBoolean(String storeName,String key,boolean defValue) {
    return getStore(storeName).getBoolean(key,defValue);
  }

  public void putBoolean(String storeName,String key,boolean value) {
    getStore(storeName).putBoolean(key,value);
  }

  /**
   * SharedPreferences has no double type, so doubles go through MMKV's own encode and decodeDouble
   * rather than the put/get methods.
   */
  public void putDouble(String key,double value) {
    getDefaultStore().encode(key,value);
  }

  public double getDouble(String key,double defValue) {
    return getDefaultStore().decodeDouble(key,defValue);
  }

  public double getDouble(String storeName,String key,double defValue) {
    return getStore(storeName).decodeDouble(key,defValue);
  }

  public void putString(String key,String value) {
    getDefaultStore().putString(key,value);
  }

  public String getString(String storeName,String key,String defValue) {
    return getStore(storeName).getString(key,defValue);
  }

  public String getString(String key,String defValue) {
    return getDefaultStore().getString(key,defValue);
  }

  public void putBoolean(String key,boolean value) {
    getDefaultStore().putBoolean(key,value);
  }

  public boolean getBoolean(String key,boolean defValue) {
    return getDefaultStore().getBoolean(key,defValue);
  }


  public void putLong(String key,long value) {
    getDefaultStore().putLong(key,value);
  }

  public void putLong(String storeName,String key,long value) {
    getStore(storeName).putLong(key,value);
  }
  public long getLong(String storeName,String key,long defValue) {
    return getStore(storeName).getLong(key,defValue);
  }

  public long getLong(String key,long defValue) {
    return getDefaultStore().getLong(key,defValue);
  }

  public void putInt(String storeName,String key,int value) {
    getStore(storeName).putInt(key,value);
  }

  public int getInt(String storeName,String key,int defValue) {
    return getStore(storeName).getInt(key,defValue);
  }

  public void putInt(String key,int value) {
    getDefaultStore().putInt(key,value);
  }

  public int getInt(String key,int defValue) {
    return getDefaultStore().getInt(key,defValue);
  }

  public void putStringSet(String storeName,String key,Set<String> value) {
    getStore(storeName).putStringSet(key,value);
  }

  public Set<String> getStringSet(String storeName,String key,Set<String> defValue) {
    return getStore(storeName).getStringSet(key,defValue);
  }

  public void putStringSet(String key,Set<String> value) {
    getDefaultStore().putStringSet(key,value);
  }

  public Set<String> getStringSet(String key,Set<String> defValue) {
    return getDefaultStore().getStringSet(key,defValue);
  }

  public void putFloat(String storeName,String key,float value) {
    getStore(storeName).putFloat(key,value);
  }

  public float getFloat(String storeName,String key,float defValue) {
    return getStore(storeName).getFloat(key,defValue);
  }

  public void putFloat(String key,float value) {
    getDefaultStore().putFloat(key,value);
  }

  public float getFloat(String key,float defValue) {
    return getDefaultStore().getFloat(key,defValue);
  }

  public void putBytes(String key,byte[] value) {
    getDefaultStore().encode(key, value);
  }

  public byte[] getBytes(String storeName,String key,byte[] defValue) {
    return getStore(storeName).decodeBytes(key,defValue);
  }

  public byte[] getBytes(String key,byte[] defValue) {
    return getDefaultStore().decodeBytes(key,defValue);
  }

  public void remove(String storeName,String key) {
    getStore(storeName).remove(key);
  }

  public void remove(String key) {
    getDefaultStore().remove(key);
  }

  public void clearStore(String storeName) {
    getStore(storeName).clear();
  }

  public void clearDefault() {
    getDefaultStore().clear();
  }

  public byte[] getBytes(String key) {
    return getDefaultStore().decodeBytes(key);
  }

  public double getDouble(String key) {
    return getDefaultStore().decodeDouble(key);
  }

  public boolean containsKey(String key) {
    return getDefaultStore().contains(key);
  }

  /**
   * These overloads without a default fall back to an empty string, false, 0 or a new empty set.
   */
  public String getString(String key) {
    return getDefaultStore().getString(key,"");
  }


  public boolean getBoolean(String key) {
    return getDefaultStore().getBoolean(key,false);
  }

  public float getFloat(String key) {
    return getDefaultStore().getFloat(key,0);
  }

  public Set<String> getStringSet(String key) {
    return getDefaultStore().getStringSet(key,new HashSet<String>());
  }

  public int getInt(String key) {
    return getDefaultStore().getInt(key,0);
  }

  public long getLong(String key) {
    return getDefaultStore().getLong(key,0);
  }

  public boolean containsKey(String storeName,String key) {
    return getStore(storeName).contains(key);
  }

  public MMKV getDefaultStore() {
    // A null name selects the default store in getStore.
    return getStore(null);
  }

  public MMKV getStore(String name) {
    MMKV store;
    // A cached store is returned as is, so encryption or key changes made after it was first
    // opened do not apply to it.
    if (mmkvCache.containsKey(name)) {
      store = mmkvCache.get(name);
    } else {
      // Both null and an empty name open the default MMKV, but they get separate cache and
      // migration entries.
      if (TextUtils.isEmpty(name)) {
        // Every store is opened in multi-process mode; the crypt key is passed only while
        // encryption is enabled.
        store = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, encryptEnabled ? cryptKey : null);
      } else {
        if (encryptEnabled){
          store = MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE,cryptKey);
        }else {
          store = MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE);
        }
      }
      mmkvCache.put(name, store);
    }
    // The name is recorded before importing, so the migration runs at most once per name per
    // process.
    if (!migratedNames.contains(name)) {
      migratedNames.add(name);
      //mmkv 和 SharedPreferences数据转移
      SharedPreferences sharedPreferences;
      if (TextUtils.isEmpty(name)) {
        // The default store migrates from the app's default SharedPreferences, and a named store
        // from the preferences file of the same name.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(contextRef.get());
      } else {
        sharedPreferences = contextRef.get().getSharedPreferences(name, Context.MODE_PRIVATE);
      }
      store.importFromSharedPreferences(sharedPreferences);
      // Clearing the preferences after import keeps a later process, whose migratedNames starts
      // empty, from importing the same old values again over newer MMKV data.
      sharedPreferences.edit().clear().apply();
    }
    return store;
  }

  public void release() {
    // Both static collections are emptied and then set to null.
    mmkvCache.clear();
    mmkvCache = null;
    migratedNames.clear();
    migratedNames = null;
  }

}
