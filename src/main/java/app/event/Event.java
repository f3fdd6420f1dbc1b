/*
 * Abstract event with an optional code, a payload, a priority and optional product data. Both
 * factories build a_2 with a null code and DEFAULT priority.
 */
package app.event;

public abstract class Event {
    public static Event e(Object payload) {
        return new a_2(null, payload, e_2.DEFAULT, null);
    }

    public static Event f(Object payload, ProductData productData) {
        return new a_2(null, payload, e_2.DEFAULT, productData);
    }

    public abstract Integer a();

    public abstract Object b();

    public abstract e_2 c();

    public abstract ProductData d();
}
