/*
 * Shows a document given by URL and extension, keeping a copy in an app-named folder under the
 * public Downloads directory. onCreate restores or reads the URL and extension, works out a file
 * name and either opens the copy already on disk or starts DownloadTask. DownloadTask copies the
 * bytes off the main thread and passes the saved file to openFile. openFile builds a typed view
 * intent and, when no app takes it, renders a PDF in place or shows a dialog that closes the
 * activity. fileName and downloadDir are set in onCreate and read by the task, so a download must
 * not start before they are set.
 */
package com.brabenex.roadoonetwork.ui.file;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.MainApplication;

public class FileViewerActivity extends ToolBarActivity
{

    /**
     * Source of the document: either a content URI, read through its provider, or a URL fetched
     * over HTTP.
     */
    public String fileUrl;
    /**
     * Extension without the dot, such as "pdf"; openFile maps it to a MIME type.
     */
    public String fileExtension;
    public String fileName;
    /**
     * Folder path ending in a slash, so a file name can be appended to it directly.
     */
    public String downloadDir;
    public PDFView pdfView;
    public ProgressDialog progressDialog;

    @Override
    public int getLayout()
    {
        return R.layout.activity_file_viewer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));

        // Saved state takes precedence over the intent; both use the same keys, so a recreated
        // activity reopens the same document.
        if(savedInstanceState != null)
        {
            fileUrl = savedInstanceState.getString("file_url_object_extra");
            fileExtension = savedInstanceState.getString("file_extension_object_extra");
        }
        else if(getIntent() != null && getIntent().getExtras() != null)
        {
            fileUrl = getIntent().getStringExtra("file_url_object_extra");
            fileExtension = getIntent().getStringExtra("file_extension_object_extra");
        }

        // Without both an extension and a URL there is nothing to show, and the activity closes.
        if(TextUtils.isEmpty(fileExtension) || TextUtils.isEmpty(fileUrl) || Uri.parse(fileUrl) == null)
        {
            finish();
        }
        else
        {
            pdfView = findViewById(R.id.pdfView);

            // The app name with all whitespace removed names the subfolder, so an app called "My
            // App" stores files in Download/MyApp/.
            downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name).replaceAll("\\s+", "") + "/";
            String result = null;
            Uri returnUri = Uri.parse(fileUrl);

            if(returnUri.getScheme().equals("content"))
            {
                Cursor cursor = getContentResolver().query(returnUri, null, null, null, null);
                try
                {
                    // A content URI's display name is read from the first row of the provider's
                    // answer.
                    if(cursor != null && cursor.moveToFirst())
                    {
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                }
                finally
                {
                    if(cursor != null)
                    {
                        cursor.close();
                    }
                }
            }

            // Fallback when there is no provider name: a URL path ending in /docs/report.pdf gives
            // "report.pdf".
            if(result == null)
            {
                result = returnUri.getLastPathSegment();
            }
            // getName keeps only the last path element, so a name such as "a/b.pdf" becomes
            // "b.pdf" and lands directly in downloadDir.
            fileName = result != null ? new File(result).getName() : null;
            setTitle(fileName);

            // Any file that already has this name counts as the cached copy; its content is not
            // checked.
            File documentFile = new File(downloadDir + fileName);
            if(!documentFile.exists())
            {
                // Without storage permission it is asked for, and onRequestPermissionsResult
                // starts the download when request code 101 comes back granted.
                if(MainApplication.checkStoragePermission(this))
                {
                    new DownloadTask().execute(fileUrl);
                }
            }
            else
            {
                //Open file downloaded
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    openFile(FileProvider.getUriForFile(this, "com.brabenex.mylinknewrest.provider", documentFile));
                }
                else
                {
                    openFile(Uri.fromFile(documentFile));
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Home closes the activity, and every item is reported as handled, so none reaches the
        // superclass.
        if(item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // An empty result array, as from a cancelled request, does nothing. Only the first
        // permission's result is checked.
        if(grantResults != null && grantResults.length > 0)
        {
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                if(requestCode == 101)
                {
                    new DownloadTask().execute(fileUrl);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
        // Stored under the same keys that onCreate reads back on recreation.
        savedInstanceState.putString("file_url_object_extra", fileUrl);
        savedInstanceState.putString("file_extension_object_extra", fileExtension);
    }

    public final void openFile(Uri uri)
    {
        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Matching is exact and case-sensitive, so "PDF" matches none of the cases.
            switch(fileExtension)
            {
                case "pdf":
                {
                    intent.setDataAndType(uri, "application/pdf");
                    break;
                }
                case "doc":
                {
                    intent.setDataAndType(uri, "application/msword");
                    break;
                }
                case "docx":
                {
                    intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
                    break;
                }
                case "xls":
                {
                    intent.setDataAndType(uri, "application/vnd.ms-excel");
                    break;
                }
                case "xlsx":
                {
                    intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
                    break;
                }
                case "ppt":
                {
                    intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
                    break;
                }
                case "pptx":
                {
                    intent.setDataAndType(uri, "application/vnd.openxmlformats-officedocument.presentationml.presentation");
                    break;
                }
            }
            // setFlags replaces every flag set so far, so the read grant must be added after it
            // and not before.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Lets the app that receives the intent read the FileProvider URI, which it could not
            // open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Intent chooser = Intent.createChooser(intent, getString(R.string.app_chooser_title));
            // Resolution is tested on the inner intent and not on the chooser. When some app can
            // take it, the chooser opens and this activity finishes.
            if(intent.resolveActivity(getPackageManager()) != null)
            {
                startActivity(chooser);
                finish();
            }
            else
            {
                // With no viewer installed, only a PDF can still be shown, through the embedded
                // PDFView. Other types get the dialog.
                if(fileExtension.equals("pdf"))
                {
                    // No external viewer available: render the PDF in place
                    pdfView.fromUri(uri).defaultPage(0).spacing(10).load();
                }
                else
                {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
                    builder.setTitle(R.string.no_app_available_title);
                    builder.setMessage(R.string.no_app_available_message);
                    builder.setIcon(R.mipmap.ic_launcher);
                    // The OK button and the dismiss listener both finish, so any way of closing
                    // the dialog ends the activity.
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            finish();
                        }
                    });
                    builder.setOnDismissListener(new DialogInterface.OnDismissListener()
                    {
                        @Override
                        public void onDismiss(DialogInterface dialog)
                        {
                            finish();
                        }
                    });
                    builder.show();
                }
            }
        }
        catch(ActivityNotFoundException e)
        {
            // Same dialog as the no-viewer case, used when starting the chooser throws.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
            builder.setTitle(R.string.no_app_available_title);
            builder.setMessage(R.string.no_app_available_message);
            builder.setIcon(R.mipmap.ic_launcher);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    finish();
                }
            });
            builder.setOnDismissListener(new DialogInterface.OnDismissListener()
            {
                @Override
                public void onDismiss(DialogInterface dialog)
                {
                    finish();
                }
            });
            builder.show();
        }
    }

    /**
     * Inner class that reads the activity's downloadDir and fileName and shares progressDialog
     * with it. It takes the URL or URI string, and its result is the saved file or null.
     */
    public class DownloadTask extends AsyncTask<String, Void, File>
    {

        @Override
        public void onPreExecute()
        {
            progressDialog = new ProgressDialog(FileViewerActivity.this);
            progressDialog.setMessage(getString(R.string.file_download_message));
            progressDialog.setIndeterminate(false);
            // Not cancelable, so the user cannot leave the dialog until onPostExecute dismisses
            // it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public File doInBackground(String... fileToDownload)
        {
            try
            {
                // Only the first argument is used. A content URI is no URL: it is read through
                // its provider, without a connection.
                Uri uri = Uri.parse(fileToDownload[0]);
                HttpURLConnection c = null;
                // Every scheme other than content, such as http or https, is opened as a URL
                // connection. For content, c stays null and later marks the provider path.
                if(!"content".equals(uri.getScheme()))
                {
                    URL url = new URL(fileToDownload[0]);
                    c = (HttpURLConnection) url.openConnection();
                    c.setRequestMethod("GET");
                    c.connect();
                    // Only a full answer is the document: a redirect or another status is no copy.
                    if(c.getResponseCode() != HttpURLConnection.HTTP_OK)
                    {
                        c.disconnect();
                        return null;
                    }
                }


                File path = new File(downloadDir);
                if(!path.exists())
                {
                    // Creates the app subfolder and any missing parents before the first download.
                    path.mkdirs();
                }

                File newDocumentFile = new File(path, fileName);
                // The canonical parent must be the download folder itself. A name like ".."
                // resolves to the Downloads folder, whose parent is not path, so nothing is
                // written and null is returned.
                File parentDir = newDocumentFile.getCanonicalFile().getParentFile();
                if(parentDir == null || !parentDir.equals(path.getCanonicalFile()))
                {
                    if(c != null)
                    {
                        c.disconnect();
                    }
                    return null;
                }
                FileOutputStream fos = new FileOutputStream(newDocumentFile);
                // Reads from the connection for a URL, or from the content resolver for a content
                // URI.
                InputStream is = c != null ? c.getInputStream() : getContentResolver().openInputStream(uri);
                byte[] buffer = new byte[1024];
                int len1;
                // read returns -1 at the end of the stream. Only len1 bytes are written because
                // the last chunk is usually shorter than 1024.
                while((len1 = is.read(buffer)) != -1)
                {
                    fos.write(buffer, 0, len1);
                }
                fos.flush();
                fos.close();
                is.close();
                if(c != null)
                {
                    c.disconnect();
                }
                return newDocumentFile;
            }
            catch(Exception e)
            {
                // Any failure, from connecting to writing, ends here and returns null.
                Log.e("FileViewerActivity", "Error: " + e);
                // Remove the partially downloaded file
                try
                {
                    // A partial file must go, because onCreate would open any existing file of
                    // this name as a finished copy.
                    File file = new File(downloadDir + fileName);
                    if(file.exists())
                    {
                        file.delete();
                    }
                }
                catch(Exception deleteException)
                {
                    Log.e("FileViewerActivity", "Error: " + deleteException);
                }
                return null;
            }
        }

        @Override
        public void onPostExecute(File documentFile)
        {
            // Runs on the main thread, so the dialog can be dismissed and the file opened here.
            progressDialog.dismiss();
            if(documentFile != null)
            {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                {
                    openFile(FileProvider.getUriForFile(FileViewerActivity.this, "com.brabenex.mylinknewrest.provider", documentFile));
                }
                else
                {
                    openFile(Uri.fromFile(documentFile));
                }
            }
            else
            {
                // On failure the activity stays open and shows only a toast.
                Toast.makeText(FileViewerActivity.this, R.string.file_download_error, Toast.LENGTH_LONG).show();
            }
        }

        /**
         * No progress is published, so this stays empty and the dialog shows only its message.
         */
        @Override
        public void onProgressUpdate(Void... values)
        {
        }
    }
}
