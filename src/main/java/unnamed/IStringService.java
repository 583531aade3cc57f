/*
 * Binder interface with three string queries and its two ends. Stub turns incoming transactions 1,
 * 2 and 3 into calls to fetchDefault, fetchValue and lookupValue, and writes each result into the
 * reply parcel. Proxy2 does the opposite: it packs the same calls into parcels and sends them
 * through a remote IBinder with matching codes. asInterface picks between them, giving back a
 * same-process implementation directly and wrapping anything else in Proxy2. Both ends work out
 * the interface descriptor with their own decodeXyz when a call is made, and onTransact accepts
 * only calls whose token matches its descriptor.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 通过 Binder 查询字符串的接口
 *
 */
public interface IStringService extends IInterface {

    /**
     * Sent and dispatched as transaction code 3, carrying one string argument.
     */
    String lookupValue(String p0) throws RemoteException;

    /**
     * Transaction code 1; it carries no arguments.
     */
    String fetchDefault() throws RemoteException;

    /**
     * Transaction code 2, carrying one string argument.
     */
    String fetchValue(String p0) throws RemoteException;

    /**
     * Subclasses supply the three query methods; onTransact calls them on the binder thread that
     * receives the transaction.
     */
    abstract class Stub extends Binder implements IStringService {

        static {
            // The result is discarded, so this only runs the routine once when the class loads.
            decodeXyz("", 116);
        }

        /**
         * Reads the input as character pairs, high nibble first, turning each character into its
         * index in hexStr. The first byte is XORed with 0x7a. Each later byte is XORed with the
         * byte decoded just before it and with (key ^ 0x71), so the bytes must be handled in
         * order. For key 116 (0x74) the mask is 0x74 ^ 0x71 = 0x05. Any exception is printed and
         * an empty string is returned.
         */
        private static String decodeXyz(String input, int key) {
            try {
                int length = input.length() / 2;
                char[] chars = input.toCharArray();
                final String hexStr = "";
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    int byteVal = (hexStr.indexOf(chars[2 * i]) << 4) | hexStr.indexOf(chars[2 * i + 1]);
                    bytes[i] = (byte) byteVal;
                }
                byte xorKey = (byte) (key ^ 0x71);
                bytes[0] ^= 0x7a;
                byte lastByte = bytes[0];
                for (int i = 1; i < length; i++) {
                    bytes[i] = (byte) (lastByte ^ bytes[i] ^ xorKey);
                    lastByte = bytes[i];
                }
                // The charset is given by name; an unsupported name throws, which the catch below
                // handles.
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * A null binder gives null. A local object of the right type is returned as is, so no
         * parceling happens within one process. Otherwise calls go through a new Proxy2.
         */
        public static IStringService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iInterface = obj.queryLocalInterface(decodeXyz("", 104));
                if (iInterface != null && iInterface instanceof IStringService) {
                    return (IStringService) iInterface;
                } else {
                    return new Proxy2(obj);
                }
            }
        }

        /**
         * Returns null, so the proxies' fallback branches are never taken and they go on to read
         * the reply.
         */
        public static IStringService getDefaultImpl() {
            return null;
        }

        /**
         * Each handled case checks the caller's token against the descriptor, then writes the
         * no-exception header before the string. That order matches Proxy2, which calls
         * readException before readString.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String xyzDescriptor = decodeXyz("", 30);
            switch (code) {
                case 1: {
                    data.enforceInterface(xyzDescriptor);
                    String result = this.fetchDefault();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 2: {
                    data.enforceInterface(xyzDescriptor);
                    String input = data.readString();
                    String result = this.fetchValue(input);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 3: {
                    data.enforceInterface(xyzDescriptor);
                    String input = data.readString();
                    String result = this.lookupValue(input);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                // Answers a descriptor query without checking a token.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(xyzDescriptor);
                    return true;
                }
            }
            // Codes not handled here go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Each method obtains two parcels, writes the token and any argument, and makes a blocking
         * transact with flags 0. It then reads the reply and recycles both parcels.
         */
        public static final class Proxy2 implements IStringService {
            private IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Same pairing and chained XOR as Stub's version, except the key is XORed with 0x26
             * and the first byte with 0x11.
             */
            private static String decodeXyz(String input, int key) {
                try {
                    int length = input.length() / 2;
                    char[] chars = input.toCharArray();
                    final String hexStr = "";
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int byteVal = (hexStr.indexOf(chars[2 * i]) << 4) | hexStr.indexOf(chars[2 * i + 1]);
                        bytes[i] = (byte) byteVal;
                    }
                    byte xorKey = (byte) (key ^ 0x26);
                    bytes[0] ^= 0x11;
                    byte lastByte = bytes[0];
                    for (int i = 1; i < length; i++) {
                        bytes[i] = (byte) (lastByte ^ bytes[i] ^ xorKey);
                        lastByte = bytes[i];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String lookupValue(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String res;
                try {
                    // The token must equal the descriptor Stub computes, or its enforceInterface
                    // rejects the call.
                    _data.writeInterfaceToken(decodeXyz("", 45));
                    _data.writeString(key);
                    // transact returns false when the remote side did not handle the code.
                    boolean _status = this.remote.transact(3, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().lookupValue(key);
                    }

                    // Rethrows any exception the remote side wrote into the reply; it has to be
                    // read before the string.
                    _reply.readException();
                    res = _reply.readString();
                } finally {
                    // Runs in finally, so the parcels go back to the pool even after an exception
                    // or the early return.
                    _reply.recycle();
                    _data.recycle();
                }

                return res;
            }

            public String fetchDefault() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(decodeXyz("", 100));
                    boolean _status = this.remote.transact(1, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().fetchDefault();
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public String fetchValue(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(decodeXyz("", 54));
                    _data.writeString(key);
                    boolean _status = this.remote.transact(2, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().fetchValue(key);
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

        }
    }
}
