/*
 * Defines a Binder interface for reading, writing and watching named key/value stores across
 * processes, following the usual stub/proxy pattern. RemoteStoreStub is extended by the serving
 * side: its onTransact turns each incoming transaction code into a call on the abstract methods.
 * RemoteStoreProxy runs on the calling side and packs the same arguments into a Parcel under the
 * matching code. asInterface picks between the two, returning the local object when the binder
 * lives in the caller's process and a proxy otherwise. For each code, both sides must agree on the
 * argument order and the transaction number. Listeners travel as strong binders and are rebuilt
 * with RemoteStoreListenerStub.asInterface on the receiving side.
 */
package sdk.ipc.prefs;

import android.database.CursorWindow;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ad.loader.impl.StringDecoder;

import java.util.List;
import java.util.Map;

/**
 * Every method takes the store name as its first argument and declares RemoteException, because
 * through a proxy each call is a blocking Binder transaction that can fail in transport.
 */
public abstract interface RemoteStore
  extends IInterface
{
  public abstract boolean contains(String name, String key)
    throws RemoteException;

  public abstract void registerKeyListener(String name, String key, RemoteStoreListener listener)
    throws RemoteException;

  public abstract void registerListener(String name, RemoteStoreListener listener)
    throws RemoteException;

  public abstract void remove(String name, String key)
    throws RemoteException;

  public abstract void unregisterKeyListener(String name, String key, RemoteStoreListener listener)
    throws RemoteException;

  public abstract void unregisterListener(String name, RemoteStoreListener listener)
    throws RemoteException;

  public abstract boolean getBoolean(String name, String key, boolean defValue)
    throws RemoteException;

  public abstract void putBoolean(String name, String key, boolean value)
    throws RemoteException;
    
  /**
   * The Bundle may be null; both sides send a presence int before it, so null arrives as null
   * rather than as an empty Bundle.
   */
  public abstract void putBundle(String name, Bundle bundle)
    throws RemoteException;

  public abstract void clear(String name)
    throws RemoteException;

  public abstract void putFloat(String name, String key, float value)
    throws RemoteException;

  public abstract float getFloat(String name, String key, float defValue)
    throws RemoteException;

  public abstract void putInt(String name, String key, int value)
    throws RemoteException;

  public abstract int getInt(String name, String key, int defValue)
    throws RemoteException;

  /**
   * Returns null when the serving side produced no window; the reply carries a presence flag for
   * that case.
   */
  public abstract CursorWindow getCursorWindow(String name)
    throws RemoteException;

  public abstract List<String> getStringList(String name, String key)
    throws RemoteException;

  public abstract void putLong(String name, String key, long value)
    throws RemoteException;

  public abstract long getLong(String name, String key, long defValue)
    throws RemoteException;

  public abstract void putString(String name, String key, String value)
    throws RemoteException;

  public abstract void putStringList(String name, String key, List<String> values)
    throws RemoteException;

  public abstract String getString(String name, String key, String defValue)
    throws RemoteException;

  /**
   * The map is raw-typed; its keys and values must be types that Parcel.writeMap can write, or
   * marshalling fails on the calling side.
   */
  public abstract void putAll(String name, Map values)
    throws RemoteException;

  /**
   * Extended by the serving implementation, which supplies the abstract methods; the stub only
   * decodes transactions and dispatches them.
   */
  public static abstract class RemoteStoreStub extends Binder
    implements RemoteStore
  {
    public RemoteStoreStub()
    {
      // Registers this object under the descriptor, so a later queryLocalInterface with that
      // string in the same process returns this object directly instead of a proxy.
      attachInterface(this, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Returns null for a null binder, so callers must handle a missing connection themselves.
     */
    public static RemoteStore asInterface(IBinder binder)
    {
      if (binder == null)
        return null;
      // queryLocalInterface yields the object attached in this process, or null for a binder from
      // another process. The instanceof check keeps an unrelated interface attached under the same
      // string from being cast.
      IInterface localInterface = binder.queryLocalInterface(StringDecoder.decode(new byte[] {}, new byte[] {}));
      if ((localInterface != null) && ((localInterface instanceof RemoteStore)))
        return (RemoteStore)localInterface;
      // A new proxy is built on every call for a remote binder; proxies hold no state beyond the
      // binder, so creating duplicates is harmless.
      return new RemoteStoreProxy(binder);
    }

    public IBinder asBinder()
    {
      return this;
    }

    /**
     * Every handled case follows one sequence: enforceInterface checks the token at the front of
     * data against the descriptor and throws SecurityException on mismatch, then the arguments are
     * read in the order the proxy wrote them, the method runs, writeNoException goes out, and any
     * result follows. Returning true marks the code as handled.
     */
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      // Decoded on every transaction and compared, through enforceInterface, with the token that
      // the caller wrote.
      String descriptor = StringDecoder.decode(new byte[] {}, new byte[] {});
      // Never changes, so every case that reaches a return of handled reports the transaction as
      // consumed.
      boolean handled = true;
      switch (code)
      {
      default:
        // Unknown codes fall to Binder.onTransact, which handles the framework's own codes and
        // returns false for the rest.
        return super.onTransact(code, data, reply, flags);
      // INTERFACE_TRANSACTION: answer with the descriptor
      case 1598968902:
        reply.writeString(descriptor);
        return true;
      // The reply is a presence int followed by the window, or just 0. The flag 1 passed to
      // writeToParcel is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the window as a return
      // value.
      case 1:
        data.enforceInterface(descriptor);
        CursorWindow cursorWindow = getCursorWindow(data.readString());
        // Has to come before any result, because the proxy calls readException first and would
        // otherwise misread the result as the exception header.
        reply.writeNoException();
        if (cursorWindow != null)
        {
          reply.writeInt(1);
          cursorWindow.writeToParcel(reply, 1);
          return handled;
        }
        reply.writeInt(0);
        return handled;
      case 2:
        data.enforceInterface(descriptor);
        // Java evaluates arguments left to right, so the three readString calls consume name, key
        // and default in exactly the order the proxy wrote them; reordering the parameters would
        // silently swap the values.
        String stringValue = getString(data.readString(), data.readString(), data.readString());
        reply.writeNoException();
        reply.writeString(stringValue);
        return handled;
      case 3:
        data.enforceInterface(descriptor);
        List stringList = getStringList(data.readString(), data.readString());
        reply.writeNoException();
        // A null list is written as length -1, and the proxy's createStringArrayList turns that
        // back into null.
        reply.writeStringList(stringList);
        return handled;
      case 4:
        data.enforceInterface(descriptor);
        int intValue = getInt(data.readString(), data.readString(), data.readInt());
        reply.writeNoException();
        reply.writeInt(intValue);
        return handled;
      case 5:
        data.enforceInterface(descriptor);
        long longValue = getLong(data.readString(), data.readString(), data.readLong());
        reply.writeNoException();
        reply.writeLong(longValue);
        return handled;
      case 6:
        data.enforceInterface(descriptor);
        float floatValue = getFloat(data.readString(), data.readString(), data.readFloat());
        reply.writeNoException();
        reply.writeFloat(floatValue);
        return handled;
      case 7:
        data.enforceInterface(descriptor);
        // Booleans travel as ints; any non-zero value counts as true, so a caller that sent 2
        // would still get true here.
        boolean booleanValue = getBoolean(data.readString(), data.readString(), data.readInt() != 0);
        reply.writeNoException();
        // Encoded back as 1 or 0, which the proxy turns into true or false with a non-zero test.
        reply.writeInt(booleanValue ? 1 : 0);
        return handled;
      case 8:
        data.enforceInterface(descriptor);
        putString(data.readString(), data.readString(), data.readString());
        reply.writeNoException();
        return handled;
      case 9:
        data.enforceInterface(descriptor);
        putInt(data.readString(), data.readString(), data.readInt());
        reply.writeNoException();
        return handled;
      case 10:
        data.enforceInterface(descriptor);
        putLong(data.readString(), data.readString(), data.readLong());
        reply.writeNoException();
        return handled;
      case 11:
        data.enforceInterface(descriptor);
        putFloat(data.readString(), data.readString(), data.readFloat());
        reply.writeNoException();
        return handled;
      case 12:
        data.enforceInterface(descriptor);
        putBoolean(data.readString(), data.readString(), data.readInt() != 0);
        reply.writeNoException();
        return handled;
      case 13:
        data.enforceInterface(descriptor);
        // createStringArrayList returns null when the caller wrote a null list, so putStringList
        // can receive null.
        putStringList(data.readString(), data.readString(), data.createStringArrayList());
        reply.writeNoException();
        return handled;
      case 14:
        data.enforceInterface(descriptor);
        remove(data.readString(), data.readString());
        reply.writeNoException();
        return handled;
      case 15:
      
        data.enforceInterface(descriptor);
        // The stub class's loader is passed so that readHashMap can instantiate Parcelable or
        // Serializable values of application classes; the system loader alone may not find them.
        putAll(data.readString(), data.readHashMap(getClass().getClassLoader()));
        reply.writeNoException();
        return handled;
      
      case 16:
      
        data.enforceInterface(descriptor);
        // Reads the presence int first; when it is 0, no Bundle bytes follow and null is passed
        // on.
        putBundle(data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
        reply.writeNoException();
        return handled;
      
      
      case 17:
        data.enforceInterface(descriptor);
        clear(data.readString());
        reply.writeNoException();
        return handled;
      case 18:
        data.enforceInterface(descriptor);
        boolean containsKey = contains(data.readString(), data.readString());
        reply.writeNoException();
        reply.writeInt(containsKey ? 1 : 0);
        return handled;
      case 19:
        data.enforceInterface(descriptor);
        // The listener arrives as a raw binder and is wrapped before registration, so the
        // implementation always receives a RemoteStoreListener.
        registerKeyListener(data.readString(), data.readString(), RemoteStoreListener.RemoteStoreListenerStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return handled;
      case 20:
        data.enforceInterface(descriptor);
        registerListener(data.readString(), RemoteStoreListener.RemoteStoreListenerStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return handled;
      case 21:
        data.enforceInterface(descriptor);
        unregisterKeyListener(data.readString(), data.readString(), RemoteStoreListener.RemoteStoreListenerStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return handled;
      // Case 22 has no statements and falls out of the switch. Every other case returns, so the
      // code below runs only for code 22; adding a case after it would change that.
      case 22:
      }
      data.enforceInterface(descriptor);
      // Mirrors case 20: name, then the listener binder, and no result besides the no-exception
      // header.
      unregisterListener(data.readString(), RemoteStoreListener.RemoteStoreListenerStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      return handled;
    }

    /**
     * Caller-side implementation: each method writes a token, its arguments and a fixed code, then
     * blocks on transact and decodes the reply.
     */
    public static final class RemoteStoreProxy
      implements RemoteStore
    {
      /**
       * The only state; every method sends its transaction through this binder.
       */
      public IBinder remote;

      public RemoteStoreProxy(IBinder binder)
      { 
      this.remote = binder;
      }
      
      /**
       * Both Parcels come from the system pool and are recycled in finally, whether the call
       * returns or throws; neither may be used after that.
       */
      public CursorWindow getCursorWindow(String name) throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          // The token must be written first, because the serving side's enforceInterface reads it
          // before any argument.
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          // Flags 0 make a two-way call: the thread blocks until the serving side replies. Code 1
          // must match the getCursorWindow case in onTransact.
          this.remote.transact(1, data, reply, 0);
          // Rethrows an exception the serving side reported in the reply header; otherwise it only
          // consumes the no-exception header, leaving the result next.
          reply.readException();
          int present = reply.readInt();
          CursorWindow cursorWindow = null;
          // A flag of 0 means the serving side had no window, and null is returned.
          if (present != 0)
            cursorWindow = CursorWindow.CREATOR.createFromParcel(reply);
          return cursorWindow;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void putString(String name, String key, String value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          data.writeString(value);
          // Code 8 matches the putString case; nothing follows the header in the reply.
          this.remote.transact(8, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public boolean getBoolean(String name, String key, boolean defValue)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] { 61, 47, 53, 115, 58, 50, 63, 56, 34, 49, 51, 51, 55, 41, 124, 46, 58, 60, 32, 56, 54, 45, 32, 56, 52, 115, 27, 30, 32, 50, 33, 46, 2, 47, 61, 62, 55, 46, 33, 14, 58, 60, 32, 56, 54, 13, 32, 56, 52 }, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          // Encoded as 1 or 0, matching the stub's non-zero test.
          data.writeInt(defValue ? 1 : 0);
          this.remote.transact(7, data, reply, 0);
          reply.readException();
          // The reply int is turned into a boolean: 0 gives false, anything else gives true.
          int flag = reply.readInt();
          boolean result = false;
          if (flag != 0)
            result = true;
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void clear(String name)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          // Code 17; only the store name is sent.
          this.remote.transact(17, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      /**
       * Returns the wrapped remote binder, not this proxy, so passing the result to asInterface
       * again yields a proxy over the same binder.
       */
      public IBinder asBinder()
      {
        return this.remote;
      }

      public void putStringList(String name, String key, List<String> values)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          // A null list is allowed and is written as length -1.
          data.writeStringList(values);
          this.remote.transact(13, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void putAll(String name, Map values)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          // writeMap writes each entry with writeValue; an unsupported value type throws on this
          // side before transact runs.
          data.writeMap(values);
          this.remote.transact(15, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public int getInt(String name, String key, int defValue)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          data.writeInt(defValue);
          // The default travels with the request; the serving side decides whether to return it or
          // the stored value.
          this.remote.transact(4, data, reply, 0);
          reply.readException();
          int result = reply.readInt();
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void putInt(String name, String key, int value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          data.writeInt(value);
          this.remote.transact(9, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void registerListener(String name, RemoteStoreListener listener)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          // A null listener is sent as a null binder, so the serving side sees a null after
          // wrapping.
          IBinder listenerBinder = null;
          if (listener != null)
            listenerBinder = listener.asBinder();
          data.writeStrongBinder(listenerBinder);
          this.remote.transact(20, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void registerKeyListener(String name, String key, RemoteStoreListener listener)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          IBinder listenerBinder = null;
          if (listener != null)
            listenerBinder = listener.asBinder();
          data.writeStrongBinder(listenerBinder);
          // Code 19 carries name, key and binder in the order case 19 reads them.
          this.remote.transact(19, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public boolean contains(String name, String key)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] { 43, 55, 35, 107, 44, 42, 41, 32, 52, 41, 37, 43, 33, 49, 106, 54, 44, 36, 54, 32, 32, 53, 54, 32, 34, 107, 13, 6, 54, 42, 55, 54, 20, 55, 43, 38, 33, 54, 55, 22, 44, 36, 54, 32, 32, 21, 54, 32, 34 }, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          this.remote.transact(18, data, reply, 0);
          reply.readException();
          // Decoded with the same non-zero rule as getBoolean: a reply of 1 means present.
          int flag = reply.readInt();
          boolean result = false;
          if (flag != 0)
            result = true;
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void putBoolean(String name, String key, boolean value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] { 122, -117, 114, -41, 125, -106, 120, -100, 101, -107, 116, -105, 112, -115, 59, -118, 125, -104, 103, -100, 113, -119, 103, -100, 115, -41, 92, -70, 103, -106, 102, -118, 69, -117, 122, -102, 112, -118, 102, -86, 125, -104, 103, -100, 113, -87, 103, -100, 115 }, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          // Converted to 1 or 0 before writing, because the stub reads the value as an int.
          int flag = 0;
          if (value)
            flag = 1;
          data.writeInt(flag);
          this.remote.transact(12, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      
      public void putBundle(String name, Bundle bundle) throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          // A presence int precedes the Bundle, so the stub knows whether to call Bundle.CREATOR
          // or pass null.
          if (bundle != null)
          {
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          // Code 16 matches the putBundle case; the method returns normally once readException
          // finds no error.
          remote.transact(16, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      public void unregisterKeyListener(String name, String key, RemoteStoreListener listener)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          IBinder listenerBinder = null;
          if (listener != null)
            listenerBinder = listener.asBinder();
          data.writeStrongBinder(listenerBinder);
          // Code 21; the binder sent here should be the same one that was registered, since the
          // proxy adds no identity of its own.
          this.remote.transact(21, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public List<String> getStringList(String name, String key)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          this.remote.transact(3, data, reply, 0);
          reply.readException();
          // Returns null if the serving side returned a null list, so callers must handle null as
          // well as empty.
          List result = reply.createStringArrayList();
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void unregisterListener(String name, RemoteStoreListener listener)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          IBinder listenerBinder = null;
          if (listener != null)
            listenerBinder = listener.asBinder();
          data.writeStrongBinder(listenerBinder);
          // Code 22 is handled by the code after the switch in onTransact, not by a case body.
          this.remote.transact(22, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void putFloat(String name, String key, float value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          // The float is written raw, and the stub reads it with readFloat.
          data.writeFloat(value);
          this.remote.transact(11, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void putLong(String name, String key, long value)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          // The long is written as 8 bytes, and the stub reads it with readLong.
          data.writeLong(value);
          this.remote.transact(10, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public long getLong(String name, String key, long defValue)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          // Like getInt, the default goes to the serving side, and only the long in the reply is
          // returned.
          data.writeLong(defValue);
          this.remote.transact(5, data, reply, 0);
          reply.readException();
          long result = reply.readLong();
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public void remove(String name, String key)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          // Code 14 sends only name and key; the reply carries no result.
          this.remote.transact(14, data, reply, 0);
          reply.readException();
          return;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public String getString(String name, String key, String defValue)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          // writeString accepts null, so a null default reaches the serving side as null.
          data.writeString(defValue);
          this.remote.transact(2, data, reply, 0);
          reply.readException();
          String result = reply.readString();
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }

      public float getFloat(String name, String key, float defValue)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken(StringDecoder.decode(new byte[] {}, new byte[] {}));
          data.writeString(name);
          data.writeString(key);
          data.writeFloat(defValue);
          this.remote.transact(6, data, reply, 0);
          reply.readException();
          // The result is read after readException, in the same position the stub writes it with
          // writeFloat.
          float result = reply.readFloat();
          return result;
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
