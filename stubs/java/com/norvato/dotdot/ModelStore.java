package com.norvato.dotdot;

import androidx.lifecycle.ViewModelStore;

/** Stand-in for a piece of androidx.activity's ComponentActivity, which ComponentHostActivity copies (ViewModelStore): only the members that copy uses. */
public class ModelStore extends ViewModelStore {
}
