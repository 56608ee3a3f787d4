// Stand-in for the Play Core InstallState: a install status, b bytes downloaded, c total bytes.
package com.google.android.play.core.install;

public final class zza {
    public final int a;
    public final long b;
    public final long c;

    public zza(int status, long bytesDownloaded, long totalBytes) {
        this.a = status;
        this.b = bytesDownloaded;
        this.c = totalBytes;
    }
}
