package com.norvato.dotdot;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's ViewHolder under its obfuscated name; O00000Oo is itemView. */
public class OOoo000 extends RecyclerView.ViewHolder {
    public final View O00000Oo;

    public OOoo000(View itemView) {
        super(itemView);
        this.O00000Oo = itemView;
    }
}
