package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public abstract class ClassUtilsKt {
    /**
     * Returns the qualified name of this class.
     */
    public static final String getClassName(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        return kClass.getQualifiedName();
    }
}
