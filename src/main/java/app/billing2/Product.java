package app.billing2;

/**
 * A product of the store, known by its product id.
 */
public interface Product {
    String getId();
}
