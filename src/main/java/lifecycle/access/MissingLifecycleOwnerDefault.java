/*
 * A shared, stateless function used as the fallback local's default. Invoking it always throws
 * IllegalStateException, so reading the local without a provided owner fails.
 */
package lifecycle.access;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MissingLifecycleOwnerDefault extends Lambda<LifecycleOwner> implements Function0<LifecycleOwner> {
    public static final MissingLifecycleOwnerDefault INSTANCE = new MissingLifecycleOwnerDefault();

    MissingLifecycleOwnerDefault() {
        // Arity 0, matching Function0.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final LifecycleOwner invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
    }
}
