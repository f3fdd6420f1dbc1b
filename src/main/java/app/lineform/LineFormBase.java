/*
 * Shared base for both conversion directions. Each instance creates its own LineFormType as its
 * exercise, and subclasses supply the mode and both forms of the line.
 */
package app.lineform;

import algebra.LinearFunction;
import algebra.SlopeInterceptForm;

import app.article.Problem;

import org.jetbrains.annotations.NotNull;

public abstract class LineFormBase implements Problem {

	private final LineFormType steps;

	/**
	 * Initializes a new {@link LineFormBase} instance.
	 */
	public LineFormBase() {
		steps = new LineFormType();
	}

	@NotNull
	@Override
	public LineFormType getExercise() {
		return steps;
	}

	public abstract LineFormMode getMode();

	public abstract LinearFunction getGeneralForm();

	public abstract SlopeInterceptForm getSlopeInterceptForm();

}
