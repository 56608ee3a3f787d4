// Stand-in for the AndroidX list preference dialog: the item picked and the button that closed it.
package preference;

public class ListChoiceDialog {
    public int selectedIndex;
    public int clickedButton;
}
