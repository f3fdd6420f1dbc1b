/*
 * Callback contract for reacting to a chosen Problem.
 */
package app.exercise.ui;

import app.article.Problem;

public interface LevelSelectionListener {
    public void onLevelSelected(Problem problem);
}
