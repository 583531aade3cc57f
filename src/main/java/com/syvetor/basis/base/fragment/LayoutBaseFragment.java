package com.syvetor.basis.base.fragment;

import androidx.fragment.app.Fragment;

/** Base of the pages that the main business service hands to the launcher. */
public abstract class LayoutBaseFragment extends Fragment {
}
