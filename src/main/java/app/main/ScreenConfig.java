package app.main;

public interface ScreenConfig {
    /**
     * May return null when the screen has no title, as HomeFragment does.
     */
    Integer getTitleResId();

    boolean isBackEnabled();

    boolean isActionBarVisible();
}
