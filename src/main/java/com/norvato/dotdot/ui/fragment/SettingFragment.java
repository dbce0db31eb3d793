/*
 * Builds the settings screen as a typed list: three switch rows read from Settings, a spacer, then
 * share, about and privacy policy rows. Each row is bound by its item class to a switch, spacer or
 * plain row adapter. The fragment is both the row click listener and the switch callback, and both
 * dispatch on row position, so the order in which onViewCreated adds items fixes what each
 * position does. Switch changes are written to Settings in onChecked. Rows 4 to 6 open a share
 * chooser, navigate to the about screen or view the privacy policy.
 */
package com.norvato.dotdot.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.fragment.NavHostFragment;

import com.norvato.dotdot.App;
import com.norvato.dotdot.CheckedCallback;
import com.norvato.dotdot.ClickDispatcher;
import com.norvato.dotdot.ClickableListAdapter;
import com.norvato.dotdot.CommentItemAdapter;
import com.norvato.dotdot.DelayedFinishFragment;
import com.norvato.dotdot.BlackItemAdapter;
import com.norvato.dotdot.FlaggedText;
import com.norvato.dotdot.Intrinsics;
import com.norvato.dotdot.ItemClickListener;
import com.norvato.dotdot.LabeledText;
import com.norvato.dotdot.R;
import com.norvato.dotdot.Settings;
import com.norvato.dotdot.Size;
import com.norvato.dotdot.SwitchAdapter;
import com.norvato.dotdot.widget.SuperImageButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class SettingFragment extends DelayedFinishFragment implements ItemClickListener, CheckedCallback {
    public HashMap cachedViews;
    public final ClickableListAdapter adapter;
    /**
     * Lives as long as the fragment, not its view, so it outlasts a view and is rebuilt on each
     * onViewCreated.
     */
    public final List items;

    @Override
    public View onCreateView(LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_setting, viewGroup, false /* attachToRoot */);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((SuperImageButton) findCachedViewById(R.id.titleRightImage)).setImageResource(R.drawable.ic_close);

        TextView textView = (TextView) findCachedViewById(R.id.titleText);
        textView.setText(getString(R.string.settings));

        SwitchAdapter switchAdapter = new SwitchAdapter();
        // With this fragment as listener, switch rows bound by this adapter report changes to
        // onChecked together with their position.
        switchAdapter.listener = this;
        adapter.register(FlaggedText.class, switchAdapter);
        adapter.register(Size.class, new BlackItemAdapter());
        adapter.register(LabeledText.class, new CommentItemAdapter());
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);

        // Clearing first stops rows from being added twice when the same fragment instance gets a
        // new view, which would shift every position.
        items.clear();
        items.add(new FlaggedText(Settings.INSTANCE.isPlayMusic(), R.drawable.ic_music, getString(R.string.music)));
        items.add(new FlaggedText(Settings.INSTANCE.isPlaySounds(), R.drawable.ic_sounds, getString(R.string.sounds)));
        items.add(new FlaggedText(Settings.INSTANCE.isVibration(), R.drawable.ic_vibration, getString(R.string.vibration)));

        List items = this.items;
        Resources resources = App.getAppContext().getResources();
        // Converts 20 dp to pixels with rounding. At density 2.75, 20 × 2.75 + 0.5 = 55.5, which
        // truncates to 55.
        items.add(new Size(R.dimen.match_parent, (int) (20 * resources.getDisplayMetrics().density + 0.5F)));

        // These become positions 4, 5 and 6, the values onItemClick handles.
        this.items.add(new LabeledText(R.drawable.ic_share, this.getString(R.string.share)));
        this.items.add(new LabeledText(R.drawable.ic_about, this.getString(R.string.about)));
        this.items.add(new LabeledText(R.drawable.ic_privacy_policy, this.getString(R.string.privacy_policy)));
        adapter.setItems(items);
        // All rows are redrawn because the list was rebuilt in place.
        adapter.notifyDataSetChanged();

        ((SuperImageButton) findCachedViewById(R.id.titleRightImage))
                .setOnClickListener(new ClickDispatcher(14, this));
        adapter.itemClickListener = this;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Position 3 is the spacer and falls to default, like any position with no case.
        switch (position) {
            case 0:
            case 1:
            case 2:
                // Toggle the row's switch.
                Switch switchView = (Switch) itemView.findViewById(R.id.itemSwitch);
                // Only flips the switch; this method never writes Settings itself.
                switchView.setChecked(switchView.isChecked() == false);
                break;

            case 4:
                Context context = App.getAppContext();
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");

                Context shareContext = App.getAppContext();
                String urlString;

                // The default locale's country decides which store link is shared: "CN" gets a
                // fixed link, and any other country gets a link built from the app's package name.
                if (Intrinsics.areEqual(Locale.getDefault().getCountry(), "CN")) {
                    urlString = "https://www.taptap.com/app/YOUR_APP_ID";
                } else {
                    urlString = new StringBuilder(
                            "https://play.google.com/store/apps/details?id=").append(shareContext.getPackageName()).toString();
                }

                String format = shareContext.getString(R.string.share_app_content);
                // The share template takes the link as its only format argument.
                String text = String.format(format, Arrays.copyOf(new Object[]{urlString}, 1));
                shareIntent.putExtra("android.intent.extra.TEXT", text);
                shareIntent.setType("text/plain");
                // The chooser lets the user pick the receiving app and is titled with the send_to
                // string.
                Intent chooser = Intent.createChooser(shareIntent, context.getString(R.string.send_to));
                startActivity(chooser);
                break;

            case 5:
                NavHostFragment.findNavController(this)
                        .navigate(R.id.action_settingsFragment_to_aboutFragment, null);
                break;

            case 6:
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://game-studio.example/privacy-policy"));
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void onChecked(CompoundButton buttonView, int position, boolean isChecked) {
        // Positions 0 to 2 map to music, sounds and vibration, in the order the switch rows were
        // added; other positions are ignored.
        switch (position) {
            case 0:
                // Music
                Settings.INSTANCE.setPlayMusic(isChecked);
                break;

            case 1:
                // Sounds
                Settings.INSTANCE.setPlaySounds(isChecked);
                break;

            case 2:
                // Vibration
                Settings.INSTANCE.setVibration(isChecked);
                break;

            default:
                break;
        }
    }

    public SettingFragment() {
        adapter = new ClickableListAdapter();
        items = new ArrayList();
    }

    /**
     * Returns the cached view for the id and otherwise looks it up in the current fragment view.
     * It returns null when there is none, and a null lookup result is retried on the next call.
     */
    public View findCachedViewById(int i) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View) this.cachedViews.get(i);
        if (view == null) {
            view = getView();
            if (view == null) {
                return null;
            } else {
                view = view.findViewById(i);
                this.cachedViews.put(i, view);
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here means the next view's onViewCreated never touches views from
        // this destroyed one.
        clearCachedViews();
    }

    @Override
    public void clearCachedViews() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }
    }
}
