/*
 * Immutable value object wrapping a non-null encoding name. It is created through the static
 * factory b and read back through a, and equality and hashing use the name alone.
 */
package app.event;

public final class Encoding {
    private final String name;

    private Encoding(String name) {
        // A null name fails here with a NullPointerException, so equals and hashCode never meet a
        // null name.
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    public static Encoding b(String name) {
        return new Encoding(name);
    }

    public String a() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Encoding)) {
            return false;
        } else {
            Encoding that = (Encoding)o;
            return this.name.equals(that.name);
        }
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        return hash ^ this.name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
