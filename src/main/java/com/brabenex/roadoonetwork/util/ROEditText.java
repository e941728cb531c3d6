/*
 * An edit text whose constructors apply an optional font named by the fontName layout attribute
 * and load it from the fonts asset folder. With no attributes, or with no name set, the inherited
 * typeface is kept.
 */
package com.brabenex.roadoonetwork.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.brabenex.roadoonetwork.R;

import unnamed.FontLoader;

public class ROEditText extends AppCompatEditText {

    public ROEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFontAttributes(attrs);
    }

    public ROEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAttributes(attrs);
    }

    public ROEditText(Context context) {
        super(context);
        applyFontAttributes(null);
    }

    /**
     * Reads the ROTextView styleable and prefixes "fonts/" to the name. The TypedArray is recycled
     * afterwards, so it must not be used once this method has run.
     */
    public final void applyFontAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ROTextView);

            String fontName = a.getString(R.styleable.ROTextView_fontName);

            if (fontName != null) {
                setTypeface(FontLoader.load(getContext(), "fonts/" + fontName));
            }

            a.recycle();
        }
    }
}
