package com.norvato.dotdot;


/**
 * Runnable that asks the layout's O00000o to lay out again.
 */
public class LayoutRequester implements Runnable {
    public final TextInputLayout layout;

    public LayoutRequester(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.O00000o.requestLayout();
    }
}
