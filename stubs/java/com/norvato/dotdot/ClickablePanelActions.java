package com.norvato.dotdot;

/** Stand-in for a piece of Material Components that the first commit's dead library code touches (its members there are obfuscated or package-private, so no served library matches): only the members that code uses. */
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
