package constraints;

/**
 * Receives updated values.
 */
public interface Listener {

    /**
     * Receives each new value as a plain Object, so the receiver must cast to the type it expects.
     */
    void onUpdate(Object data);
}
