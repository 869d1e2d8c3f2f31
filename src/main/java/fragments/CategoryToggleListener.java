package fragments;

/** Ties the settings categories to the screen whose set of folded categories a tap changes. */
public class CategoryToggleListener {
    /**
     * Held so that a category tap can reach the screen's set of folded categories.
     */
    public final SettingsFragment fragment;

    public CategoryToggleListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
