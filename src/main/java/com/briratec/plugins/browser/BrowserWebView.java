/*
 * Shows web pages in a full-screen dialog over the given activity and reports page-start,
 * page-finish and close events to one listener. open and close may be called from any thread: each
 * sets _shallOpen at once, then posts its dialog work to the UI thread. The first open builds the
 * dialog, the WebView, the page callbacks and the toolbar. Later opens only load a new URL into
 * the same WebView. The flag decides whether a finished page shows the dialog, so a close or
 * cancel during loading keeps it hidden.
 */
package com.briratec.plugins.browser;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toolbar;

import com.getcapacitor.JSObject;

import java.util.Objects;

import org.json.JSONException;

public class BrowserWebView {
    final static public String LOG_E_TAG = "E/Maslo/Browser";

    /**
     * Event codes for onBrowserEvent: the two page events carry a JSObject with the page URL, and
     * BROWSER_CLOSED carries null.
     */
    final static public int PAGE_STARTED = 11;
    final static public int PAGE_FINISHED = 12;
    final static public int BROWSER_CLOSED = 13;

    Toolbar _toolbar;
    WebView _web;
    Dialog _webview_dialog;
    /**
     * True from open until a close, a cancel or a close-button tap, and read on the UI thread when
     * a page finishes.
     */
    Boolean _shallOpen = false;
    Activity activity;
    BrowserEventListener browserEventListener;
    /**
     * Applied once when the WebView is created, so later changes to this field do not reach it.
     */
    String customUserAgent = "Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/41.0.2228.0 Safari/537.36";

    public BrowserWebView(Activity activity) {

        this.activity = activity;
    }

    /**
     * toolbarColor is used only on the call that builds the dialog, and null keeps the layout's
     * colour; url must not be null, since toString is called on it.
     */
    public void open(Uri url, Integer toolbarColor) {

        _shallOpen = true;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A dialog left from an earlier open is reused even after close dismissed it, and
                // onPageFinished shows it again.
                if (_webview_dialog != null) {
                    _web.loadUrl(url.toString());
                } else {
                    _webview_dialog = new Dialog(activity);
                    // This throws if the dialog has no window.
                    Objects.requireNonNull(_webview_dialog.getWindow()).setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    _webview_dialog.setContentView(R.layout.webview_activity);
                    _webview_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                   _web = (WebView) _webview_dialog.findViewById(R.id.webview_content);

                    WebSettings webSettings = _web.getSettings();
                    webSettings.setJavaScriptEnabled(true);

                    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                    webSettings.setSupportMultipleWindows(true);

                    webSettings.setUserAgentString(customUserAgent);
                    _web.loadUrl(url.toString());


                    _web.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                            if (browserEventListener != null) {
                                try {
                                    // If this text does not parse, the event is not sent and only
                                    // the text is logged.
                                    JSObject r = new JSObject ("{\"url\"=\"" + url + "\"}");
                                    browserEventListener.onBrowserEvent(PAGE_STARTED, r);
                                } catch (JSONException e) {
                                    Log.e(LOG_E_TAG, "JSON exception: " + "{\"url\"=\"" + url + "\"}");
                                }

                            };

                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // Shows the dialog after each finished page unless it was closed in
                            // the meantime.
                            if (_shallOpen) {
                                _webview_dialog.show();
                            }
                            if (browserEventListener != null) {
                                try {
                                    JSObject r = new JSObject ("{\"url\"=\"" + url + "\"}");
                                    browserEventListener.onBrowserEvent(PAGE_FINISHED, r);
                                } catch (JSONException e) {
                                    Log.e(LOG_E_TAG, "JSON exception: " + "{\"url\"=\"" + url + "\"}");
                                }
                            };

                        }

                    });



                    // Back or outside-touch cancel reports BROWSER_CLOSED and, like the close
                    // button, stops a pending show.
                    _webview_dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            _shallOpen = false;
                            if (browserEventListener != null){
                                browserEventListener.onBrowserEvent(BROWSER_CLOSED, null);
                            }

                        }
                    });

                    // True here unless close ran before this Runnable did, so the dialog normally
                    // appears before the first page finishes.
                    if (_shallOpen) {
                        _webview_dialog.show();
                    }
                    _webview_dialog.setCancelable(true);
                    setupToolbar();
                }
            }

            private void setupToolbar() {
                // Runs only when the dialog is first built; with no listener set by then, the
                // toolbar keeps its layout colour and the close button never gets a handler.
                if ((_webview_dialog != null) && (browserEventListener != null) ) {
                    Toolbar tb = _webview_dialog.findViewById(R.id.toolbar);
                    if (toolbarColor != null) {
                        tb.setBackgroundColor(toolbarColor);
                    }
                    final View closeButton = _webview_dialog.findViewById(R.id.closeButton);
                    closeButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Clearing the flag first stops a page still loading from showing the
                            // dialog again after it is dismissed.
                            _shallOpen = false;

                            _webview_dialog.dismiss();
                            browserEventListener.onBrowserEvent(BROWSER_CLOSED, null);
                            _webview_dialog.hide();
                        }
                    });
                }
            }


        });

    }

    /**
     * Hides the dialog but keeps it and its WebView for the next open, and sends no BROWSER_CLOSED
     * event.
     */
    public void close() {

        _shallOpen = false;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (_webview_dialog != null) {
                    _webview_dialog.dismiss();
                    _webview_dialog.hide();
                }
            }

        });

    }


    public BrowserEventListener getBrowserEventListenerListener(){
        return this.browserEventListener;
    }

    /**
     * Must be set before the first open for the toolbar to be set up; the page and cancel
     * callbacks read the current value each time they fire.
     */
    public void setBrowserEventListener(BrowserEventListener listener){
        this.browserEventListener = listener;
    }

    /**
     * The interface Browser event listener.
     */
    interface  BrowserEventListener {
        /**
         * @param event event code
         * @param result extended data. If not used should be null
         */
        void onBrowserEvent(int event, JSObject result);
    }

}
