/*
 * Contract for screen fragments: a nullable screen id plus a root-screen flag and a popup flag.
 */
package app.main;

public interface ScreenConfig {
    Integer getScreenId();

    boolean isRootScreen();

    boolean isPopup();
}
