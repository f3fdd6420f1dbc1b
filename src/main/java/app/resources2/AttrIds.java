package app.resources2;

/**
 * Attribute resource IDs.
 */
public abstract class AttrIds
{
  /**
   * A mutable static, so any code in the process can reassign this id.
   */
  public static int attrResId = 2130968936;
}
