/*
 * One public, non-final static int id that any code may reassign.
 */
package app.resids;

public abstract class ScalarResIds {
    static public int itemId = 2130969602;
}
