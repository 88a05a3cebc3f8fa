/*
 * Static entry points for PDF work: text to PDF via iText, images to PDF, PDF to images, and
 * documents to PDF. Each asynchronous path builds a task object with its inputs and listener and
 * starts it; results reach the caller only through the callback or listener. createInBackground
 * does the text-to-PDF writing synchronously and returns the new file's path or null. Image-to-PDF
 * output defaults to getPdfFolder.
 */
package com.valtaza.pdf.lib.model;

import task.DocSource;
import task.Img2PdfTask;
import task.Pdf2ImgTask;
import task.PdfCreateTask;
import task.DocToPdfTask;

import app.tbs.download.ConvertSession;

import android.graphics.Color;
import android.net.Uri;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Text;
import com.itextpdf.text.Font;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

@Keep
public class PdfUtil
{
    private static final float DEF_FONT_SIZE = 20f;
    /**
     * Opaque black, parsed once for the two-argument createPdf.
     */
    private static final int DEF_FONT_COLOR = Color.parseColor("#000000");

    public static void createPdf(@NonNull String content, IRetCallback<String> callback) {
        createPdf(content, DEF_FONT_SIZE, DEF_FONT_COLOR, callback);
    }

    public static void createPdf(@NonNull String content, float fontSize, @ColorInt int fontColor
            , IRetCallback<String> callback) {
        try {
            // STSong-Light with the UniGB-UCS2-H encoding is one of iText's Asian CJK fonts, so
            // Chinese text can render. The false flag means the font is not embedded.
            PdfFont font = PdfFontFactory.createFont("STSong-Light",
                    "UniGB-UCS2-H", false);
            createPdf(content, font, fontSize, fontColor, callback);
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onResult(null);
            }
        }
    }

    public static void createPdf(@NonNull String content, @NonNull PdfFont font, float fontSize
            , @ColorInt int fontColor, IRetCallback<String> callback) {
        // PdfCreateTask carries every input and the callback; RxUtil.create runs it, and this
        // method returns without a result.
        RxUtil.create(new PdfCreateTask(content, font, fontSize, fontColor, callback));
    }

    public static String createInBackground(@NonNull String content
            , @NonNull PdfFont font, float fontSize
            , @ColorInt int fontColor) {
        FileOutputStream out = null;
        try {
            // Each call gets a fresh path from WorkPathUtil, and FileOutputStream creates or
            // truncates that file.
            String pdfFilePath = WorkPathUtil.generatePdfFilePath();
            out = new FileOutputStream(pdfFilePath);
            PdfWriter writer = new PdfWriter(out);

            PdfDocument pdf = new PdfDocument(writer);
            // A4 pages with immediate flushing, so laid-out content is written as it is added.
            Document document = new Document(pdf, PageSize.A4, true);

            // Only the RGB channels are used and alpha is dropped: 0x80FF0000 becomes
            // DeviceRgb(255, 0, 0), fully opaque red.
            int fontR = Color.red(fontColor);
            int fontG = Color.green(fontColor);
            int fontB = Color.blue(fontColor);
            Text text = new Text(content).setFont(font).setFontSize(fontSize).setFontColor(new DeviceRgb(fontR, fontG, fontB));
            document.add(new Paragraph(text));

            // Closing the Document also closes the PdfDocument, writer and stream, which completes
            // the file before its path is returned.
            document.close();
            return pdfFilePath;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed step leaves the file open; it is closed here.
            IOUtil.close(out);
            // Null signals failure; a file already created at the path is left in place.
            return null;
        }
    }

    public static void img2Pdf(@NonNull List<String> imgUris, IPdfCreateListener listener) {
        // The default output name is "Tmp_" followed by the current epoch milliseconds.
        img2Pdf(imgUris, "Tmp_" + System.currentTimeMillis(), listener);
    }

    public static void img2Pdf(@NonNull List<String> imgUris, String outFileName, IPdfCreateListener listener) {
        Img2PdfOptions opt = new Img2PdfOptions();
        opt.setImagesUri(imgUris);
        opt.setOutFileName(outFileName);
        img2Pdf(opt, getPdfFolder(), listener);
    }

    public static void img2Pdf(Img2PdfOptions opt, String outDir, IPdfCreateListener listener) {
        new Img2PdfTask(opt, outDir, listener).execute();
    }

    public static void pdf2Img(@NonNull String pdfPath, IPdf2ImgListener listener) {
        // The file path is turned into a Uri, so both overloads share the Uri-based task.
        pdf2Img(UriUtils.file2Uri(new File(pdfPath)), listener);
    }

    public static void pdf2Img(@NonNull Uri pdfUri, IPdf2ImgListener listener) {
        new Pdf2ImgTask(pdfUri, listener).execute();
    }

    private static void doc2Pdf(@NonNull Uri docUri, String nameWithExt, IText2PdfListener listener) {
        Font.FontFamily fontFamily = Font.FontFamily.valueOf("TIMES_ROMAN");
        String imgScaleType = PdfConst.IMAGE_SCALE_TYPE_ASPECT_RATIO;
        // The given file name goes into the DocSource; the Uri-only overload below passes null
        // instead.
        doc2Pdf(new DocSource(nameWithExt, docUri), listener);
    }

    private static void doc2Pdf(@NonNull Uri docUri, IText2PdfListener listener) {
        Font.FontFamily fontFamily = Font.FontFamily.valueOf("TIMES_ROMAN");
        String imgScaleType = PdfConst.IMAGE_SCALE_TYPE_ASPECT_RATIO;
        doc2Pdf(new DocSource(null, docUri), listener);
    }

    private static void doc2Pdf(@NonNull DocSource docSource, IText2PdfListener listener) {
        Utils.getApp();
        // A new ConvertSession is made for each conversion.
        ConvertSession session = new ConvertSession();
        new DocToPdfTask(session, docSource, listener).execute();
    }

    public static String getPdfFolder() {
        // The folder is built under the app's internal files directory and is not created here.
        return PathUtils.getInternalAppFilesPath() + "/work/pdf";
    }
}
