package app.content;

import app.assets.AssetDataSource;

/**
 * Where the app's content is read from; the main activity sets it before the content is loaded.
 */
public final class ContentRegistry {
    /**
     * Static and mutable: it stays null until the main activity assigns it.
     */
    public static AssetDataSource dataSource;

    private ContentRegistry() {
    }
}
