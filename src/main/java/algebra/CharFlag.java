/*
 * Holds a character plus an optional Boolean flag, where null means unset; the getter and setter
 * hand over fresh Boolean objects instead of the stored one.
 */
package algebra;

public class CharFlag {
    private char symbol;
    private Boolean flag;

    public CharFlag(char symbol) {
        this.symbol = symbol;
        flag = null;
    }

    public char getSymbol() {
        return symbol;
    }

    public Boolean getFlag() {
        if (flag == null)
            return null;
        return new Boolean(flag.booleanValue());
    }

    public void setFlag(Boolean flag) {
        if (flag == null)
            this.flag = null;
        else
            this.flag = new Boolean(flag.booleanValue());
    }
}
