/*
 * Models one trigonometric ratio of a triangle as a fraction of two side slots, each a
 * SymbolExpression holding a vertex letter and a side expression. Companion.create builds
 * placeholder slots, then configure picks which letters go on top and bottom for the given
 * function and angle, and fillFromTriangle copies the matching side lengths in. The slot objects
 * are changed in place, so the order matters: fillFromTriangle reads the letters and must run
 * after configure. The result can then be shown as a letter fraction (fractionName), a per-side
 * LaTeX fraction (formatFraction2) or a FractionExpression of the side values (toFraction).
 */
package trigonometry;

import algebra.TrigFunction;

import kotlin.NoWhenBranchMatchedException;

import geometry.triangle.Triangle;
import geometry.triangle.TriangleAngle;
import geometry.triangle.Vertex;

import latex.Latex;

import math.expression.Constant;
import math.expression.FractionExpression;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class TrigonometricFunctionsFormula {
    /**
     * Holds the create factory, the usual way to get a configured and filled formula.
     */
    public static final Companion companion = new Companion(null);
    /**
     * The references never change after construction, but each slot's symbol and expression are
     * overwritten by assignFractionSides and fillFromTriangle.
     */
    private final SymbolExpression nominator, denominator;

    /**
     * According to <code>trigonometricFunction</code> and <code>angleSymbol</code> it configures which sides should be used
     */
    public static final void configure(TrigonometricFunctionsFormula formula, TrigFunction dFunction, TriangleAngle eAngle) {
        // Public static entry to the private side assignment; create calls it before filling
        // values from the triangle.
        formula.assignFractionSides(dFunction, eAngle);
    }

    /**
     * Any two slots are accepted here; their letters only get a meaning once configure has run.
     */
    public TrigonometricFunctionsFormula(SymbolExpression nominator, SymbolExpression denominator) {
        Intrinsics.checkNotNullParameter(nominator, "nominator");
        Intrinsics.checkNotNullParameter(denominator, "denominator");
        this.nominator = nominator;
        this.denominator = denominator;
    }

    /**
     * Hardcode nominator and denominator according to trig function and angle symbol
     */
    private final void assignFractionSides(TrigFunction trigFunction, TriangleAngle angleSymbol) {
        // Picks the numerator letter first: for ALPHA, sine and tangent use A and cosine and
        // cotangent use B; BETA swaps A and B.
        SymbolExpression symbolExpression = this.nominator;

        Vertex symbol;
        switch (angleSymbol) {
            case ALPHA: switch (trigFunction) {
                case SINE:
                case TANGENT:
                    symbol = Vertex.A;
                    break;

                case COSINE:
                case COTANGENT:
                    symbol = Vertex.B;
                    break;

                // A TrigFunction other than the four listed makes the whole assignment fail before
                // either slot is changed.
                default: throw new NoWhenBranchMatchedException();
            }
            break;

            case BETA: switch (trigFunction) {
                case SINE:
                case TANGENT:
                    symbol = Vertex.B;
                    break;

                case COSINE:
                case COTANGENT:
                    symbol = Vertex.A;
                    break;

                default: throw new NoWhenBranchMatchedException();
            }
            break;

            default: throw new NoWhenBranchMatchedException();
        }

        // The numerator is set before the denominator switch, which reuses the same local symbol
        // variable.
        symbolExpression.setSymbol(symbol);
        SymbolExpression symbolExpression2 = this.denominator;

        // Denominator: sine and cosine always use C, while tangent and cotangent use the remaining
        // leg, so ALPHA gives sin A/C, cos B/C, tan A/B, cot B/A and BETA gives sin B/C, cos A/C,
        // tan B/A, cot A/B.
        switch (angleSymbol) {
            case ALPHA: switch (trigFunction) {
                case SINE:
                case COSINE:
                    symbol = Vertex.C;
                    break;

                case TANGENT:
                    symbol = Vertex.B;
                    break;

                case COTANGENT:
                    symbol = Vertex.A;
                    break;

                default: throw new NoWhenBranchMatchedException();

            }
            break;

            case BETA: switch (trigFunction) {
                case SINE:
                case COSINE:
                    symbol = Vertex.C;
                    break;

                case TANGENT:
                    symbol = Vertex.A;
                    break;

                case COTANGENT:
                    symbol = Vertex.B;
                    break;

                default: throw new NoWhenBranchMatchedException();
            }
            break;

            default: throw new NoWhenBranchMatchedException();
        }

        symbolExpression2.setSymbol(symbol);
    }

    /**
     * Uses only the letters, not the values: numerator A and denominator C give
     * Latex.fraction("a", "c").
     */
    public final String fractionName() {
        Vertex symbol = this.nominator.getSymbol();
        // Locale.ROOT keeps the lowercasing the same whatever the default locale is.
        Locale locale = Locale.ROOT;

        String strLowerCase = symbol.name().toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
        String strLowerCase2 = this.denominator.getSymbol().name().toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(strLowerCase2, "toLowerCase(...)");
        String strC = Latex.fraction(strLowerCase, strLowerCase2);
        Intrinsics.checkNotNullExpressionValue(strC, "formatFraction(...)");
        return strC;
    }

    /**
     * The same sideSymbol goes to both slots, so each slot decides through latexFor how it renders
     * with respect to that side.
     */
    public final String formatFraction2(Vertex sideSymbol) {
        String strC = Latex.fraction(this.nominator.latexFor(sideSymbol), this.denominator.latexFor(sideSymbol));
        Intrinsics.checkNotNullExpressionValue(strC, "formatFraction(...)");
        return strC;
    }

    /**
     * Uses the expressions as they stand now, so a formula that was never filled still holds the
     * Constant(0) placeholders from create.
     */
    public final FractionExpression toFraction() {
        return new FractionExpression(this.nominator.getExpression(), this.denominator.getExpression());
    }

    public final SymbolExpression getNominator() {
        return this.nominator;
    }


    @Override
    public boolean equals(Object obj) {
        // Two formulas are equal when both numerator and denominator slots are equal, so the
        // comparison depends on SymbolExpression's own equals.
        if (this == obj) {
            return true;
        }

        if (! (obj instanceof TrigonometricFunctionsFormula)) {
            return false;
        }

        TrigonometricFunctionsFormula trigonometricFunctionsFormula = (TrigonometricFunctionsFormula) obj;

        if (! Intrinsics.areEqual(this.nominator, trigonometricFunctionsFormula.nominator)) {
            return false;
        }

        if (! Intrinsics.areEqual(this.denominator, trigonometricFunctionsFormula.denominator)) {
            return false;
        }

        return true;
    }

    /**
     * Get values from a triangle.
     */
    public final void fillFromTriangle(Triangle triangle) {
        Intrinsics.checkNotNullParameter(triangle, "triangle");

        // Reads the letter set by configure and copies the side with that letter from the
        // triangle, e.g. letter B takes triangle.getSideB().
        switch (this.nominator.getSymbol()) {
            case A:
                this.nominator.setExpression(triangle.getSideA());
                break;

            case B:
                this.nominator.setExpression(triangle.getSideB());
                break;

            case C:
                this.nominator.setExpression(triangle.getSideC());
                break;

            default: throw new NoWhenBranchMatchedException();
        }

        // Same mapping for the denominator, done separately so numerator and denominator can name
        // different sides.
        switch (this.denominator.getSymbol()) {
            case A:
                this.denominator.setExpression(triangle.getSideA());
                break;

            case B:
                this.denominator.setExpression(triangle.getSideB());
                break;

            case C:
                this.denominator.setExpression(triangle.getSideC());
                break;

            default: throw new NoWhenBranchMatchedException();
        }
    }


    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, keeping equal formulas at equal hash
        // codes.
        return (this.nominator.hashCode() * 31) + this.denominator.hashCode();
    }


    @Override
    public String toString() {
        return "TrigonometricFunctionsFormula(nominator=" + this.nominator + ", denominator=" + this.denominator + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final TrigonometricFunctionsFormula create(Triangle triangle, TrigFunction trigonometricFunction, TriangleAngle angleSymbol) {
            Intrinsics.checkNotNullParameter(triangle, "triangle");
            Intrinsics.checkNotNullParameter(trigonometricFunction, "trigonometricFunction");
            Intrinsics.checkNotNullParameter(angleSymbol, "angleSymbol");

            // The placeholders start as A over B with value 0; configure overwrites both letters
            // and fillFromTriangle both values.
            TrigonometricFunctionsFormula trigonometricFunctionsFormula =
                    new TrigonometricFunctionsFormula(
                            new SymbolExpression(new Constant(0), Vertex.A),
                            new SymbolExpression(new Constant(0), Vertex.B)
                    );

            // Configure must come first, because fillFromTriangle chooses its sides from the
            // letters it sets.
            configure(trigonometricFunctionsFormula, trigonometricFunction, angleSymbol);
            trigonometricFunctionsFormula.fillFromTriangle(triangle);
            return trigonometricFunctionsFormula;
        }
    }
}
