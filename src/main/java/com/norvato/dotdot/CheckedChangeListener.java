/*
 * Forwards a switch's checked-change event to the adapter's CheckedCallback and adds the row
 * position taken from the view holder.
 */
package com.norvato.dotdot;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SwitchAdapter adapter;
    public final SwitchViewHolder holder;
    
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The callback is read from the adapter when the event fires, so one set after binding is
        // still used; with none set, the event is dropped.
        CheckedCallback listener = adapter.listener;
        if (listener != null) {
            Intrinsics.checkExpressionValueIsNotNull(buttonView, "buttonView");
            listener.onChecked(buttonView, holder.getPosition(), isChecked);
        }
    }
    
    public CheckedChangeListener(SwitchAdapter adapter, SwitchViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
