package com.branelia.tempo.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import app.ui.player.ClickDispatcher;

import fragments.CategoryToggleListener;

/** A settings category whose title, when tapped (ClickDispatcher kind 9), folds or unfolds it. */
public class ClickablePreferenceCategory extends PreferenceCategory {
    /** Set by the settings screen; a tap does nothing without it. */
    public CategoryToggleListener clickListener;

    /**
     * This is the constructor used when the category is inflated from preference XML.
     */
    public ClickablePreferenceCategory(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(@NonNull PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        // Set on every bind because the row's view is reused for other preferences. Each bind
        // replaces the earlier listener.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 9));
    }
}
