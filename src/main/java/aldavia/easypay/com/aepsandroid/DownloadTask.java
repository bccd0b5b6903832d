/*
 * Downloads one URL into a given file on a background thread while a progress dialog is shown and
 * a partial wake lock is held. onPreExecute acquires the lock and shows the dialog, doInBackground
 * streams the body and publishes percentages to onProgressUpdate, and onPostExecute releases the
 * lock and reports the outcome. doInBackground returns null on success and an error text
 * otherwise, and that result picks the error toast or the success path.
 */
package aldavia.easypay.com.aepsandroid;

import aldavia.easypay.com.aepsandroid.common.FileUtils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<String, Integer, String> {
    private Context mContext;
    private ProgressDialog mPDialog;
    private PowerManager.WakeLock mWakeLock;
    private File mTargetFile;
    /**
     * Only the value "open" makes onPostExecute open the file after a successful download.
     */
    private String action;

    /**
     *
     * @param context   上下文
     * @param targetFile    下载到的目标文件
     * @param msg   下载中显示的Msg
     * @param action    操作（"open" 时下载后打开文件）
     */
    public DownloadTask(Context context,final File targetFile, String msg, String action) {
        this.mContext = context;
        this.mTargetFile = targetFile;
        this.action = action;
        mPDialog = new ProgressDialog(context);
        mPDialog.setMessage(msg);
        mPDialog.setIndeterminate(true);
        mPDialog.setCancelable(false);
        // cancel(true) on this task makes the read loop in doInBackground stop at its next chunk.
        final DownloadTask me = this;
        mPDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                me.cancel(true);
            }
        });
    }

    /**
     * 后台开始下载方法
     */
    @Override
    public String doInBackground(String... urls) {
        InputStream input = null;
        FileOutputStream output = null;
        HttpURLConnection connection = null;
        try {
            // Only the first URL argument is used.
            URL url = new URL(urls[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Returning a message here keeps an error page out of the target file; the text
                // reaches the error toast.
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();
            output = new FileOutputStream(mTargetFile);

            // total is a long so total * 100 cannot overflow; with fileLength 8192 and total 2048,
            // progress is 2048 * 100 / 8192 = 25.
            byte data[] = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // stop if the task was cancelled
                if (isCancelled()) {
                    input.close();
                    // After a cancel, AsyncTask calls onCancelled instead of onPostExecute, so
                    // this null reaches neither toast.
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) {// 计算下载百分比
                    publishProgress((int) (total * 100 / fileLength));

                }
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // Any failure, such as a malformed URL or an IOException, becomes a non-null result
            // shown in the error toast.
            return e.toString();
        } finally {
            // Close errors are swallowed so the disconnect below still runs.
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    /**
     * 开始异步任务前的准备工作
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        PowerManager pm = (PowerManager) mContext
                .getSystemService(Context.POWER_SERVICE);
        // The CPU is kept awake until the lock is released at the start of onPostExecute.
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass()
                .getName());
        mWakeLock.acquire();
        mPDialog.show();
    }

    /**
     * 更新下载的进度
     */
    @Override
    public void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        // if we get here, length is known, now set indeterminate to false
        mPDialog.setIndeterminate(false);
        // Updates only arrive when the content length is known, so the dialog switches to a 0 to
        // 100 bar on the first one.
        mPDialog.setMax(100);
        mPDialog.setProgress(progress[0]);
    }

    /**
     *  下载结束后
     */
    @Override
    public void onPostExecute(String result) {
        mWakeLock.release();
        // Skips dialog and toast work when the context is null or its activity is finishing; the
        // cast needs the context to be an AppCompatActivity.
        if(mContext==null || ((AppCompatActivity) mContext).isFinishing()){
            //已经销毁则不做处理
        }else {
            mPDialog.dismiss();
            if (result != null)
                Toast.makeText(mContext, mContext.getString(R.string.download_e) + result, Toast.LENGTH_LONG)
                        .show();
            else {
                Toast.makeText(mContext, mContext.getString(R.string.file_has_downloaded), Toast.LENGTH_SHORT).show();
                // 下载完毕后，需要下载的文件已经在指定的目录，然后根据指定的目录打开文件
                mTargetFile.getAbsolutePath();
                if (action.equals("open")) {
                    FileUtils.Companion.openFile(mContext, mTargetFile, Uri.fromFile(mTargetFile));
                }
            }
        }
    }

}
