package app.intlist;

/**
 * Superclass of {@link IntLists}.
 */
abstract class IntListsBase {
}
