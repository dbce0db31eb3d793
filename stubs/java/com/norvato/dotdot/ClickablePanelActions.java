package com.norvato.dotdot;

/** Stand-in for a piece of Material Components that the app's unused library code touches (its members there are internal to the library, so no served library matches): only the members that code uses. */
public final class ClickablePanelActions {
    private ClickablePanelActions() {
    }

    public static void onPositiveClick(ClickablePanel panel) {
        panel.confirmed = true;
    }

    public static void onNegativeClick(ClickablePanel panel) {
        panel.confirmed = false;
    }
}
