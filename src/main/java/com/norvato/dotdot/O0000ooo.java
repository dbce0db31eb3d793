package com.norvato.dotdot;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;

/**
 * Two Kotlin file facades under one obfuscated name: AutoDispose's autoDisposable and
 * navigation's Fragment.findNavController, whose O00000o is navigateUp.
 */
public final class O0000ooo {
    public final NavController controller;

    public O0000ooo(NavController controller) {
        this.controller = controller;
    }

    public static AutoDisposeConverter O000000o(ScopeProvider provider) {
        return AutoDispose.autoDisposable(provider);
    }

    public static O0000ooo O000000o(Fragment fragment) {
        return new O0000ooo(NavHostFragment.findNavController(fragment));
    }

    public boolean O00000o() {
        return controller.navigateUp();
    }
}
