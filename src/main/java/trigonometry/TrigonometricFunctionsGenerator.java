/*
 * Creates trigonometry exercises from user inputs and writes a created exercise back into those
 * inputs. createProblem reads the function, angle, alpha, unknown-side and side inputs, falling
 * back to fixed defaults for any unset value, and builds one of the three exercise kinds according
 * to the chosen variant. For the side variant it first recomputes the unknown side by Pythagoras
 * so that the three sides fit a right triangle, and in some cases it resets the sides to the
 * defaults. getInputs lists only the inputs the current variant uses, and setProblem copies an
 * exercise's values back into the inputs. previousVariant is set at the end of each createProblem
 * call and lets the next call tell whether the variant was switched.
 */
package trigonometry;

import algebra.CommonAngle;
import algebra.TrigFunction;
import app.article.ExerciseGenerator;
import app.article.Problem;
import app.article.Variant;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import app.exercise.input.AngleInput;
import app.exercise.input.FunctionInput;
import app.exercise.input.MultiChoiceInput;
import app.exercise.input.SideInput;
import app.exercise.input.UnknownSideInput;
import geometry.triangle.Triangle;
import geometry.triangle.TriangleAngle;
import geometry.triangle.Vertex;
import math.expression.Constant;
import math.expression.Expression;
import math.expression.PowerExpression;
import math.expression.Product;
import math.expression.SquareRoot;
import math.expression.Subtraction;
import math.expression.Sum;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.exercise.input.EnumInput;
import app.exercise.input.Input;

import java.util.Collection;
import java.util.List;

public final class TrigonometricFunctionsGenerator implements ExerciseGenerator {
    /**
     * Variant used by the last successful createProblem call; it is null before the first call, so
     * the first call counts as a variant change unless the variant input is also null.
     */
    private Variant previousVariant;
    private final EnumInput variantInput;
    private final FunctionInput functionInput;
    private final AngleInput angleInput;
    private final MultiChoiceInput alphaInput;
    private final UnknownSideInput unknownSideInput;
    private final SideInput sideAInput;
    private final SideInput sideBInput;
    private final SideInput sideCInput;
    public static final Companion companion = new Companion(null);
    private static final TrigFunction defaultFunction = TrigFunction.SINE;
    private static final TriangleAngle defaultAngle = TriangleAngle.ALPHA;
    private static final CommonAngle defaultAlpha = CommonAngle.DEGREES_60;
    private static final Vertex defaultUnknownSide = Vertex.A;
    /**
     * The default sides 3, √3 and 2√3 satisfy the right-angle relation with C as the longest side:
     * 3² + (√3)² = 9 + 3 = 12 = (2√3)².
     */
    private static final Constant defaultSideA = new Constant(3);
    private static final SquareRoot defaultSideB = new SquareRoot(3);
    private static final Product defaultSideC = new Product(new Constant(2), new SquareRoot(3));

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public TrigonometricFunctionsGenerator() {
        EnumInput enumInput = new EnumInput("input_trigonometric_functions_variant", (Variant[]) TrigonometricVariant.values());
        this.variantInput = enumInput;
        this.functionInput = new FunctionInput("input_trigonometric_functions_function");
        this.angleInput = new AngleInput("input_trigonometric_functions_angle");
        this.alphaInput = new MultiChoiceInput("input_trigonometric_functions_alpha", new CommonAngle[]{CommonAngle.DEGREES_30, CommonAngle.DEGREES_45, CommonAngle.DEGREES_60});
        this.unknownSideInput = new UnknownSideInput("input_trigonometric_functions_unknown_side");
        this.sideAInput = new SideInput("input_trigonometric_functions_side_a");
        this.sideBInput = new SideInput("input_trigonometric_functions_side_b");
        this.sideCInput = new SideInput("input_trigonometric_functions_side_c");
    }

    /**
     * Hypotenuse from two legs, sqrt(x² + y²), collapsed; with 3 and √3 the radicand is 9 + 3 =
     * 12, the square of the default side C.
     */
    private final Expression addSquares(Expression x, Expression y) {
        Sum sum = new Sum((Expression) new PowerExpression(x, 2), (Expression) new PowerExpression(y, 2));
        Expression result = new SquareRoot(sum).collapse();
        Intrinsics.checkNotNullExpressionValue(result, "collapse(...)");
        return result;
    }

    // Computes sqrt(b^2 - a^2), i.e. the missing leg when b is the hypotenuse.
    private final Expression subtractSquares(Expression a, Expression b) {
        // With the defaults, a = √3 and b = 2√3 give sqrt(12 − 3) = sqrt(9), the default side A of
        // 3; the radicand is non-negative only when b is at least as long as a.
        Subtraction subtraction = new Subtraction((Expression) new PowerExpression(b, 2), (Expression) new PowerExpression(a, 2));
        Expression result = new SquareRoot(subtraction).collapse();
        Intrinsics.checkNotNullExpressionValue(result, "collapse(...)");
        return result;
    }

    /**
     * Restores the three sides and the alpha choice to their defaults; the function, angle and
     * unknown side are kept.
     */
    private final void resetSideInputs() {
        this.sideAInput.setValue(defaultSideA);
        this.sideBInput.setValue(defaultSideB);
        this.sideCInput.setValue(defaultSideC);
        this.alphaInput.setValue(defaultAlpha);
    }

    /**
     * Builds the triangle from the current side inputs, substituting the default for each unset
     * side; createProblem calls it again after changing inputs, so each call reflects their latest
     * values.
     */
    private final Triangle buildTriangle() {
        SideInput sideInput = this.sideAInput;
        Expression sideExpression = (Expression) sideInput.getValue();
        if (sideExpression == null) {
            sideExpression = defaultSideA;
        }
        Expression sideA = sideExpression;
        SideInput sideInput2 = this.sideBInput;
        Expression sideExpression2 = (Expression) sideInput2.getValue();
        if (sideExpression2 == null) {
            sideExpression2 = defaultSideB;
        }
        Expression sideB = sideExpression2;
        SideInput sideInput3 = this.sideCInput;
        Expression sideExpression3 = (Expression) sideInput3.getValue();
        if (sideExpression3 == null) {
            sideExpression3 = defaultSideC;
        }
        Expression sideC = sideExpression3;
        return new Triangle(sideA, sideB, sideC, null, 8, null);
    }

    private final boolean variantChanged() {
        // True when the variant differs from the one recorded at the previous createProblem call.
        return (Intrinsics.areEqual(this.previousVariant, this.variantInput.getValue()) ^ true) == true;
    }

    @Override // app.article.ExerciseGenerator
    public Problem createProblem() {
        TrigFunction fun = (TrigFunction) this.functionInput.getValue();
        if (fun == null) {
            fun = defaultFunction;
        }
        TrigFunction fun2 = fun;
        TriangleAngle angle = (TriangleAngle) this.angleInput.getValue();
        if (angle == null) {
            angle = defaultAngle;
        }
        TriangleAngle angle2 = angle;
        CommonAngle alpha = (CommonAngle) this.alphaInput.getValue();
        if (alpha == null) {
            alpha = defaultAlpha;
        }
        CommonAngle alpha2 = alpha;
        Vertex unknown = (Vertex) this.unknownSideInput.getValue();
        if (unknown == null) {
            unknown = defaultUnknownSide;
        }
        Vertex unknown2 = unknown;
        // A null or unlisted variant falls through to the function exercise in the final else
        // branch.
        Variant variant = (Variant) this.variantInput.getValue();
        TrigonometricExercise exercise;
        if (variant == TrigonometricVariant.CALCULATE_FUNCTION) {
            exercise = new CalculateFunctionExercise(buildTriangle(), fun2, angle2);
        } else if (variant == TrigonometricVariant.CALCULATE_ANGLE) {
            // After a switch into the angle variant, sides that give an alpha other than the
            // selected one are replaced by the defaults; without a switch the entered sides are
            // kept and the exercise's own alpha check decides.
            if (variantChanged() && alpha2.getDegrees() != buildTriangle().getAngleAlpha()) {
                resetSideInputs();
            }
            exercise = new CalculateAngleExercise(buildTriangle(), fun2, angle2);
        } else if (variant == TrigonometricVariant.CALCULATE_SIDE) {
            SideInput sideInput = this.sideAInput;
            Expression sideExpression = (Expression) sideInput.getValue();
            if (sideExpression == null) {
                sideExpression = defaultSideA;
            }
            Expression sideA = sideExpression;
            SideInput sideInput2 = this.sideBInput;
            Expression sideExpression2 = (Expression) sideInput2.getValue();
            if (sideExpression2 == null) {
                sideExpression2 = defaultSideB;
            }
            Expression sideB = sideExpression2;
            SideInput sideInput3 = this.sideCInput;
            Expression sideExpression3 = (Expression) sideInput3.getValue();
            if (sideExpression3 == null) {
                sideExpression3 = defaultSideC;
            }
            Expression sideC = sideExpression3;
            // The unknown side is recomputed from the other two and written back into its input: A
            // and B as legs through subtractSquares with C, and C as hypotenuse through
            // addSquares. For example, unknown A with B = √3 and C = 2√3 sets A to sqrt(12 − 3) =
            // sqrt(9).
            switch (unknown2) {
                case A:
                    this.sideAInput.setValue(subtractSquares(sideB, sideC));
                    break;
                case B:
                    this.sideBInput.setValue(subtractSquares(sideA, sideC));
                    break;
                case C:
                    this.sideCInput.setValue(addSquares(sideA, sideB));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // If the completed triangle's alpha differs from the selected alpha, a request within
            // the same variant fails with the message below, while a request right after a variant
            // switch falls back to the defaults.
            if (alpha2.getDegrees() != buildTriangle().getAngleAlpha()) {
                if (!variantChanged()) {
                    throw new IllegalArgumentException("Can't build a triangle with that angle.");
                }
                resetSideInputs();
            }
            exercise = new CalculateSideExercise(buildTriangle(), fun2, angle2, unknown2);
        } else {
            exercise = new CalculateFunctionExercise(buildTriangle(), fun2, angle2);
        }
        Problem problem = exercise;
        // Recorded only after the exercise was built, so a thrown exception leaves previousVariant
        // unchanged.
        this.previousVariant = (Variant) this.variantInput.getValue();
        return problem;
    }

    @Override // app.article.ExerciseGenerator
    public List getInputs() {
        // The variant selector comes first; the remaining inputs depend on the variant, and a null
        // variant lists only the selector.
        List inputs = CollectionsKt.createListBuilder();
        inputs.add(this.variantInput);
        Variant variant = (Variant) this.variantInput.getValue();
        if (variant == TrigonometricVariant.CALCULATE_FUNCTION) {
            inputs.addAll((Collection) CollectionsKt.listOf(new Input[]{this.functionInput, this.angleInput, this.sideAInput, this.sideBInput, this.sideCInput}));
        } else if (variant == TrigonometricVariant.CALCULATE_ANGLE) {
            // The angle variant lists no function input; createProblem still reads whatever
            // function value was last set.
            inputs.addAll((Collection) CollectionsKt.listOf(new Input[]{this.angleInput, this.sideAInput, this.sideBInput, this.sideCInput}));
        } else if (variant == TrigonometricVariant.CALCULATE_SIDE) {
            // The side variant shows the unknown-side choice, alpha, and just the two known sides;
            // the unknown side is derived in createProblem.
            inputs.addAll((Collection) CollectionsKt.listOf(new Input[]{this.unknownSideInput, this.alphaInput}));
            Vertex unknownSide = (Vertex) this.unknownSideInput.getValue();
            // An unset unknown side is treated as A, the default, so sides B and C are shown.
            if (unknownSide == null) {
                inputs.addAll((Collection) CollectionsKt.listOf(new Input[]{this.sideBInput, this.sideCInput}));
            } else {
                switch (unknownSide) {
                    case A:
                        inputs.addAll((Collection) CollectionsKt.listOf(new Input[]{this.sideBInput, this.sideCInput}));
                        break;
                    case B:
                        inputs.addAll((Collection) CollectionsKt.listOf(new Input[]{this.sideAInput, this.sideCInput}));
                        break;
                    case C:
                        inputs.addAll((Collection) CollectionsKt.listOf(new Input[]{this.sideAInput, this.sideBInput}));
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        return CollectionsKt.build(inputs);
    }

    @Override // app.article.ExerciseGenerator
    public void setProblem(Problem problem) {
        // The parameter check reports the name "exercise", and any problem that is not a
        // TrigonometricExercise fails the cast below with ClassCastException.
        Intrinsics.checkNotNullParameter(problem, "exercise");
        TrigonometricExercise exercise = (TrigonometricExercise) problem;
        this.variantInput.setValue(exercise.getType());
        this.sideAInput.setValue(exercise.getTriangle().getSideA());
        this.sideBInput.setValue(exercise.getTriangle().getSideB());
        this.sideCInput.setValue(exercise.getTriangle().getSideC());
        this.functionInput.setValue(exercise.getTrigonometricFunction());
        this.angleInput.setValue(exercise.getAngle());
        // Unknown side and alpha are first reset to the defaults, then overwritten below only for
        // the exercise kinds that carry them; a function exercise leaves them at the defaults.
        this.unknownSideInput.setValue(defaultUnknownSide);
        this.alphaInput.setValue(defaultAlpha);
        TrigonometricExercise trigonometricExercise = problem instanceof CalculateAngleExercise ? (CalculateAngleExercise) problem : null;
        if (trigonometricExercise != null) {
            // Alpha is stored as a CommonAngle, so the triangle's alpha degrees are mapped back
            // through fromDegrees.
            this.alphaInput.setValue(CommonAngle.fromDegrees(((CalculateAngleExercise) trigonometricExercise).getTriangle().getAngleAlpha()));
        }
        CalculateSideExercise trigonometricExercise2 = problem instanceof CalculateSideExercise ? (CalculateSideExercise) problem : null;
        if (trigonometricExercise2 != null) {
            this.unknownSideInput.setValue(((CalculateSideExercise) trigonometricExercise2).getUnknownSide());
            this.alphaInput.setValue(CommonAngle.fromDegrees(((CalculateSideExercise) trigonometricExercise2).getTriangle().getAngleAlpha()));
        }
    }
}
