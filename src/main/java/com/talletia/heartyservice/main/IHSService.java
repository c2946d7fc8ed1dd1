/*
 * Defines a Binder interface through which a caller registers a package name together with an
 * IHSCallBack. Proxy writes the descriptor token, the string and the callback's binder into a
 * Parcel and sends a one-way transaction. Stub.onTransact on the service side verifies the token,
 * reads the fields in the same order and converts the binder back into an IHSCallBack before
 * calling registerCallback.
 */
package com.talletia.heartyservice.main;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IHSService extends IInterface
{
    void registerCallback(String packageName, IHSCallBack callback) throws RemoteException;

    abstract class Stub extends Binder implements IHSService
    {
        public static IHSService asInterface(IBinder obj)
        {
            if (obj == null) {
                return null;
            }
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            // A local object is returned only if the binder has this descriptor attached. In every
            // other case, calls go through Proxy.
            if (iface != null && iface instanceof IHSService) {
                return (IHSService) iface;
            }
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    // Rejects a parcel whose interface token differs, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    // The binder is turned into a callback through IHSCallBack.Stub.asInterface,
                    // so a null binder yields a null callback.
                    IHSCallBack arg1 = IHSCallBack.Stub.asInterface(data.readStrongBinder());
                    registerCallback(arg0, arg1);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IHSService
        {
            private IBinder remote;

            Proxy(IBinder remote)
            {
                this.remote = remote;
            }

            public IBinder asBinder()
            {
                return remote;
            }

            public void registerCallback(String packageName, IHSCallBack callback) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // A null callback is sent as a null binder, which the receiver reads back as
                    // null.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // One-way: returns at once with no reply, so the caller gets no confirmation
                    // that registration happened.
                    remote.transact(TRANSACTION_registerCallback, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }

        /**
         * The code must be the same on both sides, and fields must be read in the order they were
         * written.
         */
        static final int TRANSACTION_registerCallback = FIRST_CALL_TRANSACTION;
    }

    static final String DESCRIPTOR = "com.talletia.heartyservice.main.IHSService";
}
