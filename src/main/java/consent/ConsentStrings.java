package consent;

import kotlin.text.StringsKt;

public abstract class ConsentStrings {

    /**
     * Returns true if the character at index 9 of the given string is '1'.
     */
    public static boolean isLegitimateInterestsFlagSet(String consentString) {
        // Strings shorter than ten characters give null here and count as not set.
        Character flag = StringsKt.getOrNull(consentString, 9);
        return flag != null && flag == '1';
    }
}
