/*
 * Creates folders, copies bundled assets to disk and keeps one uid string in a single file on
 * external storage. writeUID, readUID and deleteUID all use the shared static mFile, so readUID
 * returns what writeUID last stored and deleteUID removes it. verifyStoragePermissions asks for
 * the storage permissions that the file methods depend on. Its request is asynchronous, so access
 * is not guaranteed right after it returns.
 */
package com.miretia.mobiledev.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public class FileUtil {

    // The path is fixed, so readUID and deleteUID find what writeUID stored before a restart.
    private static File mFile = new File("/mnt/sdcard/log.txt");

    /**
     * Tries a baiduTTS folder at the external storage root first, then a folder of the same name
     * under the app's own external files directory. It returns whichever path was made or already
     * existed, and throws RuntimeException if neither works.
     */
    public static String createTmpDir(Context context) {
        String sampleDir = Environment.getExternalStorageDirectory().toString() + "/baiduTTS";
        if (!makeDir(sampleDir)) {
            sampleDir = context.getExternalFilesDir("baiduTTS").getAbsolutePath();
            if (!makeDir(sampleDir)) {
                throw new RuntimeException("create model resources dir failed :" + sampleDir);
            }
        }
        return sampleDir;
    }


    /**
     * Returns false for a missing file as well as for one that exists but cannot be read.
     */
    public static boolean fileCanRead(String filePath) {
        File file = new File(filePath);
        return file.canRead();
    }

    /**
     * Returns true whenever something already exists at the path, without checking that it is a
     * directory; otherwise mkdirs also creates any missing parent folders.
     */
    public static boolean makeDir(String dirPath) {
        File file = new File(dirPath);
        // 文件夹是否已经存在
        if (!file.exists()) {
            boolean mkdirs = file.mkdirs();
            return mkdirs;
        }

        return true;
    }


    /**
     * 将资源文件拷贝到指定路径
     *
     * @param assetManager 资源管理器
     * @param assets       需要拷贝的资源
     * @param destPath     拷贝目的地
     * @param isCover      是否覆盖
     * @throws IOException
     */
    public static void copyFromAssets(AssetManager assetManager,
                                      String assets, String destPath, boolean isCover) throws IOException {
        File file = new File(destPath);

        // Copies when isCover is true or when nothing exists at destPath yet. If a file is there
        // and isCover is false, the method returns without opening the asset.
        if (isCover || (!isCover && !file.exists())) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = assetManager.open(assets);
                String path = destPath ;
                fos = new FileOutputStream(path);
                byte[] buffer = new byte[1024];
                int size = 0;
                // Streams in 1024-byte chunks until read returns -1 at the end of the asset, so a
                // large asset is never held in memory at once.
                while ((size = is.read(buffer, 0, 1024)) >= 0) {
                    fos.write(buffer, 0, size);
                }
            } finally {
                // The nested finally closes the input stream even if closing the output stream
                // throws. Any IOException from open, read, write or close reaches the caller.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
            }
        }
    }


    /**
     * 将string 写入 txt 文件
     */
    public static void writeUID(String s) {
        // Deleting first means the file is recreated empty, so the seek below goes to offset 0 and
        // the file ends up holding only s rather than older text followed by s.
        if(mFile.exists()){
            mFile.delete();
        }
        try {
            mFile.createNewFile();
            Log.d("file", "创建成功 "  );
            // Mode rwd writes each change to the storage device synchronously. Failures are only
            // logged, so callers get no signal that the uid was not saved.
            RandomAccessFile mm = new RandomAccessFile(mFile, "rwd");
            try {
                // 定位到文件的末尾
                mm.seek(mFile.length());
                mm.write(s.getBytes());
            } finally {
                mm.close();
            }
        } catch (IOException e) {
            Log.d("file", "创建失败 "  );
            e.printStackTrace();
        }


    }

    /**
     * 将txt文件读出 到String
     */
    public static String readUID() {
        // Returns "" when no uid was written (the file is missing) or on any other IOException.
        String Result = "";

        StringBuilder s=new StringBuilder("");
        try {
            if(mFile!=null){
                FileInputStream fin = new FileInputStream(mFile);
                try {
                    byte[] buffer = new byte[1024];
                    int byteread = 0;
                    // Reads 1024-byte pieces and appends each one, decoded with the platform
                    // default charset, until read reports no more bytes.
                    while ((byteread=fin.read(buffer)) > 0){
                        s.append(new String(buffer,0,byteread));
                    }
                } finally {
                    fin.close();
                }
                Result = s.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return Result;
    }


    public static void deleteUID(){
        // After this, readUID hits FileNotFoundException and returns an empty string.
        if(mFile!=null && mFile.exists()){
            mFile.delete();
        }
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    //需要获取的权限
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 申请指定的权限.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Only write permission is checked, but both read and write are requested. The user's
        // answer arrives later in the activity's onRequestPermissionsResult with request code 1.
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            //没有写文件的权限，去申请读写文件的权限，系统会弹出权限许可对话框
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

}
