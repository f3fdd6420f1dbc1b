/*
 * Tests that RomanNumeral writes 1990 as MCMXC and reads it back, and that companion.parse refuses
 * a string outside the numeral pattern.
 */
package roman.numeral;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RomanNumeralTest {

  @Test
  public void numberIsWrittenAndReadBack() {
    RomanNumeral numeral = RomanNumeral.fromInt(1990);
    assertEquals("MCMXC", numeral.toLatex());
    // M + CM + XC = 1000 + 900 + 90 = 1990.
    assertEquals(1990, RomanNumeral.companion.parse("MCMXC").sum());
    assertEquals(numeral, RomanNumeral.companion.parse(numeral.asString()));
  }

  @Test(expected = IllegalArgumentException.class)
  public void numeralOutsideThePatternIsRefused() {
    RomanNumeral.companion.parse("IIII");
  }
}
