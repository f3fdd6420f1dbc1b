/*
 * Renders a RationalisedVariant as LaTeX: the original fraction as the problem, its simplified
 * form as the answer, and a stepwise solution. formatSolution opens with the fraction and the
 * multiplied form from product. A plain-root bottom is then simplified directly, while a sum or
 * difference gets difference-of-squares steps. The simplified answer is added last if its text
 * differs.
 */
package render.rationalise;

import com.google.common.base.Preconditions;

import app.article.ExerciseSet;
import app.article.Problem;

import latex.AlignChainBuilder;
import latex.Latex;

import math.expression.Constant;
import math.expression.FractionExpression;
import math.expression.Expression;
import math.expression.Product;
import math.expression.Subtraction;
import math.expression.Sum;
import math.expression.Square;

public class RationaliseRenderer implements ExerciseSet {
    @Override
    public String formatSolution(Problem problem) {
        // получаем проблему
        RationalisedVariant variant = (RationalisedVariant) Preconditions.checkNotNull(problem);
        // создаём цепочку выравнивания
        AlignChainBuilder b = new AlignChainBuilder();
        // добавляем дробь
        b.addLine(variant.getNumerator().toLatex());
        // получаем части дроби
        Expression first = variant.getNumerator().getBottom();
        Expression second = variant.getDenominator();
        // домножаем части дроби на множитель
        Expression fraction = new Product(variant.getNumerator().getTop(), second);
        Expression numerator = new Product(first, second);
        // добавляем первый этап - домножения на общей множитель
        b.addLine(product(variant));
        String resultString;
        // если первый множитель не является суммой и разностью
        if (!(first instanceof Sum) && !(first instanceof Subtraction)) {
            // значит, избавлять от иррациональности здесь не нужно
            resultString = Latex.fraction(fraction.simplify().toLatex(), numerator.simplify().toLatex());
        } else {
            Expression squareA, squareB;
            // Splits a bottom of a + b or a − b into a² and b², since multiplying by the conjugate
            // leaves a² − b²; for √3 + 1 these are (√3)² and 1².
            if (first instanceof Sum) {
                squareA = new Square(((Sum) first).getOperands()[0]);
                squareB = new Square(((Sum) first).getOperands()[1]);
            } else {
                squareA = new Square(((Subtraction) first).getMinuend());
                squareB = new Square(((Subtraction) first).getSubtrahend());
            }
            // если числитель равен 1, то упрощаем произведение
            if (variant.getNumerator().getTop().equals(new Constant(1))) {
                fraction = fraction.simplify();
            }
            // добавляем квадраты в дробь
            FractionExpression fractionSqr = new FractionExpression(fraction, new Subtraction(squareA, squareB));
            b.addLine(fractionSqr.toLatex());
            // добавляем вычисленные квадраты
            Expression fractionSqrRooted = new Subtraction(squareA.simplify(), squareB.simplify());
            fractionSqr = new FractionExpression(fraction, fractionSqrRooted);
            b.addLine(fractionSqr.toLatex());
            // упрощаем знаменатель
            fractionSqr = new FractionExpression(fraction, fractionSqrRooted.simplify());
            resultString = fractionSqr.toLatex();
        }
        b.addLine(resultString);
        // добавляем упрощённый ответ, если он отличается от последней строки
        String factorString = variant.getFactor().toLatex();
        // Compares LaTeX text, so the answer line is dropped only when it prints exactly like the
        // last step.
        if (!factorString.equals(resultString)) {
            b.addLine(factorString);
        }
        return b.build();
    }

    @Override
    public String formatProblem(Problem problem) {
        return ((RationalisedVariant) Preconditions.checkNotNull(problem)).getNumerator().toLatex();
    }

    @Override
    public String formatAnswer(Problem problem) {
        return ((RationalisedVariant) Preconditions.checkNotNull(problem)).getFactor().toLatex();
    }

    /**
     * Unsimplified multiplied fraction, with top and bottom each times the multiplier; shared by
     * formatSolution and the tutorial.
     */
    public String product(RationalisedVariant variant) {
        return Latex.fraction(new Product(variant.getNumerator().getTop(), variant.getDenominator()).toLatexStrict(),
                new Product(variant.getNumerator().getBottom(), variant.getDenominator()).toLatexStrict());
    }
}
