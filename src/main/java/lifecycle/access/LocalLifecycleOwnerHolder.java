/*
 * Resolves the composition local for the lifecycle owner once, when the class is initialised. It
 * loads a Compose UI class by name through LifecycleOwner's class loader and calls its static
 * getLocalLifecycleOwner getter by reflection. The result is kept only if the getter has no
 * kotlin.Deprecated annotation and returns a ProvidableCompositionLocal. In every other case,
 * including any exception, it falls back to a static composition local whose default throws when
 * read.
 */
package lifecycle.access;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.lifecycle.LifecycleOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Deprecated;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocalLifecycleOwnerHolder {
    private static final ProvidableCompositionLocal localLifecycleOwner;

    static {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            // A null class loader fails this check; the exception is caught below and the fallback
            // is used.
            Intrinsics.checkNotNull(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", null);
            Annotation[] annotations = method.getAnnotations();
            int length = annotations.length;
            int i = 0;
            ProvidableCompositionLocal found;
            // Scans the annotations. Reaching the end without finding a Deprecated one invokes the
            // getter with no arguments and a null receiver, since the getter is static.
            while (true) {
                if (i < length) {
                    if (!(annotations[i] instanceof Deprecated)) {
                        i++;
                        continue;
                    }
                } else {
                    Object objInvoke = method.invoke(null, null);
                    if (objInvoke instanceof ProvidableCompositionLocal) {
                        found = (ProvidableCompositionLocal) objInvoke;
                        break;
                    }
                }
                // A deprecated getter or a value of another type falls back to the default local.
                found = null;
                break;
            }
            result = Result.constructorImpl(found);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = Result.constructorImpl(ResultKt.createFailure(th));
        }
        // A failed Result becomes null here, so exceptions and rejected getters both reach the
        // fallback.
        ProvidableCompositionLocal compositionLocal = (ProvidableCompositionLocal) (Result.isFailureImpl(result) ? null : result);
        localLifecycleOwner = compositionLocal == null ? CompositionLocalKt.staticCompositionLocalOf(MissingLifecycleOwnerDefault.INSTANCE) : compositionLocal;
    }

    public static final ProvidableCompositionLocal getLocalLifecycleOwner() {
        return localLifecycleOwner;
    }
}
