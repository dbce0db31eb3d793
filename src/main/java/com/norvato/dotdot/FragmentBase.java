package com.norvato.dotdot;

import androidx.fragment.app.Fragment;

/**
 * Adds no members to Fragment.
 */
public class FragmentBase extends Fragment {}
