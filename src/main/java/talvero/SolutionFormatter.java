/*
 * Renders a TalveRoProblem as LaTeX: the problem shows its two given terms on separate lines. The
 * answer is a two-case block of the first-term definition and the ratio, joined by a logical or
 * when the problem carries an alternate sequence. Every public method casts its argument to
 * TalveRoProblem, so any other Problem type throws.
 */
package talvero;

import com.google.common.base.Preconditions;

import app.article.ExerciseSet;
import app.article.Problem;

import render.notation.set.LocaleManager;

import render.notation.set.NotationSet;

import algebra.GeometricSeries;
import algebra.SequenceSummary;

import latex.Latex;

public class SolutionFormatter implements ExerciseSet {

    /**
     * Pairs the series' definition of term 1 with "ratio symbol = ratio", where the symbol comes
     * from the current locale's notation set.
     */
    private String formatTerm(GeometricSeries sequence) {
        NotationSet locale = LocaleManager.getInstance().getSymbols();
        String definition = sequence.termDefinition(1);
        String ratio = locale.getRatioSymbol() + " = ";
        return Latex.twoCases(definition, ratio + sequence.getRatio().toLatex());
    }

    /**
     * Reads only the first two arguments; passing fewer than two throws an index exception.
     */
    private String formatOr(GeometricSeries... sequences) {
        String or = "";
        or += formatTerm(sequences[0]);
        or += " \\ \\lor \\ ";
        or += formatTerm(sequences[1]);
        return or;
    }

    @Override
    public String formatSolution(Problem problem) {
        TalveRoProblem talveRo = (TalveRoProblem)
                Preconditions.checkNotNull(problem);
        return "";
    }

    @Override
    public String formatProblem(Problem problem) {
        TalveRoProblem talveRo = (TalveRoProblem)
                Preconditions.checkNotNull(problem);
        SequenceSummary sequence = talveRo.getSequence();
        String given = "";
        // For terms 6 at index 2 and 24 at index 4 this yields the name of term 2 set to 6, a
        // LaTeX line break, then the name of term 4 set to 24.
        given += sequence.termName(talveRo.getFirstIndex());
        given += " = " + talveRo.getFirstValue();
        given += " \\\\ ";
        given += sequence.termName(talveRo.getSecondIndex());
        given += " = " + talveRo.getSecondValue();
        return given;
    }

    @Override
    public String formatAnswer(Problem problem) {
        TalveRoProblem talveRo = (TalveRoProblem)
                Preconditions.checkNotNull(problem);
        if (talveRo.hasAlternateSequence()) {
            return formatOr(talveRo.getSequence(), talveRo.getAlternateSequence());
        } else {
            return formatTerm(talveRo.getSequence());
        }
    }

}
