/*
 * Builds and reads zip archives with java.util.zip. It can zip one text entry to bytes, zip a file
 * or folder recursively (all files or only .txt), list and extract entries, open one entry as a
 * stream, and inflate an archive held in a String. The folder zippers walk the tree through
 * addToZip or addTxtToZip, naming each entry by its path from the source's parent folder. zipPath,
 * zipTxtFiles and unzip share the class lock, so only one of them runs at a time.
 */
package app.media;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * The text is encoded in the platform default charset and copied in 1024-byte chunks; the
     * returned bytes form a complete archive because zip is closed before they are taken.
     */
    public static byte[] zipToBytes(String entryName, String text) throws IOException {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream zipByteOutput = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(zipByteOutput);
        ZipEntry entry = new ZipEntry(entryName);
        entry.setSize(text.getBytes().length);
        zip.putNextEntry(entry);
        InputStream input = new ByteArrayInputStream(text.getBytes());
        int len = -1;
        while ((len = input.read(buffer)) > 0) {
            zip.write(buffer, 0, len);
        }
        zip.closeEntry();
        zip.close();
        return zipByteOutput.toByteArray();

    }

    /**
     * Each entry becomes a bare relative File that is never opened; isOnlyDir and isOnlyFile
     * choose which kinds are kept, so passing both as false yields an empty list.
     */
    public static List<File> listZipEntries(String zipFilePath, boolean isOnlyDir, boolean isOnlyFile) throws Exception {
        List<File> list = new ArrayList<File>();
        ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFilePath));
        ZipEntry entry;
        String name = "";
        while ((entry = zin.getNextEntry()) != null) {
            name = entry.getName();
            if (entry.isDirectory()) {
                // Directory names end in '/', which is stripped here: "logs/" becomes "logs".
                name = name.substring(0, name.length() - 1);
                File f = new File(name);
                if (isOnlyDir) {
                    list.add(f);
                }
            } else {
                File f = new File(name);
                if (isOnlyFile) {
                    list.add(f);
                }
            }
        }

        zin.close();
        return list;
    }

    /**
     * Writes every entry under desDir, creating parent folders as needed; existing files are
     * overwritten.
     */
    public synchronized static void unzip(String srcZip, String desDir) throws Exception {

        ZipInputStream zin = new ZipInputStream(new FileInputStream(srcZip));
        // The canonical form plus a separator means "/a/out" does not also match a sibling such as
        // "/a/out2".
        String destRoot = new File(desDir).getCanonicalPath() + File.separator;
        ZipEntry entry;
        String name = "";
        while ((entry = zin.getNextEntry()) != null) {
            name = entry.getName();
            // skip entries that would end up outside the target directory
            if (!new File(desDir + File.separator + name).getCanonicalPath().startsWith(destRoot)) {
                continue;
            }
            try {
                File f = new File(desDir + File.separator + name);
                // Parent folders are made before the entry, since an archive need not list
                // directory entries first; errors here are ignored and surface later when the file
                // is opened.
                if (f.getParent() != null) {
                    File parent = new File(f.getParent());
                    if (!parent.exists()) {
                        parent.mkdirs();
                    }
                }
            } catch (Exception e) {
            }
            if (entry.isDirectory()) {
                name = name.substring(0, name.length() - 1);
                File fx = new File(desDir + File.separator + name);
                fx.mkdirs();
            } else {
                File f = new File(desDir + File.separator + name);
                f.createNewFile();
                FileOutputStream fout = new FileOutputStream(f);
                byte[] buffer = new byte[1024];
                int readNum = 0;
                // read returns -1 at the end of the current entry, not of the whole archive, so
                // each loop copies exactly one entry.
                while ((readNum = zin.read(buffer)) != -1) {
                    fout.write(buffer, 0, readNum);
                    fout.flush();

                }
                fout.close();
            }

        }
        zin.close();
    }

    /**
     * A missing entry makes getEntry return null, and getInputStream then throws; the ZipFile is
     * left open while the returned stream is used.
     */
    public static InputStream openZipEntry(String zipFilePath, String entryPath) throws Exception {
        ZipFile zipFile = new ZipFile(zipFilePath);
        ZipEntry entry = zipFile.getEntry(entryPath);
        return zipFile.getInputStream(entry);
    }


    /**
     * dirPath must end with a separator. fileName is both the path below it and the entry name.
     * An empty directory is stored as a name ending in a separator so that it survives extraction.
     * The folder skipDir below it, where the archive is written, is left out.
     */
    public static void addToZip(String dirPath, String fileName, ZipOutputStream zos, File skipDir) throws Exception {
        if (zos == null) {
            return;
        }
        // dirPath + fileName is the path on disk, and fileName alone is the entry name, so entries
        // are relative to dirPath.
        File file = new File(dirPath + fileName);
        if (file.isFile()) {

            ZipEntry entry = new ZipEntry(fileName);
            FileInputStream fis = new FileInputStream(file);
            zos.putNextEntry(entry);
            int numRead;
            byte[] buffer = new byte[4096];
            while ((numRead = fis.read(buffer)) != -1) {
                zos.write(buffer, 0, numRead);
            }
            fis.close();
            zos.closeEntry();
        } else {
            // A missing path is neither a file nor listable, so list() returns null and the length
            // check throws; zipPath catches that.
            String fileList[] = file.list();
            if (fileList.length <= 0) {
                zos.putNextEntry(new ZipEntry(fileName + File.separator));
                zos.closeEntry();
            }
            for (int i = 0; i < fileList.length; i++) {
                // skipDir is compared as an absolute File, so it only matches when passed in
                // absolute form.
                if (new File(file, fileList[i]).getAbsoluteFile().equals(skipDir)) {
                    continue;
                }
                addToZip(dirPath, fileName + File.separator + fileList[i], zos, skipDir);
            }
        }
    }

    /**
     * The same walk as addToZip, but it keeps only names ending in .txt in any case and skips no
     * folder. Every folder is still entered, and only a folder with no children at all gets its
     * own entry.
     */
    public static void addTxtToZip(String dirPath, String fileName, ZipOutputStream zos) throws Exception {
        if (zos == null) {
            return;
        }
        File file = new File(dirPath + fileName);
        if (file.isFile()) {
            if (fileName.toLowerCase().endsWith(".txt")) {
                ZipEntry entry = new ZipEntry(fileName);
                FileInputStream fis = new FileInputStream(file);
                zos.putNextEntry(entry);
                int numRead;
                byte[] buffer = new byte[4096];
                while ((numRead = fis.read(buffer)) != -1) {
                    zos.write(buffer, 0, numRead);
                }
                fis.close();
                zos.closeEntry();
            }
        } else {
            String fileList[] = file.list();
            if (fileList.length <= 0) {
                zos.putNextEntry(new ZipEntry(fileName + File.separator));
                zos.closeEntry();
            }
            for (int i = 0; i < fileList.length; i++) {
                addTxtToZip(dirPath, fileName + File.separator + fileList[i], zos);
            }
        }
    }

    /**
     * 压缩文件和文件夹
     *
     * @param srcPath 源文件或者文件夹
     * @param dstPath 压缩后的 zip 文件路径
     */
    public synchronized static void zipPath(String srcPath, String dstPath) {
        try {
            // Any failure is swallowed, leaving a partial or absent archive with no signal to the
            // caller.
            ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(dstPath));
            File srcFile = new File(srcPath);

            // Entries start with the source's last path segment. Zipping "/a/logs" gives
            // "logs/x.txt". A folder inside the source that holds the archive is left out, so
            // neither the archive being written nor older ones go in.
            addToZip(srcFile.getParent() + File.separator, srcFile.getName(), zos,
                    new File(dstPath).getAbsoluteFile().getParentFile());

            // finish writes the central directory before the stream is closed.
            zos.finish();
            zos.close();
        } catch (Exception e) {

        }

    }

    /**
     * 压缩文件和文件夹(.txt)
     *
     * @param srcPath 源文件或者文件夹
     * @param dstPath 压缩后的 zip 文件路径
     */
    public synchronized static void zipTxtFiles(String srcPath, String dstPath) {
        try {
            // No folder is skipped here; since only .txt files go in, a .zip archive written
            // inside srcPath is not added.
            ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(dstPath));

            File srcFile = new File(srcPath);

            addTxtToZip(srcFile.getParent() + File.separator, srcFile.getName(), zos);

            zos.finish();
            zos.close();
        } catch (Exception e) {

        }

    }

    /**
     * 解压缩字符串
     */
    public String unzipString(String zipStr) {
        // The archive's bytes are held one char each (ISO-8859-1), so they come back unchanged.
        // Every entry is concatenated into one string. Returns null on any exception.
        byte[] buffer = new byte[2048];
        ZipInputStream inflater = null;
        try {
            inflater = new ZipInputStream(new ByteArrayInputStream(zipStr.getBytes(StandardCharsets.ISO_8859_1)));
            ZipEntry entry = inflater.getNextEntry();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            while (entry != null) {
                System.out.println("Extracting: " + entry);
                int len;
                while ((len = inflater.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, len);
                }
                entry = inflater.getNextEntry();
                // Closing a ByteArrayOutputStream has no effect, so later entries still append to
                // the same buffer.
                outputStream.close();
            }
            inflater.close();
            System.out.println(new String(outputStream.toByteArray()));
            // The joined bytes are decoded with the platform default charset.
            return new String(outputStream.toByteArray());
        } catch (Exception e) {

        }
        return null;
    }

}
