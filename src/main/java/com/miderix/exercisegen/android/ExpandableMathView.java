/*
 * A collapsible panel: clicking the header row or the button shows or hides a content area with
 * plain text and a LaTeX formula. The constructors that take attributes read headerText, text and
 * latexText into fields before inflating the layout. onFinishInflate then finds the child views,
 * collapses the panel, wires the clicks and applies those fields. Toggle listeners hear about user
 * clicks, and transition listeners hear when the inner layout's animated change ends. Instance
 * state is one Bundle holding the expansion flag and the three strings, and children are not saved
 * on their own.
 */
package com.miderix.exercisegen.android;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miderix.exercisegen.R;
import com.himamis.retex.renderer.android.LaTeXView;

import java.util.LinkedHashSet;
import java.util.Set;

public class ExpandableMathView extends LinearLayout {
    private TextView headerView = null;
    private Button expandButton = null;
    private LinearLayout expandableMainLayout = null;
    private RelativeLayout headerLayout = null;
    private LinearLayout contentLayout = null;
    private TextView textView = null;
    private LinearLayout latexLayout = null;
    private LaTeXView latexView = null;

    /**
     * Kept apart from the views so attribute values can be applied after inflation and written
     * into saved state.
     */
    private String headerText = null;
    private String text = null;
    private String latexText = null;
    /**
     * Tracks whether contentLayout is shown. Only collapse(), expand() and state restore change
     * it.
     */
    private boolean expanded = false;

    /**
     * LinkedHashSet keeps callbacks in registration order and ignores a listener that is added
     * twice.
     */
    private Set<TransitionListener> transitionListeners = new LinkedHashSet<>();
    private Set<ToggleListener> toggleListeners = new LinkedHashSet<>();

    private void inflateLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.expandable_math_view, this);
    }

    public ExpandableMathView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public ExpandableMathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        inflateLayout(context);
    }

    public ExpandableMathView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        inflateLayout(context);
    }

    /**
     * Attributes missing from XML come back as null, and the setters treat null as hiding that
     * part. The TypedArray is recycled once the three strings are read.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableMathView);
        headerText = a.getString(R.styleable.ExpandableMathView_headerText);
        text = a.getString(R.styleable.ExpandableMathView_text);
        latexText = a.getString(R.styleable.ExpandableMathView_latexText);
        a.recycle();
    }

    private void notifyTransitionListeners() {
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException.
        for (TransitionListener listener : new LinkedHashSet<>(transitionListeners)) {
            listener.onExpansionChanged(this, expanded);
        }
    }

    private void notifyToggleListeners() {
        for (ToggleListener listener : new LinkedHashSet<>(toggleListeners)) {
            listener.onExpansionChanged(this, expanded);
        }
    }

    private void collapse() {
        contentLayout.setVisibility(GONE);
        expandButton.setText("+");
        expanded = false;
    }

    private void expand() {
        contentLayout.setVisibility(VISIBLE);
        expandButton.setText("-");
        expanded = true;
    }

    /**
     * Both the header row and the expand button end up here. Example: a collapsed panel is
     * clicked, expand() sets expanded to true, and each toggle listener receives true.
     */
    public void onToggleClicked(View view) {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
        notifyToggleListeners();
    }

    public void addTransitionListener(TransitionListener listener) {
        transitionListeners.add(listener);
    }

    public void addToggleListener(ToggleListener listener) {
        toggleListeners.add(listener);
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void onTransitionEnd() {
        if (isExpanded()) {
            collapse();
        } else {
            notifyTransitionListeners();
        }
    }

    public void removeTransitionListener(TransitionListener listener) {
        transitionListeners.remove(listener);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Every instance inflates children with the same ids, so restoring children by id could
        // mix state between instances. onRestoreInstanceState rebuilds them from the Bundle
        // instead.
        super.dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        headerView = (TextView)findViewById(R.id.textViewHeader);
        expandButton = (Button)findViewById(R.id.buttonExpand);
        expandableMainLayout = (LinearLayout)findViewById(R.id.linearLayoutExpandableMain);
        contentLayout = (LinearLayout)findViewById(R.id.linearLayoutContent);
        textView = (TextView)findViewById(R.id.textViewTextContent);
        latexLayout = (LinearLayout)findViewById(R.id.linearLayoutLatex);
        latexView = (LaTeXView)findViewById(R.id.latexViewLatex);
        headerLayout = (RelativeLayout)findViewById(R.id.relativeLayoutHeader);

        // The panel starts collapsed after inflation, and a later state restore may expand it.
        collapse();

        // linearLayoutExpandableMain must have a LayoutTransition, because getLayoutTransition()
        // is dereferenced. endTransition fires once per animated child change, so one toggle can
        // notify listeners more than once.
        expandableMainLayout.getLayoutTransition().addTransitionListener(new LayoutTransition.TransitionListener() {

            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view,
                    int transitionType) {

            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transactionType) {
                    notifyTransitionListeners();
            }
        });

        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpandableMathView.this.onToggleClicked(view);
            }
        });
        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExpandableMathView.this.onToggleClicked(view);
            }
        });

        // Applies the values captured by readAttributes. Views were not yet found when those
        // values were read.
        setHeaderText(headerText);
        setText(text);
        setLatexText(latexText);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state)
    {
        // Any other state, including null, goes to the superclass unchanged.
        if(state instanceof Bundle) // implicit null check
        {
            Bundle bundle = (Bundle) state;
            // The superclass's own state travels nested inside the Bundle under its own key.
            super.onRestoreInstanceState(bundle.getParcelable("SUPER_CLASS_STRING_KEY"));
            expanded = bundle.getBoolean("EXPANDED_STRING_KEY");
            // Calls expand() or collapse() rather than only setting the flag, so the views match
            // the restored state. No listeners are notified here.
            if (expanded) {
                expand();
            } else {
                collapse();
            }
            setHeaderText(bundle.getString("HEADER_TEXT_STRING_KEY"));
            setText(bundle.getString("CONTENT_TEXT_STRING_KEY"));
            setLatexText(bundle.getString("CONTENT_LATEX_TEXT_STRING_KEY"));

        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // These keys must match the ones read in onRestoreInstanceState.
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER_CLASS_STRING_KEY", super.onSaveInstanceState());
        bundle.putBoolean("EXPANDED_STRING_KEY", expanded);
        bundle.putString("HEADER_TEXT_STRING_KEY", headerText);
        bundle.putString("CONTENT_TEXT_STRING_KEY", text);
        bundle.putString("CONTENT_LATEX_TEXT_STRING_KEY", latexText);
        return bundle;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        // A null header shows as empty text, but the field stays null, so it is saved as null.
        if (headerText == null) {
            headerView.setText("");
        } else {
            headerView.setText(headerText);
        }
    }

    public void setLatexText(String latexText) {
        this.latexText = latexText;
        // Null hides the whole LaTeX row and clears the formula. A non-null value sets the formula
        // before the row is shown.
        if (latexText == null) {
            latexLayout.setVisibility(GONE);
            latexView.setLatexText("");
        } else {
            latexView.setLatexText(latexText);
            latexLayout.setVisibility(VISIBLE);
        }
    }

    public void setText(String text) {
        this.text = text;
        // Null hides the text view and clears it, so an absent text takes no space in the content
        // area.
        if (text == null) {
            textView.setVisibility(GONE);
            textView.setText("");
        } else {
            textView.setText(text);
            textView.setVisibility(VISIBLE);
        }
    }

    /**
     * Called after a user click has flipped the state, with the new state.
     */
    public interface ToggleListener {
        void onExpansionChanged(ExpandableMathView expandableView, boolean expanded);
    }

    /**
     * Called when the main layout's transition ends, and from onTransitionEnd while the panel is
     * collapsed, with the current state.
     */
    public interface TransitionListener {
        void onExpansionChanged(ExpandableMathView expandableView, boolean expanded);
    }
}
