/*
 * Holds the label and switch of an item_switch row, looking both up once in the constructor so
 * binding need not call findViewById again.
 */
package com.norvato.dotdot;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

public final class SwitchViewHolder extends RecyclerViewHolder {
	public final TextView text;
	
	public final TextView getText() {
		return text;
	}
	
	public final Switch switchView;
	
	public final Switch getSwitchView() {
		return switchView;
	}
	
	public SwitchViewHolder(View itemView) {
		super(itemView);
		if (itemView == null) {
			Intrinsics.throwParameterIsNullException("itemView");
		}
		
		// The layout must contain itemText as a TextView and itemSwitch as a Switch; a missing id
		// fails the not-null check and a wrong type fails the cast.
		View found = itemView.findViewById(R.id.itemText);
		Intrinsics.checkExpressionValueIsNotNull(found, "itemView.findViewById(R.id.itemText)");
		text = (TextView) found;
		found = itemView.findViewById(R.id.itemSwitch);
		Intrinsics.checkExpressionValueIsNotNull(found, "itemView.findViewById(R.id.itemSwitch)");
		switchView = (Switch) found;
	}
}
