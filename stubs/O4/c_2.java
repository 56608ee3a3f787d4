// Stand-in for the in-app messaging display's impression-timer owner: E the display.
package O4;

public final class c_2 {
    public final e_2 E;

    public c_2(e_2 display) {
        E = display;
    }
}
