// Stand-in for the navigation drawer's menu holder (NavigationMenu owner).
package app.ui;

public class MenuHolder {
    public final Unnamed_MenuHolder_menu menu = new Unnamed_MenuHolder_menu();
}
