/*
 * Collapsible layout whose header click shows or hides a content area, switching the arrow state
 * and between two titles. Toggle listeners are told synchronously on each click, while expand
 * listeners are told when the layout transition of the inner container ends, or directly by
 * refresh while collapsed. The expanded flag survives recreation through a Bundle, and an Article
 * can be rendered into the content area.
 */
package com.miderix.exercisegen.android;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.article.Article;
import app.binding2.LatexItemBinding;
import app.exercise.ui.ArticleViewHolder;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An expandable View whose content is shown or hidden by clicking its header.
 */
public final class ExpandableView extends LinearLayout
{
	/**
	 * LinkedHashSet ignores duplicate listeners and notifies in registration order.
	 */
	private final Set<OnExpandListener> expandListeners = new LinkedHashSet<>();
	private final Set<OnToggleListener> toggleListeners = new LinkedHashSet<>();
	private final LatexItemBinding binding;

    /**
     * The collapsed title comes from the secondaryTitle attribute and the expanded title from
     * primaryTitle; either stays null if absent.
     */
    private String collapsedTitle;
    private String expandedTitle;
    private Article article;

    private boolean expanded;

    public ExpandableView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without an AttributeSet both titles remain null.
        if (attrs != null)
            readAttributes(context, attrs);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflation attaches the item layout to this view, so the binding exists before
        // onFinishInflate or setArticle run.
        binding = LatexItemBinding.inflate(inflater, this, true);
    }

    private void readAttributes(final Context context, final AttributeSet attrs) {
        final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandableView);
        collapsedTitle = attributes.getString(R.styleable.ExpandableView_secondaryTitle);
        expandedTitle = attributes.getString(R.styleable.ExpandableView_primaryTitle);

        attributes.recycle();
    }

    private Drawable getArrowDrawable() {
        // Reads the theme's expandableListViewStyle and takes its groupIndicator, the state-based
        // arrow that list group rows use; a missing style gives resource id 0.
        final TypedArray typedArray1 = getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.expandableListViewStyle});
        final int resourceId = typedArray1.getResourceId(0, 0);
        final TypedArray typedArray2 = getContext().getTheme().obtainStyledAttributes(resourceId, new int[]{android.R.attr.groupIndicator});
        return typedArray2.getDrawable(0);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state is nested under its own key so it can be handed back unchanged on
        // restore.
        final Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER_CLASS_STRING_KEY", super.onSaveInstanceState());
        bundle.putBoolean("EXPANDED_STRING_KEY", expanded);

        return bundle;
    }

    @Override
	protected void onRestoreInstanceState(final Parcelable state) {
	    // A state that is not a Bundle came from elsewhere and goes to the superclass untouched.
	    if (state instanceof Bundle)
	    {
            final Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable("SUPER_CLASS_STRING_KEY"));
            expanded = bundle.getBoolean("EXPANDED_STRING_KEY");

            // expand or collapse reapplies visibility, arrow and title; no listeners are notified
            // during restore.
            if (expanded)
                expand();
            else
                collapse();
        }
        else
            super.onRestoreInstanceState(state);
	}

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        binding.image.setImageDrawable(getArrowDrawable());
        binding.title.setText(collapsedTitle);

        // The view always starts collapsed, whatever the XML shows.
        collapse();

        // linearLayout2 must have a LayoutTransition in its layout, since getLayoutTransition
        // returns null otherwise; expand listeners fire at the end of each transition.
        binding.linearLayout2.getLayoutTransition().addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(final LayoutTransition layoutTransition, final ViewGroup viewGroup, final View view, final int i) {

            }

            @Override
            public void endTransition(final LayoutTransition layoutTransition, final ViewGroup viewGroup, final View view, final int i)
            {
                notifyExpandListeners();
            }
        });

        binding.linearLayout.setOnClickListener(this::onHeaderClick);

        // Renders only if setArticle ran before inflation finished.
        updateArticle();
    }

    private void onHeaderClick(final View view)
    {
        toggle(view);
    }

    private void collapse() {
		binding.linearLayout3.setVisibility(GONE);
        // The false merge flag replaces the drawable state, so the arrow picks its collapsed
        // image.
        binding.image.setImageState(new int[]{android.R.attr.state_empty}, false);

        binding.title.setText(collapsedTitle);

        expanded = false;
    }

    private void expand() {
		binding.linearLayout3.setVisibility(VISIBLE);
        binding.image.setImageState(new int[]{android.R.attr.state_expanded}, false);

        binding.title.setText(expandedTitle);

        expanded = true;
    }

    public void toggle(final View view) {
        if (expanded)
            collapse();
        else
            expand();

        // Toggle listeners see the new state at once, before the visibility animation has
        // finished.
        notifyToggleListeners();
    }

	private void notifyExpandListeners()
	{
		// Iterating over a copy lets a listener add or remove listeners during the callback.
		for (final OnExpandListener listener : new LinkedHashSet<>(expandListeners))
			listener.onExpandChanged(this, expanded);
	}

	private void notifyToggleListeners()
	{
		for (final OnToggleListener listener : new LinkedHashSet<>(toggleListeners))
			listener.onToggled(this, expanded);
	}

	/**
	 * Returns false if the listener was already registered.
	 */
	public boolean addOnExpandListener(final OnExpandListener listener) {
        return expandListeners.add(listener);
    }

	public boolean addOnToggleListener(final OnToggleListener listener) {
		return toggleListeners.add(listener);
	}

	public boolean removeOnExpandListener(final OnExpandListener listener) {
		return expandListeners.remove(listener);
	}

	public interface OnExpandListener
	{
		void onExpandChanged(final ExpandableView view, final boolean isExpanded);
	}

	public interface OnToggleListener
	{
		void onToggled(final ExpandableView view, final boolean isExpanded);
	}

	private void updateArticle()
	{
	    if (article != null) {
		    final LinearLayout contentLayout = binding.linearLayout3;
		    // The content area is linearLayout3, the same view expand and collapse show or hide.
		    article.render(new ArticleViewHolder(contentLayout));
	    }
	}

	public void refresh()
	{
		// When expanded, collapsing starts a transition whose end notifies expand listeners; when
		// already collapsed there is no transition, so they are notified directly with false.
		if (expanded)
			collapse();
		else
			notifyExpandListeners();
	}

	public boolean getExpanded() {
		return expanded;
	}

	/**
	 * The binding exists from the constructor, so the article renders immediately; a null article
	 * renders nothing.
	 */
	public void setArticle(final Article article) {
	    this.article = article;

	    updateArticle();
	}
}
