/*
 * Parses a string made only of digits, hyphens, commas and whitespace into a raw list of Integer
 * values, rejecting bad shapes with regular expressions before tokenizing.
 */
package algebra;

import com.google.common.base.Preconditions;
import latex.Tokenizer;

import java.util.ArrayList;

public class IntegerListParser extends Tokenizer {
    public ArrayList parse(String input) {
        Preconditions.checkNotNull(input);

        // An empty input yields an empty list, while any other input must produce at least one
        // number or throw IllegalArgumentException.
        if (input.isEmpty())
            return new ArrayList();

        // disallow strings such as "12-"
        Preconditions.checkArgument(!input.matches("\\d+-"));

        // disallow duplicate hyphens (0-9---5, 10----10--10)
        Preconditions.checkArgument(!input.matches(".*--.*"));

        Preconditions.checkArgument(input.matches("[-,\\d\\s]+"));

        String[] tokens = tokenize(input, "(-?\\d+)");

        ArrayList result = new ArrayList();

        for (String token : tokens) {
            result.add(Integer.parseInt(token));
        }

        Preconditions.checkArgument(!result.isEmpty());

        return result;
    }
}
