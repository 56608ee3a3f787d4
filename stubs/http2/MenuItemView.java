// Stand-in for OkHttp's HTTP/2 frame logger (its class names the logger): one line per frame.
package http2;

public final class MenuItemView {
    private static final String[] TYPES = {"DATA", "HEADERS", "PRIORITY", "RST_STREAM", "SETTINGS",
            "PUSH_PROMISE", "PING", "GOAWAY", "WINDOW_UPDATE", "CONTINUATION"};

    public static String formatFrame(boolean inbound, int streamId, int length, byte type, byte flags) {
        return (inbound ? "<< " : ">> ") + (type >= 0 && type < TYPES.length ? TYPES[type] : "type " + type)
                + " stream " + streamId + " length " + length + " flags " + Integer.toHexString(flags & 0xff);
    }
}
