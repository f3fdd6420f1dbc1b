/*
 * Ad sizes a view can show, matched by lowercase name.
 */
package mibetec;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdFormat {
    BANNER,
    MREC;

    private static final EnumEntries<AdFormat> ENTRIES = EnumEntriesKt.enumEntries(values());
}
