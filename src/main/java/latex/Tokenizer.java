package latex;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Splits input into the tokens a regular expression matches.
 */
public class Tokenizer {

    /**
     * Returns the matches of regex in input, in order; text between them is skipped.
     */
    protected String[] tokenize(String input, String regex) {
        List<String> tokens = new ArrayList<>();
        // regex is a pattern, not literal text, so its special characters must be escaped by the
        // caller.
        Matcher matcher = Pattern.compile(regex).matcher(input);
        while (matcher.find()) {
            tokens.add(matcher.group());
        }
        // No match yields an empty array. Empty matches are kept, as empty strings.
        return tokens.toArray(new String[0]);
    }
}
