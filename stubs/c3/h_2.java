// Stand-in for the measurement SDK's consent sources: x is the character a source writes in a consent string.
package c3;

public enum h_2 {
    UNSET('0'),
    API('1'),
    MANIFEST('2'),
    INITIALIZATION('3'),
    TCF('4');

    public final char x;

    h_2(char x) {
        this.x = x;
    }
}
