/*
 * Declares the reverse Binder interface through which a status service pushes log items, text
 * messages, state changes and byte counters to a registered listener. A listener extends
 * StatusCallbacksStub and is passed to the service, for example through IServiceStatus.openTunFd,
 * where asInterface gives back either that object or a StatusCallbacksProxy. Each proxy call is
 * one-way: it writes the token and arguments, sends with FLAG_ONEWAY and returns without waiting.
 * The stub's onTransact reads the fields back in the same order and dispatches without writing any
 * reply.
 */
package de.blinkt.openvpn.core;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IStatusCallbacks extends IInterface {

  void addLogItem(LogItem item) throws RemoteException;

  void onMessage(String message) throws RemoteException;

  void updateState(String str, String localisedState, int level, ConnectionStatus status,
      Intent intent) throws RemoteException;

  void updateByteCount(long in, long out) throws RemoteException;

  /**
   * Listener-side base class; because calls from another process arrive one-way, implementations
   * cannot return anything to the sender or make it wait.
   */
  abstract class StatusCallbacksStub extends Binder implements IStatusCallbacks {

    /**
     * These codes are numbered independently of IServiceStatus and in a different order from the
     * method declarations. The constants, not the method order, fix the wire format, and proxy and
     * stub must agree on them.
     */
    public static final int TRANSACTION_addLogItem = IBinder.FIRST_CALL_TRANSACTION;

    public static final int TRANSACTION_updateState = IBinder.FIRST_CALL_TRANSACTION + 1;

    public static final int TRANSACTION_updateByteCount = IBinder.FIRST_CALL_TRANSACTION + 2;

    public static final int TRANSACTION_onMessage = IBinder.FIRST_CALL_TRANSACTION + 3;

    public StatusCallbacksStub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Same lookup as in IServiceStatus: local object when registered in this process, proxy
     * otherwise, null for a null binder.
     */
    public static IStatusCallbacks asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof IStatusCallbacks))) {
        return ((IStatusCallbacks) iin);
      }
      return new StatusCallbacksProxy(obj);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel _reply, int flags)
        throws RemoteException {
      String descriptor = DESCRIPTOR;
      if ((code >= FIRST_CALL_TRANSACTION) && (code <= LAST_CALL_TRANSACTION)) {
        // Rejects a parcel whose token names another interface before any argument is read.
        data.enforceInterface(descriptor);
      }
      switch (code) {
        case INTERFACE_TRANSACTION -> {
          _reply.writeString(descriptor);
          return true;
        }

        case TRANSACTION_addLogItem -> {
          LogItem _arg0;
          _arg0 = (LogItem) StatusCallbacksParcelHelper.readTypedValue(data, LogItem.CREATOR);
          // No reply is written, because the proxy sends these calls one-way with a null reply
          // parcel, so exceptions thrown here do not reach a remote sender.
          this.addLogItem(_arg0);
          return true;
        }

        case TRANSACTION_updateState -> {
          String _arg0 = data.readString();
          String _arg1 = data.readString();
          int _arg2 = data.readInt();
          ConnectionStatus _arg3;
          // Status and intent each carry their own null flag, so either may be null; reading them
          // out of the order the proxy wrote them would shift every later field.
          _arg3 = (ConnectionStatus) StatusCallbacksParcelHelper.readTypedValue(data, ConnectionStatus.CREATOR);
          Intent _arg4;
          _arg4 = (Intent) StatusCallbacksParcelHelper.readTypedValue(data, Intent.CREATOR);
          this.updateState(_arg0, _arg1, _arg2, _arg3, _arg4);
          return true;
        }

        case TRANSACTION_updateByteCount -> {
          // Incoming count first, then outgoing, matching the order the proxy writes them.
          long _arg0 = data.readLong();
          long _arg1 = data.readLong();
          this.updateByteCount(_arg0, _arg1);
          return true;
        }

        case TRANSACTION_onMessage -> {
          String _arg0 = data.readString();
          this.onMessage(_arg0);
          return true;
        }
        default -> {
          return super.onTransact(code, data, _reply, flags);
        }
      }
    }

    /**
     * Unlike ServiceStatusProxy it obtains no reply parcel, since one-way transactions return at
     * once and carry back neither a result nor an exception.
     */
    public static class StatusCallbacksProxy implements IStatusCallbacks {

      public IBinder mRemote;

      public StatusCallbacksProxy(IBinder remote) {
        mRemote = remote;
      }

      @Override
      public IBinder asBinder() {
        return mRemote;
      }

      public String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      @Override

      public void updateByteCount(long in, long out) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeLong(in);
          data.writeLong(out);
          // FLAG_ONEWAY makes transact return without waiting for the listener, so a slow listener
          // cannot block the sender; one-way calls to the same binder are still delivered in
          // order.
          mRemote.transact(TRANSACTION_updateByteCount, data, null, IBinder.FLAG_ONEWAY);
        } finally {
          data.recycle();
        }
      }

      @Override

      public void updateState(
          String state,
          String localisedState,
          int level,
          ConnectionStatus status,
          Intent vpnIntent) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(state);
          data.writeString(localisedState);
          data.writeInt(level);
          // Flags are 0 rather than PARCELABLE_WRITE_RETURN_VALUE because these values are
          // arguments, not return values.
          StatusCallbacksParcelHelper.writeTypedValue(data, status, 0);
          StatusCallbacksParcelHelper.writeTypedValue(data, vpnIntent, 0);
          mRemote.transact(TRANSACTION_updateState, data, null, IBinder.FLAG_ONEWAY);
        } finally {
          data.recycle();
        }
      }

      @Override

      public void onMessage(String message) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(message);
          mRemote.transact(TRANSACTION_onMessage, data, null, IBinder.FLAG_ONEWAY);
        } finally {
          data.recycle();
        }
      }

      @Override

      public void addLogItem(LogItem logItem) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          StatusCallbacksParcelHelper.writeTypedValue(data, logItem, 0);
          mRemote.transact(TRANSACTION_addLogItem, data, null, IBinder.FLAG_ONEWAY);
        } finally {
          data.recycle();
        }
      }
    }
  }

  // Nullable parcelables are prefixed with an int flag: 1 if a value follows, 0 for null.
  class StatusCallbacksParcelHelper {

    /**
     * Example: an int 0 in the parcel yields null and stops there, while a nonzero int is followed
     * by the object's own fields, which the creator consumes.
     */
    public static <T> T readNullableValue(Parcel in, Parcelable.Creator<T> creator) {
      if (in.readInt() != 0) {
        return creator.createFromParcel(in);
      }
      return null;
    }

    public static <T extends Parcelable> void writeNullableValue(Parcel out, T value, int flags) {
      if (value != null) {
        out.writeInt(1);
        value.writeToParcel(out, flags);
      } else {
        out.writeInt(0);
      }
    }

    public static Object readTypedValue(Parcel data, Parcelable.Creator creator) {
      return readNullableValue(data, creator);
    }

    public static void writeTypedValue(Parcel _reply, Parcelable result, int parcelableWriteReturnValue) {
      writeNullableValue(_reply, result, parcelableWriteReturnValue);
    }
  }

  /**
   * Token both peers must share; a stub given a parcel stamped with IServiceStatus's descriptor
   * refuses it in enforceInterface.
   */
  String DESCRIPTOR = "de.blinkt.openvpn.core.IStatusCallbacks";

  /**
   * No-op listener that ignores every call and has no binder, since asBinder returns null.
   */
  class StatusCallbacksDefault implements IStatusCallbacks {

    @Override
    public void addLogItem(LogItem logItem) throws RemoteException {
    }

    @Override
    public void onMessage(String str) throws RemoteException {
    }

    @Override
    public void updateState(String str, String str2, int i, ConnectionStatus connectionStatus,
        Intent intent)
        throws RemoteException {
    }

    @Override
    public void updateByteCount(long j, long j2) throws RemoteException {
    }

    @Override
    public IBinder asBinder() {
      return null;
    }
  }
}
