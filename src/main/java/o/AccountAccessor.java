/*
 * Defines a Binder interface with a single operation that returns an Account across process
 * boundaries. Stub receives incoming transactions and answers them with getAccount. asInterface
 * hands callers either the in-process implementation or a proxy around the remote binder.
 */
package o;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {

    public static abstract class Stub extends BinderStub implements AccountAccessor {
        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        /**
         * A null binder yields null. A binder living in the same process returns its local
         * implementation directly, so no parceling happens.
         */
        public static AccountAccessor asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            return new AccountAccessorProxy(iBinder);
        }

        @Override
        public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Only transaction code 2 is served. Returning false reports any other code as
            // unhandled.
            if (i != 2) {
                return false;
            }
            Account account = getAccount();
            // The no-exception header is written before the payload because readers check it
            // first.
            parcel2.writeNoException();
            ParcelHelper.writeOptionalParcelable(parcel2, account);
            return true;
        }
    }

    Account getAccount() throws RemoteException;
}
