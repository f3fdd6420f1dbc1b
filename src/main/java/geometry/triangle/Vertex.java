package geometry.triangle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Represents the three vertices of a common triangle.
 *
 * <ul>
 *     <li>{@link #A} - Vertex A</li>
 *     <li>{@link #B} - Vertex B</li>
 *     <li>{@link #C} - Vertex C</li>
 * </ul>
 */
public enum Vertex
{
	// fields
	A, B, C;

	/**
	 * All entries of the Vertex enum.
	 */
	private static final EnumEntries<Vertex> entries = EnumEntriesKt.enumEntries(values());

}
