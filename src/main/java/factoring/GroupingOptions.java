/*
 * Holds the difficulty settings the generator reads: the methods to draw from and two flags that
 * decide which quadratic parts it may keep. Instances compare and hash by all three fields.
 */
package factoring;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import app.article.GeneratorSettings;
import app.article.VariantArray;

public class GroupingOptions implements GeneratorSettings {
  private final VariantArray method;
  private final boolean groupingAllowed;
  private final boolean splittingAllowed;
  
  public GroupingOptions(VariantArray method,
      boolean groupingAllowed, boolean splittingAllowed) {
    // At least one flag must be set, because with both off the generator's retry loop would reject
    // every quadratic.
    checkArgument(groupingAllowed || splittingAllowed);
    this.method = checkNotNull(method);
    this.groupingAllowed = groupingAllowed;
    this.splittingAllowed = splittingAllowed;
  }
  
  public VariantArray getMethod() {
    return method;
  }
  
  public boolean getGroupingAllowed() {
    return groupingAllowed;
  }
  
  public boolean getSplittingAllowed() {
    return splittingAllowed;
  }
  
  @Override
  public boolean equals(Object other) {
    if (other == null) {
      return false;
    } else if (! (other instanceof GroupingOptions)) {
      return false;
    } else if (other == this) {
      return true;
    }
    
    GroupingOptions args = (GroupingOptions)other;
    return args.method.equals(this.method) &&
        (args.groupingAllowed == this.groupingAllowed) &&
        (args.splittingAllowed == this.splittingAllowed);
  }
  
  @Override
  public int hashCode() {
    // Uses the same three fields that equals compares, so equal options hash alike; each flag adds
    // 1 or 0 after the running value is multiplied by 31.
    int result = 31 + method.hashCode();
    result = result * 31 + (groupingAllowed ? 1 : 0);
    return result * 31 + (splittingAllowed ? 1 : 0);
  }
}
