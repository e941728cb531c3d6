/*
 * A text view that does its own end ellipsizing. It keeps the full text that callers set and,
 * before drawing, cuts it to fit the maximum line count, trims back to a word boundary and appends
 * "...". Listeners are told when the ellipsized state changes. onTextChanged and setMaxLines mark
 * the text as needing this work, and onDraw does it once and clears the mark. The settingText flag
 * stops onDraw's own setText from overwriting the saved full text, and line spacing is mirrored so
 * the measuring layouts match what is drawn.
 */
package com.brabenex.roadoonetwork.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.brabenex.roadoonetwork.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontLoader;

public class ROTextView extends AppCompatTextView {
    /**
     * Called only when the ellipsized state changes, not on every draw.
     */
    public final List<EllipsizeListener> listeners = new ArrayList<>();
    public String fullText;
    public boolean ellipsized;
    /**
     * -1 means no line limit, and onDraw then skips truncation.
     */
    public int maxLines = -1;
    public boolean needsEllipsize;
    public boolean settingText;
    public float spacingMultiplier = 1;
    public float spacingAdd = 0;

    public ROTextView(final Context context) {
        super(context);
        applyFontAttributes(null);
    }

    public ROTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyFontAttributes(attrs);
    }

    public ROTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        applyFontAttributes(attrs);
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    /**
     * Measures with the same paint, content width and spacing as the view, so line counts match
     * what is drawn.
     */
    public final Layout createLayout(final String text) {
        return new StaticLayout(text, getPaint(),
                getWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, spacingMultiplier, spacingAdd,
                false);
    }

    public final void applyFontAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ROTextView);

            String fontName = a.getString(R.styleable.ROTextView_fontName);

            if (fontName != null) {
                setTypeface(FontLoader.load(getContext(), "fonts/" + fontName));
            }

            a.recycle();

            a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLines});

            // When attributes are present but maxLines is not given, the limit defaults to 18; the
            // override also flags the text for ellipsizing.
            setMaxLines(a.getInt(0, 18));

            a.recycle();
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        if (needsEllipsize) {
            // Calls the parent directly because this class's setEllipsize ignores all calls; this
            // clears any platform ellipsizing that would fight the manual one.
            super.setEllipsize(null);

            final int maxLines = getMaxLines();

            String text = fullText;
            boolean ellipsized = false;

            if (maxLines != -1) {
                final Layout layout = createLayout(text);
                if (layout.getLineCount() > maxLines) {
                    // Example: maxLines 2 with a four-line layout keeps the text up to the end of
                    // the second line. Trailing words are then dropped while that text plus "..."
                    // still needs more than two lines. If no space is left, the loop stops and
                    // "..." is still appended.
                    text = fullText.substring(0, layout.getLineEnd(maxLines - 1)).trim();
                    while (createLayout(text + "...").getLineCount() > maxLines) {
                        final int lastSpace = text.lastIndexOf(' ');
                        if (lastSpace == -1) {
                            break;
                        }
                        text = text.substring(0, lastSpace);
                    }
                    text += "...";
                    ellipsized = true;
                }
            }

            // setText is skipped when the text is unchanged, and settingText keeps onTextChanged
            // from saving the shortened text as fullText.
            if (!text.equals(getText())) {
                settingText = true;

                try {
                    setText(text);
                } finally {
                    settingText = false;
                }
            }

            // Cleared here, so later draws reuse the result until the text or the line limit
            // changes.
            needsEllipsize = false;

            if (ellipsized != this.ellipsized) {
                this.ellipsized = ellipsized;
                for (EllipsizeListener listener : listeners) {
                    listener.onEllipsizeChanged(ellipsized);
                }
            }
        }

        super.onDraw(canvas);
    }

    @Override
    public void setEllipsize(final TextUtils.TruncateAt where) {
        // Ellipsize is controlled automatically and cannot be updated.
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        super.onTextChanged(text, start, before, after);

        // Only text set from outside is recorded as the full text, and it triggers a fresh
        // truncation on the next draw.
        if (!settingText) {
            fullText = text.toString();
            needsEllipsize = true;
        }
    }

    @Override
    public void setLineSpacing(final float add, final float mult) {
        // Stored because StaticLayout in createLayout needs the spacing passed explicitly.
        spacingAdd = add;
        spacingMultiplier = mult;

        super.setLineSpacing(add, mult);
    }

    @Override
    public void setMaxLines(final int maxLines) {
        super.setMaxLines(maxLines);

        // The field backs getMaxLines, which onDraw reads, and the flag forces a new truncation at
        // the new limit.
        this.maxLines = maxLines;
        this.needsEllipsize = true;
    }

    public static interface EllipsizeListener {
        void onEllipsizeChanged(final boolean ellipsized);
    }
}
