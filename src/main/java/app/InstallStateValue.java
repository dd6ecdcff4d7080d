/*
 * Immutable value holding one install's status, download progress, error code and package name.
 * equals compares against any AbstractInstallState through its accessors, and hashCode folds all
 * five values. The package name is required, because both equals and hashCode dereference it.
 */
package app;

public final class InstallStateValue extends AbstractInstallState {
    private final int installStatus;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;
    private final int installErrorCode;
    private final String packageName;

    public InstallStateValue(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // A null name would make equals and hashCode throw later, so it is rejected here.
        if (packageName != null) {
            this.packageName = packageName;
            return;
        }
        throw new NullPointerException("Null packageName");
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Comparison goes through the abstract accessors, not fields, so any AbstractInstallState
        // with the same five values counts as equal.
        if (object instanceof AbstractInstallState) {
            AbstractInstallState other = (AbstractInstallState)object;
            if (this.installStatus == other.installStatus() && this.bytesDownloaded == other.bytesDownloaded() && this.totalBytesToDownload == other.totalBytesToDownload() && this.installErrorCode == other.installErrorCode() && this.packageName.equals(other.packageName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Multiplies by 1000003 and XORs in each field. Each long is reduced to an int by XORing
        // its high and low halves. For example, downloaded = 0x100000002 gives (int)(0x100000002 ^
        // 0x1) = 3.
        return ((((status ^ 1000003) * 1000003 ^ (int)(downloaded ^ downloaded >>> 32)) * 1000003 ^ (int)(total >>> 32 ^ total)) * 1000003 ^ this.installErrorCode) * 1000003 ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        int errorCode = this.installErrorCode;
        String name = this.packageName;
        return new StringBuilder("InstallState{installStatus=").append(status).append(", bytesDownloaded=").append(downloaded).append(", totalBytesToDownload=").append(total).append(", installErrorCode=").append(errorCode).append(", packageName=").append(name).append("}").toString();
    }

    @Override
    public final long totalBytesToDownload() {
        return this.totalBytesToDownload;
    }

    @Override
    public final String packageName() {
        return this.packageName;
    }

    @Override
    public final int installStatus() {
        return this.installStatus;
    }

    @Override
    public final int installErrorCode() {
        return this.installErrorCode;
    }

    @Override
    public final long bytesDownloaded() {
        return this.bytesDownloaded;
    }
}
