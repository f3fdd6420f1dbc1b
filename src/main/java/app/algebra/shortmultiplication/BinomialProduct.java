/*
 * Holds one short-multiplication problem: an integer kind that picks the identity, plus the two
 * monomials it applies to. Solution, order and result are all built by ProblemFactory from this
 * instance, and getExercise returns a new ShortMultiplicationExercise.
 */
package app.algebra.shortmultiplication;

import algebra.Monomial;
import app.article.Article;
import app.article.Exercise;
import app.article.Problem;
import app.article.ProblemFactory;

public class BinomialProduct implements Problem {

  /**
   * The formatter reads kind 1 as (first+second)^2, kind 2 as (first-second)^2 and kind 3 as
   * (first+second)(first-second).
   */
  private int kind;
  private Monomial first;
  private Monomial second;

  public BinomialProduct(int kind, Monomial first, Monomial second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public Exercise getExercise() {
    return new ShortMultiplicationExercise();
  }

  @Override
  public Article getSolution() {
    return ProblemFactory.createSolution(this);
  }

  public int getKind() {
    return kind;
  }

  public Monomial getFirst() {
    return first;
  }

  public Monomial getSecond() {
    return second;
  }

  @Override
  public Article getOrder() {
    return ProblemFactory.createOrder(this);
  }

  @Override
  public Article getResult() {
    return ProblemFactory.createResult(this);
  }
}
