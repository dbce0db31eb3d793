package com.norvato.dotdot;


/**
 * Runnable that asks the layout's input frame to lay out again.
 */
public class LayoutRequester implements Runnable {
    public final TextInputLayout layout;

    public LayoutRequester(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.inputFrame.requestLayout();
    }
}
