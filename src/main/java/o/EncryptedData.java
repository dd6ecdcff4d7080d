/*
 * Holds an encrypted payload string together with its initialization vector, both rejected when
 * null. Equality and hashing are value-based over the two strings.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedData {
    public final String data;
    public final String iv;

    public EncryptedData(String data, String iv) {
        Intrinsics.checkNotNullParameter(data, "");
        Intrinsics.checkNotNullParameter(iv, "");
        this.data = data;
        this.iv = iv;
    }

    @Override
    public final String toString() {
        String str = this.data;
        String str2 = this.iv;
        StringBuilder sb = new StringBuilder("EncryptedData(data=");
        sb.append(str);
        sb.append(", iv=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Hash is data's hash times 31 plus iv's hash, so objects that equals accepts always hash
        // alike.
        return (this.data.hashCode() * 31) + this.iv.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptedData)) {
            return false;
        }
        EncryptedData encryptedData = (EncryptedData) obj;
        // Intrinsics.areEqual compares by equals, so distinct String instances with the same text
        // count as equal.
        if (!Intrinsics.areEqual((Object) this.data, (Object) encryptedData.data)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.iv, (Object) encryptedData.iv)) {
            return false;
        }
        return true;
    }
}
