/*
 * Fills a single TextView with the app name, the hosting activity's version name and a one-line
 * description.
 */
package sample.androit.textreader.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sample.androit.textreader.R;
import sample.androit.textreader.common.BaseActivity;

/**
 * Shows the app's name and version.
 */
public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a TextView for this cast to hold.
        TextView aboutText = (TextView) inflater.inflate(R.layout.about_fragment, container, false);
        // The host must be a BaseActivity, or the cast throws ClassCastException.
        aboutText.setText(getString(R.string.app_name) + "\nVersion " + ((BaseActivity) getActivity()).getVersionName()
                + "\n\nScans text out of photos and images, keeps it, reads it aloud and shares it.");
        return aboutText;
    }
}
