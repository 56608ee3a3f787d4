// Stand-in for OkHttp's HTTP/2 frame logger (its class names the logger): one line per frame.
package http2;

import java.util.Locale;

public final class MenuItemView {
    private static final String[] TYPES = {"DATA", "HEADERS", "PRIORITY", "RST_STREAM", "SETTINGS",
            "PUSH_PROMISE", "PING", "GOAWAY", "WINDOW_UPDATE", "CONTINUATION"};

    public static String formatFrame(boolean inbound, int streamId, int length, byte type, byte flags) {
        String name = type >= 0 && type < TYPES.length ? TYPES[type] : String.format(Locale.US, "0x%02x", type);
        StringBuilder names = new StringBuilder();
        if ((flags & 0x1) != 0) names.append(type == 4 || type == 6 ? "|ACK" : "|END_STREAM");
        if ((flags & 0x4) != 0) names.append("|END_HEADERS");
        if ((flags & 0x8) != 0) names.append("|PADDED");
        if ((flags & 0x20) != 0) names.append("|PRIORITY");
        return String.format(Locale.US, "%s 0x%08x %5d %-13s %s", inbound ? "<<" : ">>", streamId, length, name,
                names.length() == 0 ? "" : names.substring(1));
    }
}
