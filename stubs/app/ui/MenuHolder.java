// Stand-in for the navigation drawer's menu holder (NavigationMenu owner).
package app.ui;

public class MenuHolder {
    public final DrawerMenu menu = new DrawerMenu();
}
