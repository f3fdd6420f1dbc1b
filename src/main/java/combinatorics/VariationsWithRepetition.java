/*
 * Models a combinatorics problem whose answer is the choice count raised to the position count,
 * and writes its task, solution and result as Article text. The constructor rejects either count
 * below 2. Subclasses fix the task text key through getKey and may fix the choices. getSolution
 * and getResult both start from the symbol built by isNegative and compute the same value through
 * NumberTheory.power, so the two show the same final number.
 */
package combinatorics;

import com.google.common.base.Preconditions;
import app.article.Article;
import app.util.NumberTheory;
import render.notation.set.LocaleManager;

/**
 * Variations with repetition: ordered sequences of a fixed number of positions, each taking one of the choices.
 * Counted as choices^positions.
 */
public abstract class VariationsWithRepetition extends CombinatoricsProblem {

    private final int positions;

    private final int choices;

    public VariationsWithRepetition(int positions, int choices) {
        // Guava throws IllegalArgumentException here before any field is set, so an object never
        // holds a count under 2.
        Preconditions.checkArgument(positions >= 2);
        Preconditions.checkArgument(choices >= 2);
        this.positions = positions;
        this.choices = choices;
    }

    /**
     * Puts choices as the subscript and positions as the superscript of the locale's bar symbol;
     * choices 6 and positions 3 append _{6}^{3}.
     */
    private String isNegative() {
        return LocaleManager.getInstance().getSymbols().barSymbol() +
                "_{" + choices + "}^{" + positions + "}";
    }

    @Override
    public Article getSolution() {
        Article.ArticleBuilder solution = new Article.ArticleBuilder();
        solution.addTextId("solution_combinatorics_calculate_variations_with_repetition");
        // For 6 choices and 3 positions this reads symbol = 6^{3} = 216, showing the unevaluated
        // power before the value.
        solution.addText("" + isNegative() +
                " = " +
                choices + "^{" + positions + "}" +
                " = " +
                NumberTheory.power(choices, positions));
        return solution.build();
    }

    /**
     * Returns the choice count, not the position count.
     */
    public int isReducible() {
        return choices;
    }

    public int getPositions() {
        return positions;
    }

    @Override
    public Article getOrder() {
        Article.ArticleBuilder order = new Article.ArticleBuilder();
        // The subclass key gets positions first, then choices.
        order.addTextId(getKey(), positions, choices);
        return order.build();
    }

    @Override
    public Article getResult() {
        Article.ArticleBuilder result = new Article.ArticleBuilder();
        result.addText("" +
                isNegative() +
                " = " +
                NumberTheory.power(choices, positions));
        return result.build();
    }

    protected abstract String getKey();
}
