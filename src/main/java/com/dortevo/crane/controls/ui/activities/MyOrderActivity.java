/*
 * Downloads an order receipt into the public Downloads directory and reports progress in a dialog.
 * downloadReceipt records the receipt name and type, then either starts the download or asks for
 * write-storage permission; onRequestPermissionsResult resumes the download once permission is
 * granted. startDownload shows a progress view with a cancel button and enqueues the repository's
 * Call. A successful body is written on the disk-IO executor, and the outcome is posted back to
 * the UI thread, where the same dialog either switches to a success view or is dismissed with a
 * toast. receiptName, receiptType, downloadRequest and progressDialog are the state these steps
 * share, and the static forwarders give the anonymous listeners access to it.
 */
package com.dortevo.crane.controls.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import okhttp3.ResponseBody;

import com.dortevo.crane.controls.ResourceIds;
import com.dortevo.crane.controls.R;
import com.dortevo.crane.controls.api.IApi;
import com.dortevo.crane.controls.executors.AppExecutors;
import com.dortevo.crane.controls.auth.CatalogRepository;
import com.dortevo.crane.controls.ui.dialogs.ProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MyOrderActivity
extends AppCompatActivity
implements HasSupportFragmentInjector {
    /**
     * Replaced on each showProgressDialog call. buildSuccessDialog and dismissProgressDialog act
     * on whichever instance is current, and both do nothing while it is null.
     */
    private ProgressDialog progressDialog;
    public CatalogRepository dataRepository;
    public IApi apiService;
    /**
     * Holds the Call of the latest download so the cancel button can stop it. It stays null until
     * the first startDownload.
     */
    private Call<ResponseBody> downloadRequest;
    /**
     * The value 1 ties requestStoragePermission to the check in onRequestPermissionsResult;
     * results carrying any other code are ignored.
     */
    private final int permissionRequestCode = 1;
    /**
     * Set by downloadReceipt and read when the download completes. The receipt name is also used as
     * the saved file name.
     */
    private String receiptName = "";
    /**
     * In buildSuccessDialog, 1 selects the invoice message and 2 the transport message; any other
     * value gets the generic attachment text.
     */
    private int receiptType;
    public AppExecutors appExecutors;
    private HashMap viewCache;
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    /**
     * Used from the disk-IO runnable to read the name that downloadReceipt set.
     */
    public static final String getReceiptName(MyOrderActivity myOrderActivity) {
        return myOrderActivity.receiptName;
    }

    /** Writes the response body to a file of the given name in the public Downloads directory. */
    private final boolean writeBodyToFile(ResponseBody responseBody, String fileName) {
        try {
            // A file already in Downloads with this name is replaced, because FileOutputStream
            // opens it truncated.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                // Each pass reads up to 4096 bytes. A 10,000-byte body could arrive as 4096, 4096
                // and 1808 bytes, after which read returns -1 and the loop flushes and ends.
                byte[] buffer = new byte[4096];
                if (responseBody != null) {
                    inputStream = responseBody.byteStream();
                }
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        outputStream.flush();
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                return true;
            }
            catch (IOException e) {
                // An error while opening the file or copying returns false, which the caller turns
                // into a failure toast and a dismissed dialog.
                return false;
            }
            finally {
                // close can also throw. Such an exception replaces any pending return, including
                // the true from the try block, and the outer catch then yields false.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        }
        catch (IOException e) {
            return false;
        }
    }

    /**
     * This and the next three static methods forward to the private member of the given activity
     * so the anonymous callbacks can reach it.
     */
    public static final boolean writeReceiptToFile(MyOrderActivity myOrderActivity, ResponseBody responseBody, String fileName) {
        return myOrderActivity.writeBodyToFile(responseBody, fileName);
    }

    public static final void showDownloadSuccess(MyOrderActivity myOrderActivity) {
        myOrderActivity.buildSuccessDialog();
    }

    public static final void dismissDialog(MyOrderActivity myOrderActivity) {
        myOrderActivity.dismissProgressDialog();
    }

    /**
     * Returns the Call stored by startDownload, or null if no download has started.
     */
    public static final Call getDownloadRequest(MyOrderActivity myOrderActivity) {
        return myOrderActivity.downloadRequest;
    }

    private final void setupToolbar() {
        this.setSupportActionBar((Toolbar)this.getCachedView(ResourceIds.Id.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Must run after downloadReceipt has set receiptName and receiptType, because both go into the
     * repository request.
     */
    private final void startDownload() {
        this.showProgressDialog();
        CatalogRepository repository = this.dataRepository;
        // Each call replaces the stored Call, so the cancel button always targets the most recent
        // request.
        this.downloadRequest = repository.fetchOrderInfo(this.receiptName, this.receiptType);
        Call<ResponseBody> request = this.downloadRequest;
        request.enqueue(new Callback<ResponseBody>(){

            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // Retrofit delivers these callbacks on the Android main thread. The file write is
                // therefore moved to the disk-IO executor, and its result is posted back with
                // runOnUiThread, where the dialog and toast may be touched.
                if (response.isSuccessful()) {
                    MyOrderActivity.this.getAppExecutors().diskIO().execute(new Runnable(){

                        @Override
                        public final void run() {
                            MyOrderActivity activity = MyOrderActivity.this;
                            Runnable action;
                            // The receipt name is the file name as it is, with no extension added.
                            if (MyOrderActivity.writeReceiptToFile(activity, response.body(), MyOrderActivity.getReceiptName(activity))) {
                                action = new Runnable(){

                                    @Override
                                    public final void run() {
                                        MyOrderActivity.showDownloadSuccess(MyOrderActivity.this);
                                    }
                                };
                            } else {
                                action = new Runnable(){

                                    @Override
                                    public final void run() {
                                        Toast.makeText(MyOrderActivity.this, "Failed to download order receipt", Toast.LENGTH_SHORT).show();
                                        MyOrderActivity.dismissDialog(MyOrderActivity.this);
                                    }
                                };
                            }
                            activity.runOnUiThread(action);
                        }
                    });
                    return;
                }
                // A non-2xx status, such as 404, ends here with a toast and a dismissed dialog; no
                // body is written.
                Toast.makeText(MyOrderActivity.this, "Failed to download order receipt", Toast.LENGTH_SHORT).show();
                MyOrderActivity.dismissDialog(MyOrderActivity.this);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // Cancelling from the dialog also arrives in onFailure, with the dialog already
                // dismissed. The check limits the toast to real network or conversion failures.
                if (!call.isCanceled()) {
                    Toast.makeText(MyOrderActivity.this, "Failed to download order receipt", Toast.LENGTH_SHORT).show();
                    MyOrderActivity.dismissDialog(MyOrderActivity.this);
                }
            }
        });
    }

    /**
     * The dialog is marked not cancelable, leaving the cancel button as the user's way to stop the
     * download.
     */
    private final void showProgressDialog() {
        View view = this.getLayoutInflater().inflate(R.layout.download_progress_view, null);
        ((Button)view.findViewById(R.id.btn_cancel_download)).setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                MyOrderActivity.dismissDialog(MyOrderActivity.this);
                // The dialog is dismissed first, and then the stored Call is cancelled unless it
                // already was. startDownload assigns downloadRequest right after showing this
                // dialog, before any click can be handled.
                if (!MyOrderActivity.getDownloadRequest(MyOrderActivity.this).isCanceled()) {
                    MyOrderActivity.getDownloadRequest(MyOrderActivity.this).cancel();
                }
            }
        });
        this.progressDialog = new ProgressDialog((Context)this);
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
        }
        if ((progressDialog = this.progressDialog) != null) {
            progressDialog.setContentView(view);
        }
        if ((progressDialog = this.progressDialog) != null) {
            progressDialog.show();
        }
    }

    /**
     * Swaps the success layout into the progress dialog that is already open instead of creating a
     * new dialog. It therefore relies on progressDialog still being the one that startDownload
     * showed.
     */
    private final void buildSuccessDialog() {
        View rootView = this.getLayoutInflater().inflate(R.layout.download_success_view, null);
        String message = "Your attachment has been downloaded.";
        if (this.receiptType == 1) {
            message = "Your invoice receipt has been downloaded.";
        } else if (this.receiptType == 2) {
            message = "Your transport receipt has been downloaded.";
        }
        TextView description = (TextView)rootView.findViewById(R.id.emptyViewDescription);
        description.setText((CharSequence)message);
        ((Button)rootView.findViewById(R.id.btn_go_to_download)).setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                MyOrderActivity.dismissDialog(MyOrderActivity.this);
                // Dismisses the dialog, then opens the system downloads view through a
                // DownloadManager intent.
                MyOrderActivity.this.startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
            }
        });
        ((Button)rootView.findViewById(R.id.btn_close)).setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                MyOrderActivity.dismissDialog(MyOrderActivity.this);
            }
        });
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.setContentView(rootView);
        }
    }

    private final void dismissProgressDialog() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private final boolean hasStoragePermission() {
        // Checks only WRITE_EXTERNAL_STORAGE, which this class treats as the prerequisite for
        // writing the receipt.
        boolean granted = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return granted;
    }

    private final void requestStoragePermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, this.permissionRequestCode);
    }

    /**
     * Stores the name and type before the permission check, so both the direct path and the later
     * permission callback start the download with them. If permission is denied, nothing further
     * happens.
     */
    public final void downloadReceipt(String receiptName, int receiptType) {
        this.receiptName = receiptName;
        this.receiptType = receiptType;
        if (this.hasStoragePermission()) {
            this.startDownload();
        } else {
            this.requestStoragePermission();
        }
    }

    /** Looks up a view by id once and keeps it for later calls. */
    public View getCachedView(int id) {
        // On a miss, including a stored null from an earlier failed lookup, the method falls
        // through to findViewById and caches the result.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }

    public final AppExecutors getAppExecutors() {
        return this.appExecutors;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return this.getDispatchingAndroidInjector();
    }

    public DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjector() {
        return this.dispatchingAndroidInjector;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.my_order_activity);
        this.setupToolbar();
        // The NavController is found through the nav host in my_order_activity, so this lookup
        // must follow setContentView.
        NavController navController = Navigation.findNavController((Activity)this, R.id.my_order_nav_host_fragment);
        navController.addOnDestinationChangedListener((NavController.OnDestinationChangedListener)new NavController.OnDestinationChangedListener(){

            @Override
            public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
                // Every destination shows the same title.
                MyOrderActivity.this.setTitle((CharSequence)"My Orders");
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == this.permissionRequestCode) {
            boolean hasResults;
            // grantResults is empty when the request was interrupted, so its length is checked
            // before index 0 is read. A denial leaves the activity idle, with no dialog shown.
            if (grantResults.length != 0) {
                hasResults = true;
            } else {
                hasResults = false;
            }
            if (hasResults && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.startDownload();
            }
        }
    }

}
