package com.norvato.dotdot;

import androidx.appcompat.app.AppCompatActivity;

/** An AppCompat activity whose O00000Oo is getOnBackPressedDispatcher. */
public abstract class O0000oOO extends AppCompatActivity {
    public O0000oo O00000Oo() {
        return new O0000oo(getOnBackPressedDispatcher());
    }
}
