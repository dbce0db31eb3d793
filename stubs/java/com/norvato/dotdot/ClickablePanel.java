package com.norvato.dotdot;

/** Stand-in for a piece of Material Components that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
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
