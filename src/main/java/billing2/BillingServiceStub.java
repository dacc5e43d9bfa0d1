/*
 * Binder base whose onTransact sends every call through the same gate in both modes. Codes in the
 * system range go to Binder first, and all other codes must carry a matching interface token. Past
 * that gate, mode 0 hands the call to handleTransaction, which subclasses override. Mode 1 casts
 * itself to j_2 and answers only code 1, storing the received int into the v2 future reached
 * through j_2's t2_2 field.
 */
package billing2;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.s2_2;
import com.google.android.gms.internal.play_billing.t2_2;
import com.google.android.gms.internal.play_billing.u2_2;
import com.google.android.gms.internal.play_billing.v2;

import q1.j_2;

/**
 * Base Binder stub.
 *
 * <p>Created with an interface descriptor (mode 0), it enforces that descriptor and passes the
 * transaction to {@link #handleTransaction}. Created without one (mode 1), it handles transaction 1
 * itself by reading a response code and completing the pending future of {@link j_2}.
 */
public abstract class BillingServiceStub extends Binder implements IInterface {

    /**
     * Chooses the onTransact branch and never changes after construction.
     */
    public final int mode;

    public BillingServiceStub(String str) {
        this.mode = 0;
        // Registers this object as the local implementation, and getInterfaceDescriptor later
        // returns the same string for the token check.
        attachInterface(this, str);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * The default handles nothing, and returning false reports the code as unhandled.
     */
    public boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    /**
     * No interface is attached in this form, so no descriptor is registered.
     */
    public BillingServiceStub() {
        this.mode = 1;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        switch (this.mode) {
            case 0:
                // Codes above 0xFFFFFF are system transactions and go to Binder first
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    // Parcel.enforceInterface throws SecurityException when the caller's token
                    // does not match.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                handled = handleTransaction(code, data, reply);
                return handled;
            default: {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // This mode needs the concrete class to be j_2; any other subclass would fail this
                // cast.
                j_2 listener = (j_2) this;
                if (code == 1) {
                    int responseCode = data.readInt();
                    int dataAvail = data.dataAvail();
                    // Any bytes left after the int mean the data has an unexpected shape, so the
                    // call is rejected.
                    if (dataAvail > 0) {
                        throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
                    }
                    Integer result = responseCode;
                    t2_2 completer = listener.b;
                    // d is set even when no future is pending.
                    completer.d = true;
                    v2 future = completer.b;
                    if (future != null) {
                        u2_2 delegate = future.r;
                        // a, b and c are cleared only when D returns true; otherwise the completer
                        // keeps them.
                        if (s2_2.v.D(delegate, null, result)) {
                            s2_2.d(delegate);
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    // Codes other than 1 are left to the caller as unhandled.
                    handled = false;
                }
                return handled;
            }
        }
    }
}
