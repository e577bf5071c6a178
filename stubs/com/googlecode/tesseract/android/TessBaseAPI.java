// Stand-in for tess-two's TessBaseAPI, whose native libraries are Android's: it hands the
// recognition on to Debian's Tesseract through tess4j, reading the trained data from
// <datapath>/tessdata as tess-two does.
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.TesseractException;

import java.awt.image.BufferedImage;
import java.io.File;

public class TessBaseAPI {
    private Tesseract tesseract;
    private BufferedImage image;

    public static class PageSegMode {
        public static final int PSM_AUTO_OSD = 1;
    }

    public boolean init(String datapath, String language) {
        tesseract = new Tesseract();
        tesseract.setDatapath(new File(datapath, "tessdata").getPath());
        tesseract.setLanguage(language);
        return true;
    }

    public void setPageSegMode(int mode) {
        tesseract.setPageSegMode(mode);
    }

    public void setImage(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
    }

    // The recognised text, without the line break that ends Tesseract's output
    public String getUTF8Text() {
        try {
            return tesseract.doOCR(image).trim();
        } catch (TesseractException e) {
            return "";
        }
    }

    public void clear() {
        image = null;
    }

    public void stop() {
    }

    public void end() {
        tesseract = null;
    }
}
