// Stand-in for the bottom navigation item-selected listener (NavigationBarView.OnItemSelectedListener).
package C3;

/**
 * Declares no method; the public listener has onNavigationItemSelected(MenuItem).
 */
public interface r_2 {
}
