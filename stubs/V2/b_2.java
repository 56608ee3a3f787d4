// Stand-in for the Play services parcel codecs: a the marker written before a present parcelable.
package V2;

public final class b_2 {
    public static int a = 1;
}
