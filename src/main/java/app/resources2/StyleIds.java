package app.resources2;

/**
 * Style resource IDs.
 */
public abstract class StyleIds
{
  /**
   * A mutable static, so any code in the process can reassign this id.
   */
  public static int styleResId = 2132018343;
}
