/*
 * Fills Word templates with form values, uploads the result for server-side PDF conversion,
 * downloads the returned PDF and hands it to the Android print framework. A caller builds a
 * DocFormHelper, which creates the shared progress dialog, picks a template name with getDocName,
 * then calls a doPrint variant. That variant opens the template from assets, replaces placeholders
 * with Apache POI (HWPF for .doc, XWPF for .docx), writes the file under external storage and
 * calls wordToPdf or wordToPdfWithSignInfo. Those enqueue an OkHttp upload; on a successful JSON
 * reply, download saves the PDF and doPdfPrint starts a print job. The static progress dialog is
 * shown when generation starts and dismissed on the failure and completion paths of the network
 * chain, while toasts are posted to a supplied Looper because the callbacks run on OkHttp threads.
 */
package com.jalvevo.enforcement.utils;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.print.PrintManager;
import android.util.Log;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.printer.MyPrintPdfAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.usermodel.Range;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public class DocFormHelper {
    private static final String TAG = "DocFormHelper";
    /**
     * Key chosen by the caller; getDocName maps it to an asset template file name.
     */
    private String target;
    /**
     * One progress dialog shared by all instances and static methods; each constructor call
     * replaces it with one bound to the newest Context. A DocFormHelper must be constructed before
     * any static generation method runs, since they call mDialog.show() and dismiss() directly.
     */
    private static MaterialDialog mDialog;

    public DocFormHelper(String target_word, Context mContext) {
        this.target = target_word;
        // progress(true, 0) makes the MaterialDialog an indeterminate spinner, so no progress
        // value is ever set.
        mDialog = new MaterialDialog.Builder(mContext).content(R.string.loading).progress(true, 0).build();
    }

    /**
     * Maps the target key to a template file name, and the extension tells which parser the
     * template needs: .doc names go with the HWPF path (makeDocByTemplate), .docx names with the
     * XWPF path. For example "dna" gives "poi_xchc_dna.doc" and "bj_hor" gives
     * "g_daly_bj_hor.docx". An unknown key returns the empty string, and a null target makes the
     * String switch throw NullPointerException.
     */
    public String getDocName() {
        String docName = "";
        switch (target) {
            case "dna":
            case "dnb":
            case "dnc":
            case "dnd":
            case "dne":
            case "dnf":
            case "lt":
            case "lts":
                docName = "poi_xchc_" + target + ".doc";
                break;
            case "bj":
            case "cy":
            case "sc":
            case "sc_hor":
            case "cy_hor":
            case "bj_hor":
                docName = "g_daly_" + target + ".docx";
                break;
            // These keys already start with an underscore, so no separator is added: "_lt" becomes
            // "g_daly_lt.docx" and "_lt_hor" becomes "g_daly_lt_hor.docx".
            case "_lt":
            case "_lt_hor":
                docName = "g_daly" + target + ".docx";
                break;
            case "xz":
                docName = "poi_enforment_xzcf.doc";
                break;
            case "zg":
                docName = "poi_enforment_zg.doc";
                break;
            // "cnsx" and "cns" share one base name and differ only in extension, as do "xcjcx" and
            // "xcjc"; the trailing x selects the .docx file.
            case "cnsx":
                docName = "poi_jucan_cns.docx";
                break;
            case "cns":
                docName = "poi_jucan_cns.doc";
                break;
            case "xcjc":
                docName = "poi_doc_xcjc.doc";
                break;
            case "xcjcx":
                docName = "poi_doc_xcjc.docx";
                break;
            case "notifyx":
                docName = "g_daly_gzd.docx";
                break;
            case "tzsb_guolu":
                docName = "tzsb_guolu.docx";
                break;
            case "tzsb_ylrq":
                docName = "tzsb_ylrq.docx";
                break;
            case "tzsb_ylgd":
                docName = "tzsb_ylgd.docx";
                break;
            case "tzsb_dianti":
                docName = "tzsb_dianti.docx";
                break;
            case "tzsb_qzjx":
                docName = "tzsb_qzjx.docx";
                break;
            case "tzsb_cnjdcl":
                docName = "tzsb_cnjdcl.docx";
                break;
            case "tzsb_dxylss":
                docName = "tzsb_dxylss.docx";
                break;
            case "tzsb_kysd":
                docName = "tzsb_kysd.docx";
                break;
            case "tzsb_qiping":
                docName = "tzsb_qiping.docx";
                break;
            case "tzsb_shengchandept":
                docName = "tzsb_shengchandept.docx";
                break;
            case "tzsb_zls":
                docName = "tzsb_zls.docx";
                break;
        }
        return docName;
    }

    /**
     * Fills a binary .doc template by plain text replacement over the whole document range, saves
     * it as outFile in the external storage root and starts the upload-to-PDF chain. It returns
     * outFile, the relative name rather than the absolute path, as soon as the upload is enqueued,
     * before any conversion result exists.
     */
    public static String makeDocByTemplate(InputStream is, String outFile, HashMap<String, String> stringMap,
                                           Context context, Looper mLooper) throws Exception {
        // getInputSteam(path, context) returns null for a missing asset; this check turns that
        // into a FileNotFoundException before any work starts.
        if (is == null) {
            throw new FileNotFoundException("template not found");
        }
        // Shown before parsing so the spinner covers the local write and the whole asynchronous
        // upload and download that follow; the later callbacks dismiss it.
        mDialog.show();
        HWPFDocument hdt = new HWPFDocument(is);
        Range range = hdt.getRange();
        Set<Map.Entry<String, String>> entries = stringMap.entrySet();
        // Each key is a literal placeholder searched in the document text. Entries are applied in
        // HashMap iteration order, so a key that is a substring of another key, or of an earlier
        // replacement value, can alter text meant for a different entry.
        for (Map.Entry<String, String> entry : entries) {
            // Null values still clear the placeholder: the key is replaced with two spaces instead
            // of being left in the document.
            if (entry.getValue() == null) { // 空的
                range.replaceText(entry.getKey(), "  ");
            } else {
                range.replaceText(entry.getKey(), entry.getValue());
            }
        }
        // The output location is always the external storage root plus outFile; wordToPdf rebuilds
        // the same path from the same name, so both must receive the identical outFile value.
        String filePath =
                Environment.getExternalStorageDirectory().getAbsolutePath() +
                        "/" + outFile;
        FileOutputStream fos = new FileOutputStream(filePath);
        hdt.write(fos);
        // Both streams are closed before the upload so the file on disk is complete when wordToPdf
        // reads its length and body.
        closeStream(fos);
        closeStream(is);
        wordToPdf(outFile, context, mLooper);
        return outFile;
    }

    /**
     * 替换docx模板中的文本和表格生成word文档
     */
    public static String makeDocXByTemplateWithSignInfo(InputStream is, String outFile,
                                                        HashMap<String, String> stringMap,
                                                        Context mContext, Looper looper, String sinImgInfo) throws Exception {
        // Same contract as makeDocByTemplate, but for .docx templates parsed with XWPF; a null
        // stream from the asset lookup becomes a FileNotFoundException here.
        if (is == null) {
            throw new FileNotFoundException("template not found");
        }
        mDialog.show();
        XWPFDocument xwpfdoc = new XWPFDocument(is);
        // The three WorderToNewWordUtils passes run in this order, and changeText and changeTable
        // receive the same map, so one key set serves both body text and table cells.
        WorderToNewWordUtils.tableTest(xwpfdoc);
        WorderToNewWordUtils.changeText(xwpfdoc, stringMap);
        WorderToNewWordUtils.changeTable(xwpfdoc, stringMap, null);
        String filePath =
                Environment.getExternalStorageDirectory().getAbsolutePath() +
                        "/" + outFile;
        FileOutputStream fos = new FileOutputStream(filePath);
        xwpfdoc.write(fos);
        closeStream(fos);
        closeStream(is);
        // For a .docx output whose name contains the specific file name checked in wordToPdf, the
        // upload URL gets the extra addflag parameter.
        wordToPdf(outFile, mContext, looper);
        return outFile;
    }

    /**
     * Opens a template from the file system; unlike the asset overload, it throws
     * FileNotFoundException instead of returning null.
     */
    public static InputStream getInputSteam(String path) throws FileNotFoundException {
        InputStream inputStream = null;
        inputStream = new FileInputStream(path);
        return inputStream;
    }

    /**
     * Opens a template bundled in the app's assets. An IOException is printed and null is
     * returned, which makeDocByTemplate and makeDocXByTemplateWithSignInfo report as "template not
     * found".
     */
    public static InputStream getInputSteam(String path, Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return inputStream;
    }

    /**
     * Synchronous, local-only variant: reads a .doc from a file path, replaces placeholders and
     * writes to newPath exactly as given, with no external-storage prefix, dialog, upload or
     * printing. Unlike makeDocByTemplate, values go to replaceText as they are, with no
     * substitution for null.
     */
    public String TemplateWrite(String templatePath, String newPath, HashMap<String, String> stringMap,
                                Context context) throws Exception {
        FileInputStream is = new FileInputStream(templatePath);
        HWPFDocument hdt = new HWPFDocument(is);
        Range range = hdt.getRange();
        Set<Map.Entry<String, String>> entries = stringMap.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            range.replaceText(entry.getKey(), entry.getValue());
        }
        FileOutputStream fos = new FileOutputStream(newPath);
        hdt.write(fos);
        closeStream(fos);
        closeStream(is);
        return newPath;
    }

    /**
     * Close helpers ignore a null stream and print rather than rethrow an IOException, so cleanup
     * never throws past the caller.
     */
    private static void closeStream(OutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void closeStream(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uploads the generated Word file as multipart form field "file" and expects a JSON reply
     * matching DataBean. It returns right after enqueueing; all further work happens in OkHttp
     * callbacks on a background thread, so every toast is posted through a Handler on mainLooper.
     * A successful reply leads to download and printing, and every other outcome shows a toast and
     * dismisses the dialog.
     */
    public static void wordToPdf(String fileName, Context context, Looper mainLooper) throws Exception {
        final Context finalcontext = context;
        String filePath =
                Environment.getExternalStorageDirectory().getAbsolutePath() +
                        "/" + fileName;
        File sourceFile = new File(filePath);
        Log.e(TAG, "文件大小: " + sourceFile.length());
        // 6291456 is 6 × 1024 × 1024 bytes, the 6M limit named in the toast. A file of exactly
        // 6291456 bytes passes because the check is strictly greater than.
        if (sourceFile.length() > 6291456) {
            mDialog.dismiss();
            (new Handler(mainLooper) {
            }).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(finalcontext, "文件大小需要小于6M", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // This content type is set on the file part itself. The part's filename is fileName, the
        // relative name, not the full path.
        MediaType mediaType = MediaType.parse("multipart/form-data");
        builder.addFormDataPart("file", fileName, RequestBody.create(mediaType, sourceFile));
        MultipartBody requestBody = builder.build();
        String uriPath = Constant.URL_DOC_UPLOADER;
        // An upload whose file name contains this specific .docx name carries the extra query
        // parameter addflag=1; all other uploads use the bare uploader URL.
        if (fileName.contains("现场检查.docx")) {
            uriPath = Constant.URL_DOC_UPLOADER + "?addflag=1";
        }
        Log.e(TAG, "wordToPdf: " + uriPath);
        Request request = new Request.Builder().url(uriPath).post(requestBody).build();
        // A new client is built per upload. Connect waits up to 100 s and each write up to 150 s;
        // no read timeout is set, so OkHttp's default applies while the server converts the file.
        OkHttpClient mClient = new OkHttpClient.Builder().connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(150, TimeUnit.SECONDS).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: ");
                (new Handler(mainLooper) {
                }).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(finalcontext, "转化生成pdf文件失败", Toast.LENGTH_SHORT).show();
                    }
                });
                mDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only HTTP 200 is parsed. Any other status shows the failure toast and closes the
                // response explicitly, because its body is never read.
                if(response.code()==200){
                    // body().string() reads the whole body and closes it, so this branch needs no
                    // response.close().
                    String returnData = response.body().string();
                    Log.e(TAG, "onResponse: " + returnData);
                    Gson g = new Gson();
                    DataBean mResponse = null;
                    try {
                        // Gson fills DataBean by field name. A reply without "success" leaves it
                        // false and takes the failure path, and malformed JSON is caught, so
                        // mResponse stays null and takes the same path.
                        mResponse = g.fromJson(returnData, DataBean.class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                    if(mResponse == null || !mResponse.isSuccess()) {
                        (new Handler(mainLooper) {
                        }).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(finalcontext, "转化生成pdf文件失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                        // 释放资源
                        mDialog.dismiss();
                    }else {
                        // Every conversion is saved under the same fixed PDF name in the external
                        // storage root, so each print overwrites the previous file. The dialog
                        // stays open here, and download dismisses it.
                        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/打印pdf文档" + ".pdf";
                        download(mResponse.getFileUrl(), savePath, finalcontext, mainLooper);
                    }
                }else {
                    (new Handler(mainLooper) {
                    }).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(finalcontext, "转化生成pdf文件失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // 释放资源
                    response.close();
                    mDialog.dismiss();
                }

            }
        });
    }

    /**
     * Does nothing when printParams is null. Otherwise it generates the .doc at once, without the
     * confirmation dialog, and passes the main looper on.
     */
    public void doPrint(Context mContext, String docName, String outPath, HashMap<String, String> printParams) throws Exception {
        if (printParams == null) {
            return;
        }
        InputStream inputSteam = getInputSteam(docName, mContext);
        // Because makeDocByTemplate parses with HWPF, docName must name a .doc asset.
        makeDocByTemplate(inputSteam, outPath, printParams, mContext, Looper.getMainLooper());
    }

    /**
     * 监听器处理不在主线程，传入looper
     */
    public void doPrintWithLooper(Context mContext, String docName, String outPath,
                                  HashMap<String, String> printParams, Looper looper) throws Exception {
        if (printParams == null) {
            return;
        }
        // The dialog cannot be cancelled, so the user must press a button. Only the positive
        // button generates and prints, through makeDocByTemplate, so docName must be a .doc asset.
        // Exceptions thrown there are printed and not passed on.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("安装服务");
        builder.setMessage("1、请去\"我的\"功能中下载Morila Print Service，或者去应用市场搜索下载\n" +
                "2、在设置-打印中开启服务\n" +
                "如果已安装服务则可忽略。\n" +
                "3、如果预览页面显示\"该打印机不可用\"，请点击头部打印机型号-选择\"所有打印机\"，重新选择打印机即可.\n" +
                "4、打印操作不提交数据，请打印完成后点击\"暂存\"或\"提交\"上传数据。");
        builder.setCancelable(false);
        builder.setPositiveButton("打印", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The template is opened only when the button is pressed, so nothing is read if
                // the user cancels.
                InputStream inputSteam = getInputSteam(docName, mContext);
                try {
                    makeDocByTemplate(inputSteam, outPath, printParams, mContext, looper);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();// 关闭dialog
            }
        });
        builder.show();
    }

    /**
     * Opens a file with whatever app handles its MIME type, guessed from the file extension.
     * ActivityNotFoundException gets its own toast; any other failure, including one from building
     * the URI, shows a generic open-failure toast.
     */
    public static void doOpenWord(Context mContext, String filePath) {
        Intent it = new Intent();
        it.setAction(Intent.ACTION_VIEW);
        it.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            String mimeType = getMimeType(filePath);
            it.setDataAndType(Uri.fromFile(new File(filePath)), mimeType);
            mContext.startActivity(it);
        } catch (ActivityNotFoundException ame) {
            Toast.makeText(mContext, "未找到软件", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(mContext, "打开文件失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Looks up the content type from the file name's extension through the JDK's built-in map; the
     * result can be null for an unknown extension.
     */
    public static String getMimeType(String filePath) throws IOException {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        return fileNameMap.getContentTypeFor(filePath);
    }

    /**
     * Fetches url with a plain GET and streams the body to savePath in 1024-byte chunks, then
     * posts a success toast, dismisses the progress dialog and starts printing the saved PDF. A
     * network failure only dismisses the dialog, with no toast. Everything runs on OkHttp's
     * callback thread.
     */
    public static void download(String url, final String savePath, final Context mContext, final Looper mainLooper) {
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder().get().url(url).build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = response.body().byteStream();
                int len = 0;
                byte[] buf = new byte[1024];
                File file = new File(savePath);
                FileOutputStream fos = null;
                try {
                    // createNewFile does nothing when the file exists, and the FileOutputStream
                    // then truncates it, so an old PDF at savePath is fully replaced.
                    file.createNewFile();
                    fos = new FileOutputStream(file);
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        fos.flush();
                    }
                    fos.flush();
                    fos.close();
                } finally {
                    // The finally pass covers the exception path, where the close above was never
                    // reached, and releases the response either way.
                    closeStream(fos);
                    response.close();
                }
                // With a looper the toast goes to that looper's thread. Without one, it goes to
                // the main looper.
                if (mainLooper != null) {
                    (new Handler(mainLooper) {
                    }).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mContext, "生成打印模板成功", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    (new Handler(Looper.getMainLooper())).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mContext, "生成打印模板成功", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // 释放资源
                mDialog.dismiss();
                // Called only after the output stream is closed, so MyPrintPdfAdapter reads a
                // complete file.
                doPdfPrint(mContext, savePath);
            }
        });
    }

    /**
     * Starts a system print job for the PDF through MyPrintPdfAdapter. The instanceof check also
     * covers a null service, and any exception is printed rather than thrown, so a print failure
     * never reaches download's callback.
     */
    private static void doPdfPrint(Context mContext, String savePath) {
        try {
            Object printSer = mContext.getSystemService(Context.PRINT_SERVICE);
            if (printSer instanceof PrintManager) {
                PrintManager mPrintManager = (PrintManager) printSer;
                // "jobName" is the fixed label of the print job; passing null attributes leaves
                // the settings to the print dialog.
                mPrintManager.print("jobName", new MyPrintPdfAdapter(savePath), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听器处理不在主程序线程，所以传入looper
     */
    public void doPrintWithLooperAndSignImg(Context mContext, String docName, String outPath,
                                            HashMap<String, String> printParams, Looper looper, String sinImgInfo) throws Exception {
        if (printParams == null) {
            return;
        }
        // Same instruction dialog as doPrintWithLooper, but the positive button runs
        // makeDocXByTemplateWithSignInfo, so docName must name a .docx asset.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("安装服务");
        builder.setMessage("1、请去\"我的\"功能中下载Morila Print Service，或者去应用市场搜索下载\n" +
                "2、在设置-打印中开启服务\n" +
                "如果已安装服务则可忽略。\n" +
                "3、如果预览页面显示\"该打印机不可用\"，请点击头部打印机型号-选择\"所有打印机\"，重新选择打印机即可.\n" +
                "4、打印操作不提交数据，请打印完成后点击\"暂存\"或\"提交\"上传数据。");
        builder.setCancelable(false);
        //监听按钮
        builder.setPositiveButton("打印", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InputStream inputSteam = getInputSteam(docName, mContext);
                try {
                    makeDocXByTemplateWithSignInfo(inputSteam, outPath, printParams, mContext, looper, sinImgInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();// 关闭dialog
            }
        });
        builder.show();
    }

    /**
     * Shape of the converter's JSON reply: success decides whether the PDF is fetched, and fileUrl
     * is the GET target passed to download.
     */
    public static class DataBean {
        private boolean success;
        private String fileUrl;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }

    /**
     * 替换doc模板中的文本生成word文档，并上传转换为pdf
     */
    public static String makeDocByTemplateWithSign(InputStream is, String outFile,
                                                   HashMap<String, String> stringMap,
                                                   Context mContext, Looper looper, String sinImgInfo) throws Exception {
        // Same replacement steps as makeDocByTemplate, including the two-space substitution for
        // null values, but it ends in wordToPdfWithSignInfo instead of wordToPdf.
        mDialog.show();
        HWPFDocument hdt = new HWPFDocument(is);
        Range range = hdt.getRange();
        Set<Map.Entry<String, String>> entries = stringMap.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            if (entry.getValue() == null) { // 空的
                range.replaceText(entry.getKey(), "  ");
            } else {
                range.replaceText(entry.getKey(), entry.getValue());
            }
        }
        String filePath =
                Environment.getExternalStorageDirectory().getAbsolutePath() +
                        "/" + outFile;
        FileOutputStream fos = new FileOutputStream(filePath);
        hdt.write(fos);
        closeStream(fos);
        closeStream(is);
        wordToPdfWithSignInfo(outFile, mContext, looper, sinImgInfo);
        return outFile;
    }

    /**
     * Same size limit and multipart upload as wordToPdf, with three differences: the URL never
     * gets addflag, the status code is not checked, so any reply body is parsed as JSON, and a
     * network failure only dismisses the dialog without a toast.
     */
    public static void wordToPdfWithSignInfo(String fileName, Context context, Looper mainLooper, String sinImgInfo) throws Exception {
        final Context finalcontext = context;
        String filePath =
                Environment.getExternalStorageDirectory().getAbsolutePath() +
                        "/" + fileName;
        File sourceFile = new File(filePath);
        Log.e(TAG, "文件大小: " + sourceFile.length());
        if (sourceFile.length() > 6291456) {
            mDialog.dismiss();
            (new Handler(mainLooper) {
            }).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(finalcontext, "文件大小需要小于6M", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        MediaType mediaType = MediaType.parse("multipart/form-data");
        builder.addFormDataPart("file", fileName, RequestBody.create(mediaType, sourceFile));

        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder().url(Constant.URL_DOC_UPLOADER).post(requestBody).build();
        OkHttpClient mClient = new OkHttpClient.Builder().connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(150, TimeUnit.SECONDS).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "onFailure: ");
                mDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-200 replies reach this line too; an error body that is not valid DataBean
                // JSON leaves mResponse null and ends in the failure toast.
                String returnData = response.body().string();
                Log.e(TAG, "onResponse: " + returnData);
                Gson g = new Gson();
                DataBean mResponse = null;
                try {
                    mResponse = g.fromJson(returnData, DataBean.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                if (mResponse == null || !mResponse.isSuccess()) {
                    (new Handler(mainLooper) {
                    }).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(finalcontext, "转化生成pdf文件失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // 释放资源
                    mDialog.dismiss();
                    // The early return keeps the failure path from reaching download.
                    return;
                }
                String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/打印pdf文档" + ".pdf";
                download(mResponse.getFileUrl(), savePath, finalcontext, mainLooper);
            }
        });
    }
}
