/*
 * Dialog fragment that shows a titled SVG image with download, share and main buttons, and that
 * saves or shares the rendered picture. onCreateView inflates the layout, and onViewCreated fills
 * in the title and image and attaches a DialogButtonListener to each button. saveImage and
 * shareImage draw the SVG view into an ARGB_8888 bitmap and pass it to BitmapFileSaver or
 * ImageSaver. Permission results go to ActivityPermissionsKt, and showPermissionRationale lets the
 * user allow or deny through a PermissionRequest.
 */
package com.norvato.dotdot;

import permissions.dispatcher.PermissionRequest;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatButton;

import com.norvato.dotdot.widget.SVGImageView;
import com.norvato.dotdot.widget.SuperImageButton;

import java.io.File;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public class ImageDialogFragment extends BaseDialogFragment {
    public HashMap _$_findViewCache;
    /**
     * Callback set at construction. Other classes read it through access$getClickListener$p.
     */
    public final Function1 clickListener;
    public final String svg;
    public final String title;

    @Override
    public void onAttach(Context context) {
        if (context != null) {
            super.onAttach(context);
            // Subclasses that want a cancellable dialog must set their own values after this call,
            // as CancelableImageDialogFragment does.
            cancelable = false;
            Dialog dialog = this.dialog;
            if (dialog != null) {
                dialog.setCancelable(false);
                return;
            }
            return;
        }
        Intrinsics.throwParameterIsNullNPE("context");
        throw null;
    }

    public final void saveImage() {
        SVGImageView svgView = (SVGImageView) _$_findCachedViewById(ViewIds.svgView);
        Intrinsics.checkExpressionValueIsNotNull(svgView, "svgView");
        // drawToBitmap captures the view at its current on-screen size, and that bitmap goes with
        // the title to saveToPictures, which returns a File.
        File saveToPictures = BitmapFileSaver.INSTANCE.saveToPictures(androidx.core.view.ViewKt.drawToBitmap(svgView, Bitmap.Config.ARGB_8888), this.title);
        // Success is judged only by whether the returned file exists afterwards. The message is
        // the saved text, a colon and a space, then the file's path.
        if (saveToPictures.exists()) {
            String message = getString(R.string.saved) + ": " + saveToPictures.getPath();
            if (message != null) {
                Toast.makeText(App.getAppContext(), message, Toast.LENGTH_SHORT).show();
                return;
            }
            Intrinsics.throwParameterIsNullNPE("text");
            throw null;
        }
        Toast.makeText(App.getAppContext(), R.string.save_failed, Toast.LENGTH_SHORT).show();
    }

    public final void showPermissionDenied() {
        Toast.makeText(App.getAppContext(), R.string.permission_denied, Toast.LENGTH_SHORT).show();
    }

    public final void shareImage() {
        SVGImageView svgView = (SVGImageView) _$_findCachedViewById(ViewIds.svgView);
        Intrinsics.checkExpressionValueIsNotNull(svgView, "svgView");
        // insertImage$default supplies its default for the omitted argument. A null or empty URI
        // string means the insert failed, and then only a toast is shown.
        String uri = ImageSaver.insertImage$default(ImageSaver.INSTANCE, androidx.core.view.ViewKt.drawToBitmap(svgView, Bitmap.Config.ARGB_8888), this.title, null, 4);
        if (uri == null || uri.length() <= 0) {
            Toast.makeText(App.getAppContext(), R.string.share_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // The image URI is sent as the stream extra of a SEND intent and wrapped in a chooser
        // titled with the send-to text, so the user picks the receiving app.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", Uri.parse(uri));
        intent.setType("image/*");
        requireActivity().startActivity(Intent.createChooser(intent, getString(R.string.send_to)));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            return layoutInflater.inflate(R.layout.fragment_dialog_complete, viewGroup, false);
        }
        Intrinsics.throwParameterIsNullNPE("inflater");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (strArr == null) {
            Intrinsics.throwParameterIsNullNPE("permissions");
            throw null;
        } else if (iArr == null) {
            Intrinsics.throwParameterIsNullNPE("grantResults");
            throw null;
        } else {
            // The permission names are not passed on, only the request code and the grant results.
            ActivityPermissionsKt.onRequestPermissionsResult(this, i, iArr);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.titleView);
            Intrinsics.checkExpressionValueIsNotNull(textView, "titleView");
            textView.setText(title);
            ((SVGImageView) _$_findCachedViewById(ViewIds.svgView)).setSVG(svg);
            ((SuperImageButton) _$_findCachedViewById(ViewIds.downloadView)).setOnClickListener(new DialogButtonListener(0, this));
            ((SuperImageButton) _$_findCachedViewById(ViewIds.shareView)).setOnClickListener(new DialogButtonListener(1, this));
            ((AppCompatButton) _$_findCachedViewById(ViewIds.buttonView)).setOnClickListener(new DialogButtonListener(2, this));
            return;
        }
        Intrinsics.throwParameterIsNullNPE("view");
        throw null;
    }

    public ImageDialogFragment(String title, String svg, Function1 clickListener) {
        // The arguments are checked in the order title, svg, clickListener, and the first null
        // throws before any field is set.
        if (title == null) {
            Intrinsics.throwParameterIsNullNPE("title");
            throw null;
        } else if (svg == null) {
            Intrinsics.throwParameterIsNullNPE("svg");
            throw null;
        } else if (clickListener != null) {
            this.title = title;
            this.svg = svg;
            this.clickListener = clickListener;
        } else {
            Intrinsics.throwParameterIsNullNPE("clickListener");
            throw null;
        }
    }

    public static final Function1 access$getClickListener$p(ImageDialogFragment imageDialogFragment) {
        return imageDialogFragment.clickListener;
    }

    public final void showPermissionRationale(PermissionRequest permissionRequest) {
        if (permissionRequest == null) {
            Intrinsics.throwParameterIsNullNPE("request");
            throw null;
        }
        // The rationale dialog is built on the activity and cannot be cancelled, so the user must
        // pick one of the two buttons. Index 0 on allow and 1 on deny tell the shared
        // PermissionButtonListener class which button it serves, and both listeners hold the same
        // request.
        DialogBuilder dialogBuilder = new DialogBuilder(requireActivity());
        PermissionButtonListener allowListener = new PermissionButtonListener(0, permissionRequest);
        DialogParams params = dialogBuilder.params;
        params.positiveButtonText = params.context.getText(R.string.button_allow);
        params.positiveButtonListener = allowListener;
        PermissionButtonListener denyListener = new PermissionButtonListener(1, permissionRequest);
        params.negativeButtonText = params.context.getText(R.string.button_deny);
        params.negativeButtonListener = denyListener;
        params.cancelable = false;
        params.message = params.context.getText(R.string.permission_storage_rationale);
        dialogBuilder.create().show();
    }

    public View _$_findCachedViewById(int i) {
        // Lookups are cached per id. The map is created on first use and is emptied, not dropped,
        // by _$_clearFindViewByIdCache.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            // When there is no view, null is returned and nothing is stored.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
