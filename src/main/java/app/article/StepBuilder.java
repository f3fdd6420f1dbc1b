package app.article;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the LaTeX steps of a derivation with a separator, e.g. a line break inside an align.
 */
public final class StepBuilder {
    private final List<String> steps = new ArrayList<>();
    /**
     * The default is a LaTeX line break with spaces around it.
     */
    private String separator = " \\\\ ";

    public StepBuilder addStep(String step) {
        this.steps.add(step);
        return this;
    }

    public StepBuilder setSeparator(String separator) {
        this.separator = separator;
        return this;
    }

    public String build() {
        // The separator in force at build time joins all steps, including those added before
        // setSeparator. No steps give "".
        return String.join(this.separator, this.steps);
    }
}
