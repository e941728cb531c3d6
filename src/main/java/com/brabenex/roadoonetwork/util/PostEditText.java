/*
 * An edit text that can take a font named in its layout attributes and load it from the fonts
 * asset folder. On Back, before the input method sees the key, it hides the soft keyboard and
 * clears its own focus. Each constructor calls the parent first and then applies the font
 * attributes; the code-only constructor passes null, so nothing is read.
 */
package com.brabenex.roadoonetwork.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.brabenex.roadoonetwork.R;

import unnamed.FontLoader;

public class PostEditText extends AppCompatEditText {

    public PostEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFontAttributes(attrs);
    }

    public PostEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFontAttributes(attrs);
    }

    public PostEditText(Context context) {
        super(context);
        applyFontAttributes(null);
    }

    /**
     * Reads fontName from the ROTextView styleable, so a fontName of "Bold.ttf" loads
     * "fonts/Bold.ttf"; with no name the inherited typeface stays.
     */
    public final void applyFontAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ROTextView);

            String fontName = a.getString(R.styleable.ROTextView_fontName);

            if (fontName != null) {
                setTypeface(FontLoader.load(getContext(), "fonts/" + fontName));
            }

            // Recycling returns the TypedArray to the framework pool once the value has been read.
            a.recycle();
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back hides the soft keyboard and drops focus
        if(keyCode == KeyEvent.KEYCODE_BACK){
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
            this.clearFocus();
        }
        // Returning false leaves Back unconsumed, so the normal dispatch still receives the key
        // after the keyboard is hidden.
        return false;
    }
}
