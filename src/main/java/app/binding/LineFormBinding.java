/*
 * Holds typed references to the four views of the line form layout so callers get them without
 * repeated id lookups. inflate adds the layout to a parent and then calls bind, which resolves
 * each view by id under that root. bind throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LineFormBinding {

	/**
	 * This is the view passed to bind, so after inflate it is the parent group rather than the
	 * inflated layout's own root.
	 */
	private final View        rootView;
	
	@NonNull
	public final GridLayout      buttonsContainer;
	@NonNull
	public final LinearLayout    linearLayout;
	@NonNull
	public final TextInputEditText textInputEditText;
	@NonNull
	public final TextInputLayout   inputLayout;

	private LineFormBinding(
			@NonNull View rootView,
			@NonNull GridLayout gridLayout,
			@NonNull LinearLayout linearLayout,
			@NonNull TextInputEditText inputEditText,
			@NonNull TextInputLayout inputLayout) {

		this.rootView      = rootView;
		// The view found under the gridLayout id is exposed as buttonsContainer.
		this.buttonsContainer = gridLayout;
		this.linearLayout  = linearLayout;
		this.textInputEditText = inputEditText;
		this.inputLayout   = inputLayout;
	}

	public View getRootView() {
		return rootView;
	}

	@NonNull
	public static LineFormBinding bind(@NonNull View rootView) {
		// id is reassigned before each lookup, so after a break it still holds the id that was not
		// found.
		int id;
		// Each failed lookup breaks out of this block, so reaching the return means all four views
		// were found.
		missingId:
		{
			id = R.id.gridLayout;
			GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
			if ( gridLayout == null ) break missingId;

			id = R.id.linearLayout;
			LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
			if ( linearLayout == null ) break missingId;

			id = R.id.inputEditText;
			TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
			if ( inputEditText == null ) break missingId;

			id = R.id.inputLayout;
			TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
			if ( inputLayout == null ) break missingId;

			return new LineFormBinding(rootView, gridLayout, linearLayout, inputEditText, inputLayout);
		}
		// getResourceName turns the numeric id into its resource name so the message is readable.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static LineFormBinding inflate(
			@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		if ( parent == null ) throw new NullPointerException("parent");

		// With a non-null root, the two-argument inflate attaches the inflated views to parent,
		// which is why bind can then search from parent.
		inflater.inflate(R.layout.line_form, parent);
		return bind(parent);
	}
}
