/*
 * Checks two parse cases: a comma list with stray spaces and a negative number, and a string with
 * hyphen runs that must be refused.
 */
package algebra;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class IntegerListParserTest {

  @Test
  public void signedIntegersAreReadInOrder() {
    assertEquals(Arrays.asList(12, -3, 0, 7), new IntegerListParser().parse("12, -3,0 , 7"));
  }

  @Test(expected = IllegalArgumentException.class)
  public void doubledHyphenIsRefused() {
    new IntegerListParser().parse("0-9---5");
  }
}
