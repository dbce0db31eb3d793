package com.norvato.dotdot;

import androidx.fragment.app.Fragment;

/**
 * androidx Fragment under its obfuscated name: O00000Oo is onActivityCreated, O000Oo0o
 * onDestroyView, O000o0O requireActivity and O000OO0o isAdded.
 */
public abstract class OO0OoOO extends Fragment {
    public boolean O000O0o0;

    public void O00000Oo(android.os.Bundle savedInstanceState) {
    }

    public void O000Oo0o() {
    }

    @Override
    public void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        O00000Oo(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        O000Oo0o();
    }

    public O0000oOO O000o0O() {
        return (O0000oOO) requireActivity();
    }

    public boolean O000OO0o() {
        return isAdded();
    }
}
