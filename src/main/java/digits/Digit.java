/*
 * Wraps an int as given; getSymbol renders it with String.valueOf, so 7 gives "7".
 */
package digits;

/**
 * One decimal digit, 0 to 9.
 */
public final class Digit {
    private final int value;

    public Digit(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public String getSymbol() {
        return String.valueOf(value);
    }
}
