/*
 * Holds one list row's title, subtitle, primary icon, secondary icon and edit icon views, looked
 * up once in the constructor by platform and app IDs so the row can be rebound without new
 * lookups.
 */
package com.norvato.dotdot;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ListItemHolder {
    public final ImageView editIcon;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    public final ImageView secondaryIcon;
    public ListItemHolder(View view) {
        this.title = (TextView) view.findViewById(android.R.id.text1);
        this.subtitle = (TextView) view.findViewById(android.R.id.text2);
        this.icon = (ImageView) view.findViewById(android.R.id.icon1);
        this.secondaryIcon = (ImageView) view.findViewById(android.R.id.icon2);
        this.editIcon = (ImageView) view.findViewById(R.id.edit_query);

    }
}
