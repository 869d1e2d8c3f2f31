package com.branelia.tempo.ui.fragment;

import androidx.fragment.app.Fragment;

/** The library screen, a destination of the bottom navigation. */
public class LibraryFragment extends Fragment {
}
