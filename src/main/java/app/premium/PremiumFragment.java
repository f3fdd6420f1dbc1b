/*
 * Screen that inflates a plain relative-layout binding and, on first creation, puts a
 * PremiumPlansFragment into that layout through the child fragment manager. The binding exists
 * only from onCreateView to onDestroyView.
 */
package app.premium;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding2.PlainRelativeBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Container screen that hosts PremiumPlansFragment inside its content layout.
 */
public final class PremiumFragment extends Fragment {
    private PlainRelativeBinding binding;

    /**
     * Throws a NullPointerException when called before onCreateView or after onDestroyView,
     * because the binding is null then.
     */
    private final PlainRelativeBinding getBinding() {
        PlainRelativeBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = PlainRelativeBinding.inflate(inflater, container, false);
        PlainRelativeBinding binding = getBinding();
        // After recreation the child fragment manager restores its previous child into this
        // container. A new PremiumPlansFragment is added only when none is present, so a second
        // copy is never stacked on top.
        if (getChildFragmentManager().findFragmentById(binding.relativeLayout.getId()) == null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.replace(binding.relativeLayout.getId(), new PremiumPlansFragment());
            transaction.commit();
        }
        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be released while the fragment instance
        // itself is kept.
        this.binding = null;
    }
}
