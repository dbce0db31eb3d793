/*
 * ItemBinder that shows FlaggedText items as rows with a label, a leading icon and a switch;
 * onCreateViewHolder inflates item_switch into a SwitchViewHolder, and onBindViewHolder fills it
 * and sends toggles to the adapter's CheckedCallback.
 */
package com.norvato.dotdot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class SwitchAdapter extends ItemBinder {
	public CheckedCallback listener;

	@Override
	public void onBindViewHolder(RecyclerViewHolder viewHolder, Object data) {
		SwitchViewHolder holder = (SwitchViewHolder) viewHolder;
		FlaggedText item = (FlaggedText) data;
		if (holder == null) {
			Intrinsics.throwParameterIsNullException("holder");
		}

		if (item == null) {
			Intrinsics.throwParameterIsNullException("item");
		}

		holder.getText().setText(item.getText());
		// getNumber is used as a drawable resource id for the left icon; 0 on the other three
		// sides means no drawable there.
		holder.getText().setCompoundDrawablesWithIntrinsicBounds(item.getNumber(), 0, 0, 0);
		holder.getSwitchView().setChecked(item.flagged);
		// Each bind attaches a new listener, replacing any earlier one on this Switch; the
		// listener reads the row position from the holder when toggled.
		holder.getSwitchView().setOnCheckedChangeListener(new CheckedChangeListener(this, holder));
	}

	@Override
	public RecyclerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
		if (inflater == null) {
			Intrinsics.throwParameterIsNullException("inflater");
		}

		if (parent == null) {
			Intrinsics.throwParameterIsNullException("parent");
		}

		// attachToRoot false lets the RecyclerView add the row itself while parent still supplies
		// its layout params.
		View view = inflater.inflate(R.layout.item_switch, parent, false);
		Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou\u2026em_switch, parent, false)");
		return new SwitchViewHolder(view);
	}
}
