package app.menu;

import android.view.Menu;

/**
 * Extension of the Menu interface
 */
public interface ExtendedMenu extends Menu {
}
