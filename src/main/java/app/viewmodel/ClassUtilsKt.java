package app.viewmodel;

import q8.Intrinsics;

import w8.KClass;

public abstract class ClassUtilsKt {
    /**
     * Returns the name that KClass.c() gives for this class.
     */
    public static final String getClassName(KClass kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        return kClass.c();
    }
}
