package sample.androit.textreader.common;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The more-options list of a scan, in the order the scan screen handles them.
 */
public class OptionsAdapter extends ArrayAdapter<String> {

    public OptionsAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1, new String[]{
                "E-mail", "Copy", "Read aloud", "Call", "Share", "Find in map", "Search the web"});
    }
}
