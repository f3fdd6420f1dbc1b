/*
 * Turns text into an Expression tree by recursive descent over one shared cursor, position. Each
 * level calls the next tighter one, in the order sum, product, signed, power, atom, number. take,
 * startsAny and expect each skip spaces before matching a literal token. parse must start the
 * descent so the cursor is reset and checked at the end.
 */
package math.parser;

import com.google.common.base.Preconditions;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.LogarithmExpression;
import math.expression.Expression;
import math.expression.NegateExpression;
import math.expression.PowerExpression;
import math.expression.Product;
import math.expression.Root;
import math.expression.SquareRoot;
import math.expression.Subtraction;
import math.expression.Sum;

/**
 * Reads a constant expression as the expression buttons type it and as the field writes a value
 * (Expression.toString): whole numbers, + and -, "·", "/" (a fraction), "^", "√",
 * "root(index, radicand)", "log x" (base 10), "log(base, argument)" and "log_base(argument)", with
 * parentheses, and a factor written next to a root, logarithm or parenthesis; spaces are skipped. Text that doesn't follow this is refused with
 * IllegalArgumentException.
 */
public final class ExpressionParser {
    private final String text;
    private int position;

    public ExpressionParser(String text) {
        this.text = Preconditions.checkNotNull(text);
    }

    public Expression parse() {
        // Resetting the cursor lets parse be called again on the same instance.
        position = 0;
        Expression expression = parseSum();
        skipSpaces();
        // Any leftover text is refused, e.g. "2)" or "2 3", where the second number follows
        // without an operator.
        Preconditions.checkArgument(position == text.length(), "Unexpected '%s' at %s in %s", rest(), position, text);
        return expression;
    }

    /**
     * Left-associative, so "5 - 2 - 1" builds Subtraction(Subtraction(5, 2), 1).
     */
    private Expression parseSum() {
        Expression result = parseProduct();
        while (true) {
            if (take("+")) {
                result = new Sum(result, parseProduct());
            } else if (take("-")) {
                result = new Subtraction(result, parseProduct());
            } else {
                return result;
            }
        }
    }

    private Expression parseProduct() {
        // A leading minus negates the whole term, as the field writes -3/5 and -4 (a constant).
        if (take("-")) {
            // The minus covers the whole product. "-4" folds into Constant(-4), while "-3/5" reads
            // 3/5 as a fraction and becomes its negation; "-3·2" is -(3·2).
            Expression term = parseProduct();
            return term instanceof Constant && !term.startsWithNegative()
                    ? new Constant(-((Constant) term).getValue()) : new NegateExpression(term);
        }
        Expression result = parseSigned();
        while (true) {
            if (take("·")) {
                result = new Product(result, parseSigned());
            } else if (take("/")) {
                result = new FractionExpression(result, parseSigned());
            } else if (startsAny("√", "root", "log", "(")) {
                // juxtaposition, as the field writes 8√3, 2log_3(5) and 2(√3 + 1)
                result = new Product(result, parseSigned());
            } else {
                return result;
            }
        }
    }

    private Expression parseSigned() {
        // A minus after an operator negates a single power: "2·-3" gives Product(2, Negate(3)),
        // and no constant is folded here.
        return take("-") ? new NegateExpression(parseSigned()) : parsePower();
    }

    private Expression parsePower() {
        Expression base = parseAtom();
        // right-associative: 2^3^2 is 2^(3^2)
        return take("^") ? new PowerExpression(base, parseSigned()) : base;
    }

    private Expression parseAtom() {
        if (take("(")) {
            Expression inner = parseSum();
            expect(")");
            return inner;
        }
        if (take("√")) {
            // √ takes one power, so "√2^3" is √(2^3) and "√3 + 1" is the sum of √3 and 1.
            return new SquareRoot(parsePower());
        }
        if (take("root")) {
            expect("(");
            Expression index = parseSum();
            expect(",");
            Expression radicand = parseSum();
            expect(")");
            // Root takes the radicand first, while the text writes the index first: "root(3, 8)"
            // gives Root(8, 3).
            return new Root(radicand, index);
        }
        if (take("log")) {
            // The "_" form is checked before the others. Its base is read as a power and stops
            // before "(", so "log_2(8)" gives base 2 and argument 8.
            if (take("_")) {
                // log_base(argument), as the field writes a logarithm
                Expression base = parsePower();
                expect("(");
                Expression argument = parseSum();
                expect(")");
                return new LogarithmExpression(base, argument);
            }
            if (!take("(")) {
                // Without parentheses the base is 10 and the argument is one power: "log 100" is
                // log_10(100) and "log 2^3" is log_10(2^3).
                return new LogarithmExpression(new Constant(10), parsePower());
            }
            Expression first = parseSum();
            // "log(2, 8)" reads base 2 and argument 8; "log(100)" has no comma and means base 10.
            if (take(",")) {
                Expression argument = parseSum();
                expect(")");
                return new LogarithmExpression(first, argument);
            }
            expect(")");
            return new LogarithmExpression(new Constant(10), first);
        }
        return parseNumber();
    }

    private Expression parseNumber() {
        skipSpaces();
        int start = position;
        while (position < text.length() && Character.isDigit(text.charAt(position))) {
            position++;
        }
        // Only unsigned whole numbers are read here; a sign comes from the callers and a decimal
        // point is refused.
        Preconditions.checkArgument(position > start, "Expected a number at %s in %s", start, text);
        // Integer.parseInt throws NumberFormatException, a kind of IllegalArgumentException, for
        // digits beyond the int range.
        return new Constant(Integer.parseInt(text.substring(start, position)));
    }

    private boolean take(String token) {
        skipSpaces();
        // The match is a literal prefix at the cursor; the cursor moves only on success, so a
        // failed take leaves the other branches free to try.
        if (text.startsWith(token, position)) {
            position += token.length();
            return true;
        }
        return false;
    }

    /**
     * Looks ahead without consuming anything, so parseSigned can read the juxtaposed factor from
     * its first character.
     */
    private boolean startsAny(String... tokens) {
        skipSpaces();
        for (String token : tokens) {
            if (text.startsWith(token, position)) {
                return true;
            }
        }
        return false;
    }

    private void expect(String token) {
        Preconditions.checkArgument(take(token), "Expected '%s' at %s in %s", token, position, text);
    }

    private void skipSpaces() {
        // Only the space character is skipped; tabs or newlines stop parsing as unexpected text.
        while (position < text.length() && text.charAt(position) == ' ') {
            position++;
        }
    }

    private String rest() {
        return text.substring(position);
    }
}
