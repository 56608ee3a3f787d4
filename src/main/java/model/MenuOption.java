/*
 * Fixed menu entry whose toString() returns its label, the text that list adapters display.
 */
package model;

/**
 * One entry of the Números and Opciones menus.
 */
public class MenuOption {
    public final String label;

    public MenuOption(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
