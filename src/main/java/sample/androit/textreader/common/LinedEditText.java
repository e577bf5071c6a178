/*
 * Draws a grey rule under each line of its text, then lets the EditText draw the text on top.
 */
package sample.androit.textreader.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * An EditText that rules a line under each line of its text.
 */
public class LinedEditText extends AppCompatEditText {
    private final Rect rect = new Rect();
    private final Paint paint = new Paint();

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFF9E9E9E);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < getLineCount(); i++) {
            // getLineBounds fills rect with the line's box and returns its baseline; the rule goes
            // 2 pixels below that, from the box's left edge to its right.
            int baseline = getLineBounds(i, rect);
            canvas.drawLine(rect.left, baseline + 2, rect.right, baseline + 2, paint);
        }
        // Drawing the rules before the super call keeps them beneath the text and cursor.
        super.onDraw(canvas);
    }
}
