package com.norvato.dotdot;

import android.os.Bundle;

/** Stand-in for a piece of androidx.activity's ComponentActivity, which ComponentHostActivity copies (SavedStateRegistryController): only the members that copy uses. */
public class SavedStateController {
    public final Object owner;
    public final SavedStateStore registry = new SavedStateStore();

    public SavedStateController(Object owner) {
        this.owner = owner;
    }

    public void performRestore(Bundle savedState) {
        // SavedStateRegistry keeps only its own sub-bundle; this keeps all.
        registry.restored = savedState;
    }
}
