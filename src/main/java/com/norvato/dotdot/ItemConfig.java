/*
 * Mutable description of one frame: its id, layout resource and callback, which start from
 * FrameSwitcherView defaults and a DefaultItemCallback until a caller overwrites them.
 */
package com.norvato.dotdot;

public final class ItemConfig {
    public ItemCallback callback;
    public int id;
    public int layoutRes;
    
    public final void setCallback(ItemCallback callback) {
        if (callback == null) {
            Intrinsics.throwParameterIsNullException("<set-?>");
        }
        
        this.callback = callback;
    }

    public ItemConfig() {
        this.id = FrameSwitcherView.getDefaultFrameId();
        this.layoutRes = FrameSwitcherView.getInvalidLayout();
        this.callback = new DefaultItemCallback();
    }
    
    @Override
    public String toString() {
        // Example: id 1 with layout 5 prints "id:1 layout5".
        return new StringBuilder("id:").append(id).append(" layout").append(layoutRes).toString();
    }
}
