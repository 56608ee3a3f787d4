// Stand-in for the Kotlin captured-variable holder (Ref.ObjectRef) that SkuDetailsUpdater reads.
package callbacks;

public final class FragmentHolder {
    public Object fragment;
}
