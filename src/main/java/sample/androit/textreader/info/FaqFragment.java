/*
 * Shows the FAQ layout as is; all its content comes from that layout.
 */
package sample.androit.textreader.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sample.androit.textreader.R;

/**
 * Questions and answers on using the app.
 */
public class FaqFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.faq_fragment, container, false);
    }
}
