package com.norvato.dotdot;

/** Stand-in for a piece of Material Components that the first commit's dead library code touches (its members there are obfuscated or package-private, so no served library matches): only the members that code uses. */
public class ClickablePanel {
    public Listener listener;
    public boolean confirmed;

    public static Listener getListener(ClickablePanel panel) {
        return panel.listener;
    }

    /** Told when the panel is clicked. */
    public interface Listener {
        void onPanelClick(ClickablePanel panel);
    }
}
