/*
 * Defines a Binder interface with one method that carries an int callback type across processes.
 * asInterface returns the local object when the binder lives in the same process. Otherwise it
 * wraps the binder in Proxy, which writes the descriptor token and the int into a Parcel and sends
 * a one-way transaction. On the receiving side, onTransact checks the token, reads the int and
 * calls onCallback on the implementation.
 */
package com.talletia.heartyservice.main;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IHSCallBack extends IInterface
{
    void onCallback(int callbackType) throws RemoteException;

    abstract class Stub extends Binder implements IHSCallBack
    {
        public static IHSCallBack asInterface(IBinder obj)
        {
            if (obj == null) {
                return null;
            }
            // This returns non-null only for a Stub in this process that was attached with the
            // same descriptor. Calls on it then skip parceling entirely.
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface != null && iface instanceof IHSCallBack) {
                return (IHSCallBack) iface;
            }
            return new Proxy(obj);
        }

        public Stub()
        {
            // Registering the descriptor here is what lets queryLocalInterface find this object.
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // Answers the framework's descriptor query, which needs no token check.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onCallback: {
                    // Throws SecurityException if the caller's token does not match, before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    onCallback(arg0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IHSCallBack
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

            public void onCallback(int callbackType) throws RemoteException
            {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(callbackType);
                    // FLAG_ONEWAY with a null reply returns without waiting, so exceptions thrown
                    // in the receiver never reach the caller.
                    remote.transact(TRANSACTION_onCallback, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }

        /**
         * Both sides must use the same code, and the int must be read in the order it was written.
         */
        static final int TRANSACTION_onCallback = FIRST_CALL_TRANSACTION;
    }

    static final String DESCRIPTOR = "com.talletia.heartyservice.main.IHSCallBack";
}
