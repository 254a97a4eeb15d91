/*
 * Declares a Binder interface with five calls: hand a caller a file descriptor, drop a registered
 * callback, read a message string, push a state triple and fetch a status object. A caller gets an
 * IServiceStatus from ServiceStatusStub.asInterface. Inside the same process this is the service
 * object itself. Across processes it is a ServiceStatusProxy, which writes the interface token and
 * arguments into a Parcel, sends it under a fixed transaction code and reads the reply. On the
 * service side onTransact reads the same fields in the same order, calls the concrete method and
 * writes the result. Nullable parcelables travel through ServiceStatusParcelHelper's int-flag
 * encoding.
 */
package de.blinkt.openvpn.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IServiceStatus extends IInterface {

  ParcelFileDescriptor openTunFd(IStatusCallbacks iStatusCallbacks) throws RemoteException;

  void unregisterCallback(IStatusCallbacks iStatusCallbacks) throws RemoteException;

  String getStatusMessage() throws RemoteException;

  void reportState(String state, int level, String detail) throws RemoteException;

  VpnStatusInfo getStatus() throws RemoteException;

  /**
   * Service-side base class: a concrete service extends it and implements the five calls, and
   * Binder routes incoming transactions to them through onTransact.
   */
  abstract class ServiceStatusStub extends Binder implements IServiceStatus {

    /**
     * Transaction codes count up from FIRST_CALL_TRANSACTION and must be identical in proxy and
     * stub; renumbering or reordering them makes an older peer invoke the wrong method.
     */
    public static final int TRANSACTION_openTunFd = IBinder.FIRST_CALL_TRANSACTION;

    public static final int TRANSACTION_unregisterCallback = IBinder.FIRST_CALL_TRANSACTION + 1;

    public static final int TRANSACTION_getStatusMessage = IBinder.FIRST_CALL_TRANSACTION + 2;

    public static final int TRANSACTION_reportState = IBinder.FIRST_CALL_TRANSACTION + 3;

    public static final int TRANSACTION_getStatus = IBinder.FIRST_CALL_TRANSACTION + 4;

    public ServiceStatusStub() {
      // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find this
      // object when caller and service share a process.
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Returns null for a null binder and the object itself when it is local, so calls become plain
     * Java calls with no parceling. Otherwise it returns a new proxy that marshals each call.
     */
    public static IServiceStatus asInterface(IBinder obj) {
      if (obj == null) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof IServiceStatus))) {
        return ((IServiceStatus) iin);
      }
      return new ServiceStatusProxy(obj);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      String descriptor = DESCRIPTOR;
      // Only user-range codes carry the token written by writeInterfaceToken, and enforceInterface
      // throws if that token names another interface, so a binder for a different contract cannot
      // be driven through this switch; system codes such as INTERFACE_TRANSACTION are exempt.
      if ((code >= FIRST_CALL_TRANSACTION) && (code <= LAST_CALL_TRANSACTION)) {
        data.enforceInterface(descriptor);
      }
      ParcelFileDescriptor _result;
      VpnStatusInfo _result_2;
      String _result_1;
      switch (code) {
        case INTERFACE_TRANSACTION -> {
          // Answers the framework's descriptor query with the interface name without calling any
          // service method.
          reply.writeString(descriptor);
          return true;
        }

        case TRANSACTION_openTunFd -> {
          IStatusCallbacks _arg0;
          // The callback arrives as a raw binder; asInterface turns it back into a local object or
          // a proxy, and yields null if the caller sent none.
          _arg0 = IStatusCallbacks.StatusCallbacksStub.asInterface(data.readStrongBinder());
          _result = this.openTunFd(_arg0);
          // writeNoException must come before the result, because the proxy calls readException
          // before it reads the value.
          reply.writeNoException();
          // With PARCELABLE_WRITE_RETURN_VALUE, ParcelFileDescriptor closes this side's descriptor
          // once written, so the service must not keep using the descriptor it returned; the
          // caller receives its own copy.
          ServiceStatusParcelHelper.writeTypedValue(reply, _result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          return true;
        }

        case TRANSACTION_unregisterCallback -> {
          IStatusCallbacks _arg0;
          _arg0 = IStatusCallbacks.StatusCallbacksStub.asInterface(data.readStrongBinder());
          this.unregisterCallback(_arg0);
          reply.writeNoException();
          return true;
        }

        case TRANSACTION_getStatusMessage -> {
          _result_1 = this.getStatusMessage();
          reply.writeNoException();
          reply.writeString(_result_1);
          return true;
        }

        case TRANSACTION_reportState -> {
          // Reads follow the exact order the proxy writes: string, int, string.
          String _arg0 = data.readString();
          int _arg1 = data.readInt();
          String _arg2 = data.readString();
          reportState(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_getStatus -> {
          _result_2 = this.getStatus();
          reply.writeNoException();
          ServiceStatusParcelHelper.writeTypedValue(reply, _result_2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          return true;
        }
        default -> {
          // Unknown codes fall back to Binder, which handles framework codes and returns false for
          // the rest.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    public static class ServiceStatusProxy implements IServiceStatus {

      public IBinder mRemote;

      public ServiceStatusProxy(IBinder remote) {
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

      public ParcelFileDescriptor openTunFd(IStatusCallbacks callback) throws RemoteException {
        // Both parcels come from the pool and go back in finally, even when transact or
        // readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        ParcelFileDescriptor _result;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeStrongInterface(callback);
          mRemote.transact(TRANSACTION_openTunFd, data, reply, 0);
          // readException rethrows any exception the service reported; when none was reported it
          // just consumes the marker, so the result read starts at the right position.
          reply.readException();
          // A null result is possible: a flag of 0 in the reply yields null instead of a
          // descriptor.
          _result = (ParcelFileDescriptor) ServiceStatusParcelHelper.readTypedValue(reply, ParcelFileDescriptor.CREATOR);
        } finally {
          reply.recycle();
          data.recycle();
        }
        return _result;
      }

      @Override

      public void unregisterCallback(IStatusCallbacks callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeStrongInterface(callback);
          mRemote.transact(TRANSACTION_unregisterCallback, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override

      public String getStatusMessage() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String _result;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(TRANSACTION_getStatusMessage, data, reply, 0);
          reply.readException();
          _result = reply.readString();
        } finally {
          reply.recycle();
          data.recycle();
        }
        return _result;
      }

      @Override

      public void reportState(String state, int level, String localizedResId)
          throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeString(state);
          data.writeInt(level);
          data.writeString(localizedResId);
          mRemote.transact(TRANSACTION_reportState, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override

      public VpnStatusInfo getStatus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        VpnStatusInfo _result;
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(TRANSACTION_getStatus, data, reply, 0);
          reply.readException();
          _result = (VpnStatusInfo) ServiceStatusParcelHelper.readTypedValue(reply, VpnStatusInfo.CREATOR);
        } finally {
          reply.recycle();
          data.recycle();
        }
        return _result;
      }
    }
  }

  // Nullable parcelables are prefixed with an int flag: 1 if a value follows, 0 for null.
  class ServiceStatusParcelHelper {

    /**
     * Example: a parcel holding int 1 followed by a parcelled object yields whatever
     * creator.createFromParcel builds; a parcel holding int 0 yields null and nothing further is
     * read.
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

    /**
     * Untyped wrapper, so callers cast the result, for example to ParcelFileDescriptor or
     * VpnStatusInfo, and must pass the creator matching what the other side wrote.
     */
    public static Object readTypedValue(Parcel reply, Parcelable.Creator creator) {
      return readNullableValue(reply, creator);
    }

    public static void writeTypedValue(Parcel reply, Parcelable result, int parcelableWriteReturnValue) {
      writeNullableValue(reply, result, parcelableWriteReturnValue);
    }
  }

  /**
   * Interface token written by every proxy call and checked by the stub; both peers must use the
   * identical string.
   */
  String DESCRIPTOR = "de.blinkt.openvpn.core.IServiceStatus";

  /**
   * No-op implementation: each call does nothing or returns null, and asBinder returns null, so it
   * has no binder to pass to another process.
   */
  class ServiceStatusDefault implements IServiceStatus {

    @Override
    public ParcelFileDescriptor openTunFd(IStatusCallbacks iStatusCallbacks)
        throws RemoteException {
      return null;
    }

    @Override
    public void unregisterCallback(IStatusCallbacks iStatusCallbacks) throws RemoteException {
    }

    @Override
    public String getStatusMessage() throws RemoteException {
      return null;
    }

    @Override
    public void reportState(String str, int i, String str2) throws RemoteException {
    }

    @Override
    public VpnStatusInfo getStatus() throws RemoteException {
      return null;
    }

    @Override
    public IBinder asBinder() {
      return null;
    }
  }
}
