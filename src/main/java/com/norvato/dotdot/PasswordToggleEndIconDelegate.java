/*
 * Configures a TextInputLayout's end icon as a password eye toggle. The constructor creates a text
 * watcher and two layout listeners once per delegate. setUp then sets the icon drawable, its
 * content description and click handler, and registers the attach and icon-change listeners on the
 * layout.
 */
package com.norvato.dotdot;

import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;


public class PasswordToggleEndIconDelegate extends BaseEndIconDelegate {
    public final TextWatcher textWatcher;
    public final OnEditTextAttachedListener onEditTextAttachedListener;
    public final EndIconChangeListener endIconChangeListener;

    /**
     * True only when the layout has an EditText whose transformation method is a
     * PasswordTransformationMethod; with no EditText it returns false rather than throwing.
     */
    public static boolean hasPasswordTransformation(PasswordToggleEndIconDelegate passwordToggleEndIconDelegate) {
        EditText editText = passwordToggleEndIconDelegate.textInputLayout.getEditText();
        return editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    public PasswordToggleEndIconDelegate(TextInputLayout layout) {
        super(layout);
        textWatcher = new PasswordEditTextWatcher(this);
        onEditTextAttachedListener = new EditTextAttachListener(this);
        endIconChangeListener = new EndIconChangeNotifier(this);
    }

    @Override
    public void setUp() {
        // AppCompatResources loads the drawable with the delegate's context, which also resolves
        // vector drawables on older platform versions.
        textInputLayout.setEndIconDrawable(AppCompatResources.getDrawable(context, R.drawable.design_password_eye));
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(R.string.password_toggle_content_description));
        textInputLayout.setEndIconOnClickListener(new PasswordToggleClickListener(this));
        textInputLayout.addOnEditTextAttachedListener(onEditTextAttachedListener);
        textInputLayout.addOnEndIconChangedListener(endIconChangeListener);
    }
}
