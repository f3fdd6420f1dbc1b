/*
 * Lazily creates one shared DefaultHolderImpl on the first getInstance call and returns that same
 * object afterwards.
 */
package schema.buffer;

public abstract class DefaultHolder {
    private static DefaultHolder instance;

    public static DefaultHolder getInstance() {
        if (instance == null) {
            instance = new DefaultHolderImpl();
        }
        return instance;
    }

}
