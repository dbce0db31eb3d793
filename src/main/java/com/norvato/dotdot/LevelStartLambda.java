/*
 * Callback run with the restart dialog when the user chooses to play a completed level again. It
 * sets both of the dialog's cancelable flags to false, then navigates from the tapped list item to
 * that level's detail screen.
 */
package com.norvato.dotdot;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import android.view.View;

import com.norvato.dotdot.data.db.LevelEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LevelStartLambda extends FunctionBase implements Function1 {
    public final LevelEntity entity;
    public final View itemView;

    public LevelStartLambda(LevelEntity levelEntity, View view) {
        // Arity 1 matches Function1: the single argument is the dialog.
        super(1);
        this.entity = levelEntity;
        this.itemView = view;
    }

    @Override
    public Object onSelected(Object obj) {
        // The argument must be an ImageDialogFragment, or the cast throws.
        ImageDialogFragment imageDialogFragment = (ImageDialogFragment) obj;
        imageDialogFragment.setCancelableFlags(false, false);
        NavDirections directions = LevelDetailNavActionsKt.actionToLevelDetail(this.entity.getId());
        // The NavController is found from the item's view, so that view must still be attached
        // when the callback runs.
        Navigation.findNavController(this.itemView).navigate(directions);
        return Unit.INSTANCE;
    }
}
