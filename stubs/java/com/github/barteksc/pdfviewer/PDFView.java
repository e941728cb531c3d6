// Stand-in for barteksc AndroidPdfViewer's com.github.barteksc.pdfviewer.PDFView: the library is on no
// registry served here, and its served fork needs native Android code that cannot load on this host.
// It renders no page: load() shows which document it was given and from which page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PDFView extends RelativeLayout {

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public class Configurator {

        private final Uri uri;
        private int defaultPage;
        private int spacing;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            removeAllViews();
            TextView text = new TextView(getContext());
            // Spacing becomes the text's padding in pixels; AndroidPdfViewer puts it, in dp,
            // between pages.
            text.setPadding(spacing, spacing, spacing, spacing);
            text.setText(uri.getLastPathSegment() + ", page " + (defaultPage + 1));
            addView(text);
        }
    }
}
