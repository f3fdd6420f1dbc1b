/*
 * Three public, non-final static int ids that any code may reassign.
 */
package app.resids;

public abstract class GroupResIds {
    static public int firstId = 2131165365;
    static public int secondId = 2131165366;
    static public int thirdId = 2131165367;
}
