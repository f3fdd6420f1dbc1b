/*
 * Wraps one AutofillId in a holder; of builds it, and getAutofillId casts the stored Object back,
 * which always succeeds because the constructor only accepts AutofillId.
 */
package app.autofill;

import android.view.autofill.AutofillId;

/** A class that holds an AutofillId. */
public class AutofillIdHolder {

  private final Object autofillId;

  private AutofillIdHolder(AutofillId autofillId) {
    this.autofillId = autofillId;
  }

  public static AutofillIdHolder of(AutofillId autofillId) {
    return new AutofillIdHolder(autofillId);
  }

  public AutofillId getAutofillId() {
    return (AutofillId) autofillId;
  }
}
