// Stand-in for the AppIntro library (com.github.appintro, served only by JitPack): a small working
// slide activity, one slide at a time, with Skip, Next and Done.
package com.github.appintro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.appintro.model.SliderPage;

/** A slide: title, image and description on a background colour. */
public class AppIntroFragment extends Fragment {
    public static AppIntroFragment createInstance(SliderPage page) {
        Bundle args = new Bundle();
        args.putCharSequence("title", page.getTitle());
        args.putCharSequence("description", page.getDescription());
        args.putInt("image", page.getImageDrawable());
        args.putInt("background", page.getBackgroundColorRes());
        args.putInt("titleColor", page.getTitleColorRes());
        args.putInt("descriptionColor", page.getDescriptionColorRes());
        AppIntroFragment fragment = new AppIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // This stub builds the slide in code as centred views with default text sizes and
        // typefaces; AppIntro inflates a layout of its own.
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        if (args.getInt("background") != 0) {
            layout.setBackgroundColor(ContextCompat.getColor(requireContext(), args.getInt("background")));
        }
        layout.addView(text(args.getCharSequence("title"), args.getInt("titleColor")));
        if (args.getInt("image") != 0) {
            ImageView image = new ImageView(requireContext());
            image.setImageResource(args.getInt("image"));
            layout.addView(image);
        }
        layout.addView(text(args.getCharSequence("description"), args.getInt("descriptionColor")));
        return layout;
    }

    private TextView text(CharSequence value, int colorRes) {
        TextView view = new TextView(requireContext());
        view.setText(value);
        view.setGravity(Gravity.CENTER);
        if (colorRes != 0) {
            view.setTextColor(ContextCompat.getColor(requireContext(), colorRes));
        }
        return view;
    }
}
