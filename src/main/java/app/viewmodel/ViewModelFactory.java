package app.viewmodel;

import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import o8.JvmClassMappingKt;

import q8.Intrinsics;

import S1.CreationExtras;

import w8.KClass;

/**
 * Shared factory that builds every ViewModel through ViewModelCreator, keyed by the requested
 * class.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    private ViewModelFactory() {
    }

    @Override
    public ViewModel create(KClass modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // The extras are checked but not used; only the Java class picks the ViewModel.
        return ViewModelCreator.INSTANCE.createViewModel(JvmClassMappingKt.getJavaClass(modelClass));
    }

    @Override
    public ViewModel create(Class cls) {
        // The class-only overloads go through the library's default helpers.
        return S_2.a(this, cls);
    }

    @Override
    public ViewModel create(Class cls, CreationExtras extras) {
        return S_2.b(this, cls, extras);
    }
}
