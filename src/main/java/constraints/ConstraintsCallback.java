package constraints;

import java.util.List;

/** A callback for work whose constraints change. */
public interface ConstraintsCallback {
    /** Called with the work ids whose constraints are all met. */
    void onConstraintsMet(List workSpecs);

    /** Called with the work ids whose constraints are no longer met. */
    void onConstraintsUnmet(List workSpecs);
}
