// Stand-in for the Play services Status: x the status code, y its message.
package com.google.android.gms.common.api;

public final class Status {
    public final int x;
    public final String y;

    public Status(int code, String message, Object resolution, Object connectionResult) {
        this.x = code;
        this.y = message;
    }
}
