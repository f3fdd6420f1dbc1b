/*
 * Exposes a static blank-string test that delegates to StringCheck.test.
 */
package app.data;

import checks.StringCheck;

public abstract class StringChecks {

  public static boolean isBlank(final String str) {
    return StringCheck.test(str);
  }
}
