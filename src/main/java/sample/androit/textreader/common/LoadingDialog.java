package sample.androit.textreader.common;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog that shows the given message while work goes on.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setCancelable(false);
    }
}
