package com.branelia.tempo.ui.fragment;

import androidx.fragment.app.Fragment;

/** The search screen, a destination of the bottom navigation. */
public class SearchFragment extends Fragment {
}
