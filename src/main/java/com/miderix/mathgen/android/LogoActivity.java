/*
 * Concrete activity for this app package; all behavior comes unchanged from LogoActivityBase.
 */
package com.miderix.mathgen.android;

import com.miderix.exercisegen.android.LogoActivityBase;

public class LogoActivity extends LogoActivityBase {
}
