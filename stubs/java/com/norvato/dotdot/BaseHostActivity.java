package com.norvato.dotdot;

import android.app.Activity;

/** Stand-in for a piece of androidx.activity's ComponentActivity, which ComponentHostActivity copies (its base activity): only the members that copy uses. */
public class BaseHostActivity extends Activity {
}
